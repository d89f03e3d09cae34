/*
 * Converts EventProductResponse to and from JSON through Moshi, with both "quantity" (an Int) and
 * "image" (a String) required and non-null. fromJson matches each key by its position in the
 * options table, passes the value to the matching child adapter, skips unknown keys and builds the
 * object after endObject; toJson writes both keys in fixed order.
 */
package br.com.qualanix.agenda.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EventProductResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EventProductResponse>() {
  /**
   * Position sets the branch number in fromJson: "quantity" is 0 and "image" is 1, so reordering
   * these names means changing the when arms too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quantity", "image")

  private val quantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "quantity")

  private val imageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "image")

  public override fun fromJson(reader: JsonReader): EventProductResponse {
    var quantity: Int? = null
    var image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> quantity = quantityAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("quantity", "quantity", reader)
        1 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null and fails here as missing, unlike an
    // explicit JSON null, which fails while reading; e.g. {"quantity":2} fails on image.
    return EventProductResponse(
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: EventProductResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quantity")
    quantityAdapter.toJson(writer, `value`.quantity)
    writer.name("image")
    imageAdapter.toJson(writer, `value`.image)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("EventProductResponse").append(')') }
}
