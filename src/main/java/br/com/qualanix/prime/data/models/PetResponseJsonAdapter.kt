/*
 * Converts PetResponse to and from JSON with Moshi. Reading makes one pass over the object,
 * routing each key by its index in options to a string, nullable string or boolean adapter. A
 * required field sent as null fails during the pass, and one never sent fails after it. Writing
 * emits the four keys in a fixed order.
 */
package br.com.qualanix.prime.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PetResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PetResponse>() {
    /**
     * Order sets the indices used in fromJson: 'name' is 0 and 'is_pet_finder_enabled' is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "image",
        "availability_tag", "is_pet_finder_enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "image")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "isPetFinderEnabled")

    public override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("PetResponse").append(')')
        }

    public override fun fromJson(reader: JsonReader): PetResponse {
        var name: String? = null
        var image: String? = null
        var availabilityTag: String? = null
        // A nullable Boolean lets null mean the key has not been seen yet, which a plain Boolean
        // could not express.
        var isPetFinderEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // name
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                // image keeps null both when missing and when sent as null; it is the only field
                // allowed to be absent.
                1 -> {
                    // image
                    image = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // availabilityTag
                    availabilityTag = stringAdapter.fromJson(reader)
                    if (availabilityTag == null) {
                        throw Util.unexpectedNull("availabilityTag", "availability_tag", reader)
                    }
                }
                3 -> {
                    // isPetFinderEnabled
                    isPetFinderEnabled = booleanAdapter.fromJson(reader)
                    // Throws on an explicit JSON null, naming both the property and the JSON key.
                    if (isPetFinderEnabled == null) {
                        throw Util.unexpectedNull("isPetFinderEnabled", "is_pet_finder_enabled", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown value whatever its shape, so the loop resumes at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // image is not checked; of name, availability tag and flag, the first one absent in that
        // order is the one reported.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        } else if (availabilityTag == null) {
            throw Util.missingProperty("availabilityTag", "availability_tag", reader)
        } else if (isPetFinderEnabled == null) {
            throw Util.missingProperty("isPetFinderEnabled", "is_pet_finder_enabled", reader)
        }
        return PetResponse(
            name = name,
            image = image,
            availabilityTag = availabilityTag,
            isPetFinderEnabled = isPetFinderEnabled,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PetResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("image")
        // A null image is written or dropped as the writer's serializeNulls setting decides.
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("availability_tag")
        stringAdapter.toJson(writer, value_.availabilityTag)
        writer.name("is_pet_finder_enabled")
        booleanAdapter.toJson(writer, value_.isPetFinderEnabled)
        writer.endObject()
    }
}
