/*
 * Reads and writes MgmShare JSON through Moshi. fromJson scans the object once and routes each key
 * by its index in options to one of three shared adapters: String, List of MgmMedia, or List of
 * MgmImage. It keeps each value in a local nullable and builds MgmShare only after the object
 * closes. toJson writes all eleven keys in one fixed order. The index order in options, the when
 * branches and the JSON names used by both methods must stay aligned.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNCHECKED_CAST")
internal class MgmShareJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MgmShare>() {
  /**
   * Positions 0 to 10 here are the selectName results used by the when below. Inserting a name in
   * the middle shifts every later index, so the branches must be renumbered with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "medias",
      "social_media", "images_title", "images", "text", "url", "button", "messenger_image",
      "warning")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The media list adapter serves both medias and social_media, since both hold List of MgmMedia.
   */
  private val listOfMgmMediaAdapter: JsonAdapter<List<MgmMedia>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MgmMedia::class.java), emptySet(),
      "medias")

  private val listOfMgmImageAdapter: JsonAdapter<List<MgmImage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MgmImage::class.java), emptySet(),
      "images")

  public override fun fromJson(reader: JsonReader): MgmShare {
    var title: String? = null
    var subtitle: String? = null
    var medias: List<MgmMedia>? = null
    var socialMedia: List<MgmMedia>? = null
    var imagesTitle: String? = null
    var images: List<MgmImage>? = null
    var text: String? = null
    var url: String? = null
    var button: String? = null
    var messengerImage: String? = null
    var warning: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one. For example, title "A"
      // followed by title "B" yields title B.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        // A JSON null list throws here. An empty array [] is accepted and gives an empty list.
        2 -> medias = listOfMgmMediaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medias",
            "medias", reader)
        // The Kotlin name socialMedia maps to the JSON key social_media. Both names are passed so
        // an error can report either one.
        3 -> socialMedia = listOfMgmMediaAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("socialMedia", "social_media", reader)
        4 -> imagesTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imagesTitle",
            "images_title", reader)
        5 -> images = listOfMgmImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
            "images", reader)
        6 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        7 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        8 -> button = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button", "button",
            reader)
        9 -> messengerImage = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("messengerImage", "messenger_image", reader)
        10 -> warning = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warning",
            "warning", reader)
        else -> {
          // Any key outside options, such as a future server field, is skipped together with its
          // nested value so the reader stays in step.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All eleven properties are required. The first one still null throws missingProperty. For
    // example, an object lacking warning fails here even if every other key parsed.
    return MgmShare(
        title = title ?: throw Util.missingProperty("title", "title", reader)
        ,
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader)
        ,
        medias = medias ?: throw Util.missingProperty("medias", "medias", reader)
        ,
        socialMedia = socialMedia ?: throw Util.missingProperty("socialMedia", "social_media", reader)
        ,
        imagesTitle = imagesTitle ?: throw Util.missingProperty("imagesTitle", "images_title",
            reader),
        images = images ?: throw Util.missingProperty("images", "images", reader)
        ,
        text = text ?: throw Util.missingProperty("text", "text", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        button = button ?: throw Util.missingProperty("button", "button", reader)
        ,
        messengerImage = messengerImage ?: throw Util.missingProperty("messengerImage",
            "messenger_image", reader),
        warning = warning ?: throw Util.missingProperty("warning", "warning", reader)
    )
  }

  /**
   * A null MgmShare is rejected here. Nullable values have to go through nullSafe, which handles
   * null before this method is called.
   */
  public override fun toJson(writer: JsonWriter, value_: MgmShare?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, with list values delegated to the list
    // adapters.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("medias")
    listOfMgmMediaAdapter.toJson(writer, value_.medias)
    writer.name("social_media")
    listOfMgmMediaAdapter.toJson(writer, value_.socialMedia)
    writer.name("images_title")
    stringAdapter.toJson(writer, value_.imagesTitle)
    writer.name("images")
    listOfMgmImageAdapter.toJson(writer, value_.images)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("button")
    stringAdapter.toJson(writer, value_.button)
    writer.name("messenger_image")
    stringAdapter.toJson(writer, value_.messengerImage)
    writer.name("warning")
    stringAdapter.toJson(writer, value_.warning)
    writer.endObject()
  }

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MgmShare").append(')')
    }
}
