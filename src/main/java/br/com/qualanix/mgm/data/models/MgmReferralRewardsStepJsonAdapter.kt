/*
 * Reads and writes MgmReferralRewardsStep as a JSON object with four string keys; it is reached
 * through the list adapter that handles the steps array of MgmReferralRewards. fromJson accepts
 * the keys in any order and skips unknown ones. It throws at once on a JSON null and after the
 * closing brace on a missing key. toJson writes all four keys in a fixed order.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import json.ProductAdapter

class MgmReferralRewardsStepJsonAdapter(moshi: Moshi) : JsonAdapter<MgmReferralRewardsStep>() {
    /**
     * The selectName indexes 0 to 3 follow this order, so the order here and the branches below
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "image",
            "points", "prize")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "text")

    /**
     * 44 = 21 for the prefix + 22 for the class name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MgmReferralRewardsStep").append(')')
    }

    override fun fromJson(reader: JsonReader): MgmReferralRewardsStep {
        var text: String? = null
        var image: String? = null
        var points: String? = null
        var prize: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?: throw ProductAdapter.unexpectedNull("text", "text", reader)
                1 -> image = stringAdapter.fromJson(reader) ?: throw ProductAdapter.unexpectedNull("image", "image", reader)
                // The standard string adapter reads through nextString, which also accepts a bare
                // JSON number, so "points": 10 is stored as the string "10".
                2 -> points = stringAdapter.fromJson(reader) ?: throw ProductAdapter.unexpectedNull("points", "points", reader)
                3 -> prize = stringAdapter.fromJson(reader) ?: throw ProductAdapter.unexpectedNull("prize", "prize", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed to keep the reader positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        // Missing keys are checked only after the closing brace has been consumed.
        reader.endObject()
        return MgmReferralRewardsStep(
                text ?: throw ProductAdapter.missingProperty("text", "text", reader),
                image ?: throw ProductAdapter.missingProperty("image", "image", reader),
                points ?: throw ProductAdapter.missingProperty("points", "points", reader),
                prize ?: throw ProductAdapter.missingProperty("prize", "prize", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MgmReferralRewardsStep?) {
        // A null value is refused; nullSafe() is required to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("points")
        // points is always written as a JSON string, so a number read in as 10 is written back as
        // "10".
        stringAdapter.toJson(writer, value_.points)
        writer.name("prize")
        stringAdapter.toJson(writer, value_.prize)
        writer.endObject()
    }
}
