/*
 * Reads and writes MgmReferralRewards as a JSON object with two string keys and a steps array of
 * step objects. Every key follows the same rules: a JSON null throws at once, a missing key throws
 * after the closing brace, and unknown keys are skipped. Each array element is handled by the
 * adapter Moshi supplies for MgmReferralRewardsStep.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import json.ProductAdapter

class MgmReferralRewardsJsonAdapter(moshi: Moshi) : JsonAdapter<MgmReferralRewards>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
            "steps")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    /**
     * Types.newParameterizedType builds the List<MgmReferralRewardsStep> type. Moshi then returns
     * a list adapter that reads a JSON array and hands each element to the step adapter.
     */
    private val listAdapter: JsonAdapter<List<MgmReferralRewardsStep>> =
            moshi.adapter<List<MgmReferralRewardsStep>>(Types.newParameterizedType(List::class.java,
            MgmReferralRewardsStep::class.java), emptySet(), "steps")

    /**
     * 40 = 21 for the prefix + 18 for the class name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MgmReferralRewards").append(')')
    }

    override fun fromJson(reader: JsonReader): MgmReferralRewards {
        var title: String? = null
        var subtitle: String? = null
        var steps: List<MgmReferralRewardsStep>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw ProductAdapter.unexpectedNull("title", "title", reader)
                1 -> subtitle = stringAdapter.fromJson(reader) ?: throw ProductAdapter.unexpectedNull("subtitle", "subtitle", reader)
                // A JSON null for steps throws here, but an empty array is accepted and yields an
                // empty list.
                2 -> steps = listAdapter.fromJson(reader) ?: throw ProductAdapter.unexpectedNull("steps", "steps", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MgmReferralRewards(
                title ?: throw ProductAdapter.missingProperty("title", "title", reader),
                subtitle ?: throw ProductAdapter.missingProperty("subtitle", "subtitle", reader),
                steps ?: throw ProductAdapter.missingProperty("steps", "steps", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MgmReferralRewards?) {
        // A null value is refused; wrap with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("steps")
        // The list adapter writes the steps as a JSON array in list order, using the step adapter
        // for each element.
        listAdapter.toJson(writer, value_.steps)
        writer.endObject()
    }
}
