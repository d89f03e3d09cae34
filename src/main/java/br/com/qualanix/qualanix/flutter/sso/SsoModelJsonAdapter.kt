/*
 * Reads and writes SsoModel as a JSON object with "user" and "session" keys, passing each value to
 * the Moshi adapter for its type. fromJson collects both fields in any order, skips unknown keys,
 * and fails if either is null or absent; toJson writes both keys in fixed order.
 */
package br.com.qualanix.qualanix.flutter.sso

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SsoModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SsoModel>() {

    /**
     * Order here fixes the selectName results: 0 is user, 1 is session.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user", "session")

    private val userAdapter: JsonAdapter<SsoUserModel> = moshi.adapter<SsoUserModel>(SsoUserModel::class.java, emptySet(), "user")

    private val sessionAdapter: JsonAdapter<SsoSessionModel> = moshi.adapter<SsoSessionModel>(SsoSessionModel::class.java, emptySet(), "session")

    override fun fromJson(reader: JsonReader): SsoModel {
        reader.beginObject()
        var user: SsoUserModel? = null
        var session: SsoSessionModel? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws at once, unlike an absent key, which is caught after the
                // loop.
                0 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                1 -> session = sessionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("session", "session", reader)
                -1 -> {
                    // Unknown names and their values are skipped, so extra keys don't fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SsoModel(
                user = user ?: throw Util.missingProperty("user", "user", reader),
                session = session ?: throw Util.missingProperty("session", "session", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SsoModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.name("session")
        sessionAdapter.toJson(writer, value.session)
        writer.endObject()
    }

    /**
     * Capacity 30 is exactly the length of the resulting text, 21 + 8 + 1.
     */
    override fun toString(): String = buildString (30){
        append("GeneratedJsonAdapter(").append("SsoModel").append(')')
    }
}
