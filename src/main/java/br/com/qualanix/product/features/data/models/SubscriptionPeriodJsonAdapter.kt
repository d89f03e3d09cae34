/*
 * Reads and writes SubscriptionPeriod as a JSON object with five required fields, using Moshi's
 * streaming API. The constructor gets three scalar adapters from the given Moshi, and the one
 * string adapter serves label, short_label and behavior. fromJson scans keys in any order and
 * stores each field in a nullable local. After the object ends it checks that every field is
 * present and builds the instance. toJson writes the same five keys in declaration order.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.internal.Util

class SubscriptionPeriodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionPeriod>() {

    /**
     * Positions 0 to 4 are the selectName results handled in fromJson; reordering this list
     * without reordering the when branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_default_option",
        "label",
        "short_label",
        "value",
        "behavior"
    )

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isDefaultOption")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "label")
    /**
     * Int::class.java is the primitive int class, so reading goes through nextInt: a value such as
     * 1.5, or one beyond the Int range, fails instead of being rounded.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): SubscriptionPeriod {
        reader.beginObject()
        var isDefaultOption: Boolean? = null
        var label: String? = null
        var shortLabel: String? = null
        var value: Int? = null
        var behavior: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isDefaultOption = booleanAdapter.fromJson(reader)
                    // A JSON null for a key that is present is rejected at once, before any later
                    // keys are read.
                    if (isDefaultOption == null) {
                        throw Util.unexpectedNull("isDefaultOption", "is_default_option", reader)
                    }
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }
                2 -> {
                    shortLabel = stringAdapter.fromJson(reader)
                    if (shortLabel == null) {
                        throw Util.unexpectedNull("shortLabel", "short_label", reader)
                    }
                }
                3 -> {
                    value = intAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                4 -> {
                    behavior = stringAdapter.fromJson(reader)
                    if (behavior == null) {
                        throw Util.unexpectedNull("behavior", "behavior", reader)
                    }
                }
                -1 -> {
                    // An unknown key is skipped together with its whole value, including any
                    // nested objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // For example, an object holding only label and value passes the loop but fails here on
        // is_default_option, the first absent field checked.
        if (isDefaultOption == null) throw Util.missingProperty("isDefaultOption", "is_default_option", reader)
        if (label == null) throw Util.missingProperty("label", "label", reader)
        if (shortLabel == null) throw Util.missingProperty("shortLabel", "short_label", reader)
        if (value == null) throw Util.missingProperty("value__", "value", reader)
        if (behavior == null) throw Util.missingProperty("behavior", "behavior", reader)

        return SubscriptionPeriod(
            isDefaultOption = isDefaultOption,
            label = label,
            shortLabel = shortLabel,
            value = value,
            behavior = behavior
        )
    }

    /**
     * A null input throws at once, so callers that may pass null must use the nullSafe wrapper
     * that the message names.
     */
    override fun toJson(writer: JsonWriter, period: SubscriptionPeriod?) {
        if (period == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("is_default_option")
        booleanAdapter.toJson(writer, period.isDefaultOption)

        writer.name("label")
        stringAdapter.toJson(writer, period.label)

        writer.name("short_label")
        stringAdapter.toJson(writer, period.shortLabel)

        writer.name("value")
        intAdapter.toJson(writer, period.value)

        writer.name("behavior")
        stringAdapter.toJson(writer, period.behavior)

        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SubscriptionPeriod").append(')')
    }
}
