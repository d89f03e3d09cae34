/*
 * Converts MgmUpdateCouponRequest to and from JSON with Moshi, using a single String adapter. The
 * Kotlin property coupon is read from and written to the JSON key code, so errors pass both names.
 * fromJson requires the key and rejects null. toJson writes an object with only that key.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNCHECKED_CAST")
internal class MgmUpdateCouponRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MgmUpdateCouponRequest>() {
  /**
   * Only code is recognized. Every other key falls to the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "coupon")

  public override fun fromJson(reader: JsonReader): MgmUpdateCouponRequest {
    var coupon: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both names appear in errors, coupon for Kotlin and code for JSON. For example,
        // {"code":null} fails here naming both.
        0 -> coupon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coupon", "code",
            reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with coupon still null and throws missingProperty.
    return MgmUpdateCouponRequest(
        coupon = coupon ?: throw Util.missingProperty("coupon", "code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MgmUpdateCouponRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.coupon)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MgmUpdateCouponRequest").append(')')
    }
}
