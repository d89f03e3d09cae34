/*
 * Converts BenefitsResponse to and from JSON with Moshi. fromJson walks the object's keys, matches
 * each against a fixed options list by index, and reads every known value through one shared
 * String adapter. Once the object has ended, it builds the result and throws if any key never
 * appeared. An explicit JSON null throws as soon as it is read, with a different error from a
 * missing key. toJson writes the four keys back in a fixed order.
 */
package br.com.qualanix.prime.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BenefitsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BenefitsResponse>() {
    /**
     * The position of each name in this list is the branch number in fromJson's when, so
     * reordering the list changes which property each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("purchase_url",
        "boarding_url", "day_care_url", "pet_sitter_url")

    /**
     * One String adapter is resolved once at construction and serves all four properties, since
     * they share the same non-null type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "purchaseUrl")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BenefitsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BenefitsResponse {
        var purchaseUrl: String? = null
        var boardingUrl: String? = null
        var dayCareUrl: String? = null
        var petSitterUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options, and a repeated key simply
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> purchaseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "purchaseUrl", "purchase_url", reader)
                1 -> boardingUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "boardingUrl", "boarding_url", reader)
                2 -> dayCareUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dayCareUrl", "day_care_url", reader)
                3 -> petSitterUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "petSitterUrl", "pet_sitter_url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local can only be null here if its key never appeared, because a JSON null has already
        // thrown. For example, an object holding only purchase_url fails on boardingUrl, the first
        // missing argument.
        return BenefitsResponse(
            purchaseUrl = purchaseUrl ?: throw Util.missingProperty("purchaseUrl", "purchase_url",
                reader),
            boardingUrl = boardingUrl ?: throw Util.missingProperty("boardingUrl", "boarding_url",
                reader),
            dayCareUrl = dayCareUrl ?: throw Util.missingProperty("dayCareUrl", "day_care_url",
                reader),
            petSitterUrl = petSitterUrl ?: throw Util.missingProperty("petSitterUrl",
                "pet_sitter_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BenefitsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purchase_url")
        stringAdapter.toJson(writer, value.purchaseUrl)
        writer.name("boarding_url")
        stringAdapter.toJson(writer, value.boardingUrl)
        writer.name("day_care_url")
        stringAdapter.toJson(writer, value.dayCareUrl)
        writer.name("pet_sitter_url")
        stringAdapter.toJson(writer, value.petSitterUrl)
        writer.endObject()
    }
}
