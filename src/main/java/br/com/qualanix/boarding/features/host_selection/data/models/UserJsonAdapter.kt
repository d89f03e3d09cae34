/*
 * Reads and writes User as a JSON object with the fields imageUrl and firstName through one shared
 * String adapter. fromJson collects each field by its index in options, skips any other keys, and
 * only after endObject checks that both fields were present. toJson writes both fields in a fixed
 * order and rejects a null User.
 */
package br.com.qualanix.boarding.features.host_selection.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {

    /**
     * The index that selectName returns follows this order, imageUrl 0 and firstName 1, and the
     * when in fromJson depends on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "imageUrl",
        "firstName"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): User {
        reader.beginObject()
        var imageUrl: String? = null
        var firstName: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key with a JSON null value throws immediately, while a missing key is
                // caught by the checks after endObject.
                0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "imageUrl",
                    "imageUrl",
                    reader
                )
                1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "firstName",
                    "firstName",
                    reader
                )
                // Unknown names are skipped together with their values
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The checks run only after the object is fully consumed, because a field may appear
        // anywhere in the object.
        if (imageUrl == null) throw Util.missingProperty("imageUrl", "imageUrl", reader)
        if (firstName == null) throw Util.missingProperty(
            "firstName",
            "firstName",
            reader
        )
        return User(imageUrl, firstName)
    }

    /**
     * A null user throws, so nullable values need nullSafe around this adapter.
     */
    override fun toJson(writer: JsonWriter, user: User?) {
        if (user == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, user.imageUrl)
        writer.name("firstName")
        stringAdapter.toJson(writer, user.firstName)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(User)"

}
