/*
 * Converts MgmProgress to and from a JSON object with seven keys: six hold strings and show_link
 * holds a boolean. fromJson reads the object once, in any key order, and keeps each value in a
 * nullable local. It builds MgmProgress only after the closing brace, so all seven keys must be
 * present and none may be JSON null. toJson rejects a null value and otherwise always writes all
 * seven keys in one fixed order.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import json.ProductAdapter

class MgmProgressJsonAdapter(moshi: Moshi) : JsonAdapter<MgmProgress>() {
    /**
     * selectName returns the position of the matched key in this list, so this order must match
     * the numbered branches in fromJson; a new key goes at the end with a new branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "display_value", "value_color", "subtitle", "show_link", "message", "link")

    /**
     * A single string adapter is shared by all six string keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "showLink")

    /**
     * Capacity 33 is the exact length of the result: 21 characters for the prefix, 11 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MgmProgress").append(')')
    }

    override fun fromJson(reader: JsonReader): MgmProgress {
        var title: String? = null
        var displayValue: String? = null
        var valueColor: String? = null
        var subtitle: String? = null
        var showLink: Boolean? = null
        var message: String? = null
        var linkHelp: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value. A
            // JSON null fails at once through unexpectedNull rather than at the end.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw ProductAdapter.unexpectedNull("title", "title", reader)
                1 -> displayValue =
                        stringAdapter.fromJson(reader) ?: throw ProductAdapter.unexpectedNull("displayValue", "display_value", reader)
                2 -> valueColor =
                        stringAdapter.fromJson(reader) ?: throw ProductAdapter.unexpectedNull("valueColor", "value_color", reader)
                3 -> subtitle = stringAdapter.fromJson(reader) ?: throw ProductAdapter.unexpectedNull("subtitle", "subtitle", reader)
                4 -> showLink = booleanAdapter.fromJson(reader) ?: throw ProductAdapter.unexpectedNull("showLink", "show_link", reader)
                5 -> message = stringAdapter.fromJson(reader) ?: throw ProductAdapter.unexpectedNull("message", "message", reader)
                // The link key is kept in linkHelp and passed as the seventh constructor argument,
                // so only its position in the argument list below ties it to the property.
                6 -> linkHelp = stringAdapter.fromJson(reader) ?: throw ProductAdapter.unexpectedNull("link", "link", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipping only the name would leave the value unread,
                    // and the next selectName would misread it.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace first, so a key that never appeared is reported by
        // missingProperty only after the whole object has been read.
        reader.endObject()
        return MgmProgress(
                title ?: throw ProductAdapter.missingProperty("title", "title", reader),
                displayValue ?: throw ProductAdapter.missingProperty("displayValue", "display_value", reader),
                valueColor ?: throw ProductAdapter.missingProperty("valueColor", "value_color", reader),
                subtitle ?: throw ProductAdapter.missingProperty("subtitle", "subtitle", reader),
                showLink ?: throw ProductAdapter.missingProperty("showLink", "show_link", reader),
                message ?: throw ProductAdapter.missingProperty("message", "message", reader),
                linkHelp ?: throw ProductAdapter.missingProperty("link", "link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MgmProgress?) {
        // A null value is refused here instead of being written as JSON null; callers that need
        // null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Each name call must come right before the value it labels; keys are written in the same
        // order as the options list.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("display_value")
        stringAdapter.toJson(writer, value_.displayValue)
        writer.name("value_color")
        stringAdapter.toJson(writer, value_.valueColor)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("show_link")
        booleanAdapter.toJson(writer, value_.showLink)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
