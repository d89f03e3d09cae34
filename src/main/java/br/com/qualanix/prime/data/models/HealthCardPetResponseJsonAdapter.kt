/*
 * A Moshi adapter that reads name, image and details by key index and writes them back in that
 * order. Two adapters share the work: nameAdapter rejects null and serves both name and details,
 * while imageAdapter lets null through. Unknown keys are skipped. A missing name or details fails
 * after the object closes, whereas image simply stays null.
 */
package br.com.qualanix.prime.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HealthCardPetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HealthCardPetResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "image", "details")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * This adapter is typed nullable, so a JSON null for image is accepted instead of being
     * rejected as it is for name and details.
     */
    private val imageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "image")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("HealthCardPetResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): HealthCardPetResponse {
        var name: String? = null
        var image: String? = null
        var details: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                // There is no null check here, so {"image": null} and a missing image key both
                // leave image null.
                1 -> image = imageAdapter.fromJson(reader)
                // details reuses nameAdapter because both are non-null Strings; the error message
                // still names details.
                2 -> details = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
                    "details", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HealthCardPetResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            image = image,
            details = details ?: throw Util.missingProperty("details", "details", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HealthCardPetResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("details")
        nameAdapter.toJson(writer, value.details)
        writer.endObject()
    }
}
