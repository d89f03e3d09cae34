/*
 * Converts SubscriptionModalContent to and from a JSON object with Moshi's streaming reader and
 * writer. The constructor asks the given Moshi for two adapters: one list adapter, shared by both
 * period fields, and one benefits adapter. Parsing of each element is left to whatever Moshi
 * supplies for SubscriptionPeriod and SubscriptionBenefits. Reading accepts keys in any order,
 * skips unknown keys, and rejects fields that are null or missing; writing emits the three keys in
 * a fixed order.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet
import com.squareup.moshi.internal.Util

class SubscriptionModalContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionModalContent>() {

    /**
     * The position of each name here is the number selectName returns, so this order must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "main_periods",
        "periods",
        "benefits"
    )

    private val listOfSubscriptionPeriodAdapter: JsonAdapter<List<SubscriptionPeriod>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SubscriptionPeriod::class.java),
            emptySet(),
            "mainPeriods"
        )

    private val subscriptionBenefitsAdapter = moshi.adapter<SubscriptionBenefits>(SubscriptionBenefits::class.java, emptySet(), "benefits")

    override fun fromJson(reader: JsonReader): SubscriptionModalContent {
        reader.beginObject()
        var mainPeriods: List<SubscriptionPeriod>? = null
        var periods: List<SubscriptionPeriod>? = null
        var benefits: SubscriptionBenefits? = null
        // If a key appears more than once, each occurrence overwrites the earlier value, so the
        // last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mainPeriods = listOfSubscriptionPeriodAdapter.fromJson(reader)
                    if (mainPeriods == null) throw Util.unexpectedNull("mainPeriods", "main_periods", reader)
                }
                1 -> {
                    periods = listOfSubscriptionPeriodAdapter.fromJson(reader)
                    if (periods == null) throw Util.unexpectedNull("periods", "periods", reader)
                }
                2 -> {
                    benefits = subscriptionBenefitsAdapter.fromJson(reader)
                    if (benefits == null) throw Util.unexpectedNull("benefits", "benefits", reader)
                }

                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value must be skipped to keep the reader in position.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // These checks run after the object closes, so a key that never appeared raises a
        // missing-property error rather than an unexpected-null one.
        if (mainPeriods == null) throw Util.missingProperty("mainPeriods", "main_periods", reader)
        if (periods == null) throw Util.missingProperty("periods", "periods", reader)
        if (benefits == null) throw Util.missingProperty("benefits", "benefits", reader)

        return SubscriptionModalContent(
            mainPeriods = mainPeriods,
            periods = periods,
            benefits = benefits
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionModalContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("main_periods")
        listOfSubscriptionPeriodAdapter.toJson(writer, value_.mainPeriods)
        writer.name("periods")
        listOfSubscriptionPeriodAdapter.toJson(writer, value_.periods)
        writer.name("benefits")
        subscriptionBenefitsAdapter.toJson(writer, value_.benefits)
        writer.endObject()
    }

    /**
     * The capacity of 46 is the exact length of the result: 21 for the prefix, 24 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SubscriptionModalContent").append(')')
    }
}
