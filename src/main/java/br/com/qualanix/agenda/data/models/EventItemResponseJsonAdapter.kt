/*
 * Reads an agenda event object key by key into nullable locals, then builds an EventItemResponse
 * once the object closes, and writes one back by naming all twelve keys in a fixed order. One
 * adapter per value type is fetched from Moshi at construction and reused: required strings,
 * nullable strings, the product list, the nested alert and button, and the boolean. Keys not in
 * options are skipped, so extra fields in the input do not fail parsing.
 */
package br.com.qualanix.agenda.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes an agenda event. message, code, alert, date and button may be null or absent;
 * the others are required.
 */
internal class EventItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EventItemResponse>() {
  /**
   * Index order must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "icon", "iconType",
      "label", "message", "code", "products", "alert", "date", "button", "highlighted",
      "background")

  /**
   * Serves the five required strings: type, icon, iconType, label and background.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Serves message, code and date, which all accept a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * Built from the parameterized type List<EventProductResponse>, so Moshi supplies a list adapter
   * whose elements go through the EventProductResponse adapter.
   */
  private val productListAdapter: JsonAdapter<List<EventProductResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EventProductResponse::class.java),
      emptySet(), "products")

  /**
   * The nested alert and button objects go through their own adapters; a JSON null for either is
   * kept as null rather than rejected.
   */
  private val nullableAlertAdapter: JsonAdapter<EventAlertResponse?> =
      moshi.adapter(EventAlertResponse::class.java, emptySet(), "alert")

  private val nullableButtonAdapter: JsonAdapter<EventButtonResponse?> =
      moshi.adapter(EventButtonResponse::class.java, emptySet(), "button")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "highlighted")

  /**
   * A duplicated key keeps its last value, because each branch reassigns its local.
   */
  override fun fromJson(reader: JsonReader): EventItemResponse {
    var type: String? = null
    var icon: String? = null
    var iconType: String? = null
    var label: String? = null
    var message: String? = null
    var code: String? = null
    var products: List<EventProductResponse>? = null
    var alert: EventAlertResponse? = null
    var date: String? = null
    var button: EventButtonResponse? = null
    // Boxed so that null can mark a key that was never read, like the other locals.
    var highlighted: Boolean? = null
    var background: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        2 -> iconType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconType",
            "iconType", reader)
        3 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        // Optional keys: a JSON null and an absent key both leave the local null, and neither
        // throws.
        4 -> message = nullableStringAdapter.fromJson(reader)
        5 -> code = nullableStringAdapter.fromJson(reader)
        // An empty array is accepted and gives an empty list, but a JSON null throws here and an
        // absent key throws at construction.
        6 -> products = productListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "products", "products", reader)
        7 -> alert = nullableAlertAdapter.fromJson(reader)
        8 -> date = nullableStringAdapter.fromJson(reader)
        9 -> button = nullableButtonAdapter.fromJson(reader)
        10 -> highlighted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "highlighted", "highlighted", reader)
        11 -> background = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "background", "background", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A required key that never appeared throws here, once the object is fully consumed.
    reader.endObject()
    return EventItemResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        iconType = iconType ?: throw Util.missingProperty("iconType", "iconType", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        message = message,
        code = code,
        products = products ?: throw Util.missingProperty("products", "products", reader),
        alert = alert,
        date = date,
        button = button,
        highlighted = highlighted ?: throw Util.missingProperty("highlighted", "highlighted",
            reader),
        background = background ?: throw Util.missingProperty("background", "background", reader)
    )
  }

  /**
   * Writes every name in the same order as options; whether a null optional value appears as null
   * or drops its pair follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: EventItemResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("icon")
    stringAdapter.toJson(writer, value.icon)
    writer.name("iconType")
    stringAdapter.toJson(writer, value.iconType)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("products")
    productListAdapter.toJson(writer, value.products)
    writer.name("alert")
    nullableAlertAdapter.toJson(writer, value.alert)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value.date)
    writer.name("button")
    nullableButtonAdapter.toJson(writer, value.button)
    writer.name("highlighted")
    booleanAdapter.toJson(writer, value.highlighted)
    writer.name("background")
    stringAdapter.toJson(writer, value.background)
    writer.endObject()
  }

  /**
   * 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("EventItemResponse").append(')') }
}
