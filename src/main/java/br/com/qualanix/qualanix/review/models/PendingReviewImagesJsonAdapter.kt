/*
 * Converts PendingReviewImages to and from a JSON object with two string keys. fromJson reads the
 * matching keys into nullable locals and skips any others. It fails unless both keys were present
 * with non-null values. toJson writes both keys in a fixed order.
 */
package br.com.qualanix.qualanix.review.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PendingReviewImagesJsonAdapter(moshi: Moshi) :
        JsonAdapter<PendingReviewImages>() {
    /**
     * Index 0 maps to mobile_shelf_image_url and index 1 to small_image_url in the fromJson
     * branches, so reordering these names breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mobile_shelf_image_url",
            "small_image_url")

    /**
     * One String delegate serves both URL fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "mobileShelfImageUrl")

    override fun fromJson(reader: JsonReader): PendingReviewImages {
        var mobileShelfImageUrl: String? = null
        var smallImageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> mobileShelfImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileShelfImageUrl",
                        "mobile_shelf_image_url", reader)
                1 -> smallImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smallImageUrl",
                        "small_image_url", reader)
            }
        }
        reader.endObject()
        // Runs after endObject. A key that never appeared leaves its local null and throws
        // missingProperty, which names both the Kotlin property and the JSON key.
        if (mobileShelfImageUrl == null) {
            throw Util.missingProperty("mobileShelfImageUrl", "mobile_shelf_image_url", reader)
        }
        if (smallImageUrl == null) {
            throw Util.missingProperty("smallImageUrl", "small_image_url", reader)
        }
        return PendingReviewImages(
            mobileShelfImageUrl = mobileShelfImageUrl,
            smallImageUrl = smallImageUrl
        )
    }

    /**
     * Null is rejected here; wrap the adapter with nullSafe to write a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PendingReviewImages?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobile_shelf_image_url")
        stringAdapter.toJson(writer, value_.mobileShelfImageUrl)
        writer.name("small_image_url")
        stringAdapter.toJson(writer, value_.smallImageUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("PendingReviewImages").append(')')
        }
    }
}
