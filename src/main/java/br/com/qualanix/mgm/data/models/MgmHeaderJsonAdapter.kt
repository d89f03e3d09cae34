/*
 * Converts MgmHeader to and from a JSON object of six string keys, using a single string adapter
 * for every field. fromJson collects each key into its own nullable local and skips unknown keys.
 * It then builds the header only if all six were seen with non-null values. toJson writes the keys
 * back in declaration order.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class MgmHeaderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MgmHeader>() {
    /**
     * The position of each name is its branch number below, from 0 for title to 5 for description.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "coupon",
        "edit", "image", "description")

    /**
     * The name "title" is passed here once, yet this adapter also reads and writes the other five
     * fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    public override fun fromJson(reader: JsonReader): MgmHeader {
        var title: String? = null
        var subtitle: String? = null
        var coupon: String? = null
        var edit: String? = null
        var image: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Two "coupon" keys leave the second value in place, since branch 2 simply reassigns
            // coupon.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
                    "subtitle", reader)
                2 -> coupon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coupon",
                    "coupon", reader)
                3 -> edit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("edit",
                    "edit", reader)
                4 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                    "image", reader)
                5 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "description", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in field order, so an object missing both edit and image reports edit.
        return MgmHeader(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            coupon = coupon ?: throw Util.missingProperty("coupon", "coupon", reader),
            edit = edit ?: throw Util.missingProperty("edit", "edit", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader)
        )
    }

    /**
     * A null argument throws at once, before beginObject, so nothing partial is written.
     */
    public override fun toJson(writer: JsonWriter, value_: MgmHeader?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("coupon")
        stringAdapter.toJson(writer, value_.coupon)
        writer.name("edit")
        stringAdapter.toJson(writer, value_.edit)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * This uses the same 31-character capacity as the footer adapter: the 21-character prefix, the
     * 9-character name and ")".
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("MgmHeader").append(')')
    }
}
