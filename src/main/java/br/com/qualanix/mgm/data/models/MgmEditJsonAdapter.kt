/*
 * Converts between JSON objects and MgmEdit, mapping each snake_case key to its camelCase property
 * by hand. The constructor asks Moshi once for a String, a List<String>, a Boolean and an Int
 * adapter, and both methods reuse them for every matching field. fromJson gathers values into
 * local nullable slots while keys arrive in any order, then builds MgmEdit only after the object
 * closes, so all twelve keys must have appeared. toJson writes the same twelve keys in a fixed
 * order, so its output reads back through fromJson to an equal value.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MgmEditJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MgmEdit>() {
    /**
     * selectName returns positions in this list, so the order must match the when branches 0 to 11
     * in fromJson; reordering one without the other sends values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "subtitle", "rules", "confirm_title", "confirm_subtitle", "success",
            "failure", "coupon_edit", "coupon_prefix", "editable", "min_size",
            "max_size")

    /**
     * One instance serves all eight String properties, not just title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "rules")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "editable")

    /**
     * Serves both minSize and maxSize.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "minSize")

    /**
     * A known key holding JSON null throws unexpectedNull inside the loop, and a key that never
     * appears throws missingProperty at the end; a duplicate key is not rejected, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): MgmEdit {
        var title: String? = null
        var subtitle: String? = null
        var rules: List<String>? = null
        var confirmTitle: String? = null
        var confirmSubtitle: String? = null
        var success: String? = null
        var failure: String? = null
        var couponEdit: String? = null
        var couponPrefix: String? = null
        var isEditable: Boolean? = null
        var minSize: Int? = null
        var maxSize: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For a known name selectName consumes it and returns its index; for any other name it
            // returns -1 and leaves the name unread, which is why the -1 branch must skip the name
            // before the value.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                    }
                1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
                        "subtitle", reader)
                2 -> rules = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rules",
                        "rules", reader)
                3 -> confirmTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmTitle",
                        "confirm_title", reader)
                4 -> confirmSubtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmSubtitle",
                        "confirm_subtitle", reader)
                5 -> success = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                        "success", reader)
                6 -> failure = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("failure",
                        "failure", reader)
                7 -> couponEdit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponEdit",
                        "coupon_edit", reader)
                8 -> couponPrefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponPrefix",
                        "coupon_prefix", reader)
                9 -> isEditable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editable",
                        "editable", reader)
                10 -> minSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minSize",
                        "min_size", reader)
                11 -> maxSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxSize",
                        "max_size", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value whatever its type, nested objects and
                    // arrays included, so extra keys never disturb the fields that follow.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so a caller reading an enclosing array or object resumes at
        // the next token.
        reader.endObject()
        // Each elvis here catches a key that was never seen; a key present with null has already
        // failed inside the loop. Example: an object lacking only max_size throws missingProperty
        // for maxSize.
        return MgmEdit(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                rules = rules ?: throw Util.missingProperty("rules", "rules", reader),
                confirmTitle = confirmTitle ?: throw Util.missingProperty("confirmTitle", "confirm_title",
                        reader),
                confirmSubtitle = confirmSubtitle ?: throw Util.missingProperty("confirmSubtitle",
                        "confirm_subtitle", reader),
                success = success ?: throw Util.missingProperty("success", "success", reader),
                failure = failure ?: throw Util.missingProperty("failure", "failure", reader),
                couponEdit = couponEdit ?: throw Util.missingProperty("couponEdit", "coupon_edit",
                        reader),
                couponPrefix = couponPrefix ?: throw Util.missingProperty("couponPrefix",
                        "coupon_prefix", reader),
                editable = isEditable ?: throw Util.missingProperty("editable", "editable",
                        reader),
                minSize = minSize ?: throw Util.missingProperty("minSize", "min_size", reader),
                maxSize = maxSize ?: throw Util.missingProperty("maxSize", "max_size", reader)
        )
    }

    /**
     * A null value is rejected instead of being written as JSON null; callers needing null output
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: MgmEdit?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key names here must stay identical to the options list, or written JSON will not read
        // back.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("rules")
        listOfStringAdapter.toJson(writer, value.rules)
        writer.name("confirm_title")
        stringAdapter.toJson(writer, value.confirmTitle)
        writer.name("confirm_subtitle")
        stringAdapter.toJson(writer, value.confirmSubtitle)
        writer.name("success")
        stringAdapter.toJson(writer, value.success)
        writer.name("failure")
        stringAdapter.toJson(writer, value.failure)
        writer.name("coupon_edit")
        stringAdapter.toJson(writer, value.couponEdit)
        writer.name("coupon_prefix")
        stringAdapter.toJson(writer, value.couponPrefix)
        writer.name("editable")
        booleanAdapter.toJson(writer, value.editable)
        writer.name("min_size")
        intAdapter.toJson(writer, value.minSize)
        writer.name("max_size")
        intAdapter.toJson(writer, value.maxSize)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 29 is the exact result length: 21 characters of "GeneratedJsonAdapter(", 7 of
        // "MgmEdit" and 1 for ')'.
        return StringBuilder(29).append("GeneratedJsonAdapter(").append("MgmEdit").append(')').toString()
    }
}
