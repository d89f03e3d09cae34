/*
 * Reads and writes AgendaResponse JSON with Moshi by handing each property to its own adapter, one
 * for HeaderResponse and two for lists of carousel and event items. fromJson fills nullable locals
 * while scanning keys and constructs the response only after the object closes. toJson writes
 * header, carousel and events in that order.
 */
package br.com.qualanix.agenda.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AgendaResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AgendaResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "carousel", "events")

  private val headerResponseAdapter: JsonAdapter<HeaderResponse> =
      moshi.adapter(HeaderResponse::class.java, emptySet(), "header")

  /**
   * Types.newParameterizedType keeps the element type, so the list adapter decodes each array
   * entry as a CarouselItemResponse.
   */
  private val carouselItemListAdapter: JsonAdapter<List<CarouselItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CarouselItemResponse::class.java),
      emptySet(), "carousel")

  private val eventItemListAdapter: JsonAdapter<List<EventItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EventItemResponse::class.java),
      emptySet(), "events")

  override fun fromJson(reader: JsonReader): AgendaResponse {
    var header_: HeaderResponse? = null
    var carousel: List<CarouselItemResponse>? = null
    var events: List<EventItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header_ = headerResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("header_", "header", reader)
        // An empty array is accepted for carousel or events; only a JSON null or an absent key
        // fails.
        1 -> carousel = carouselItemListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("carousel", "carousel", reader)
        2 -> events = eventItemListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("events", "events", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped, so extra fields in the payload do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so a missing header is reported before a missing carousel or
    // events.
    return AgendaResponse(
        header = header_ ?: throw Util.missingProperty("header_", "header", reader),
        carousel = carousel ?: throw Util.missingProperty("carousel", "carousel", reader),
        events = events ?: throw Util.missingProperty("events", "events", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AgendaResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    headerResponseAdapter.toJson(writer, value.header)
    writer.name("carousel")
    carouselItemListAdapter.toJson(writer, value.carousel)
    writer.name("events")
    eventItemListAdapter.toJson(writer, value.events)
    writer.endObject()
  }

  /**
   * 36 = 21 for "GeneratedJsonAdapter(" + 14 for "AgendaResponse" + 1 for ")".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AgendaResponse").append(')') }
}
