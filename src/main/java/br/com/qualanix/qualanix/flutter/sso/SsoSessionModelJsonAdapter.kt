/*
 * Reads and writes SsoSessionModel as a flat JSON object of four snake_case string keys, using one
 * shared Moshi String adapter for every field. fromJson accepts keys in any order, ignores unknown
 * ones, lets a repeated key overwrite the earlier value, and throws on a null or missing field;
 * toJson emits all four keys in declaration order.
 */
package br.com.qualanix.qualanix.flutter.sso

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SsoSessionModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SsoSessionModel>() {

    /**
     * Position in this list maps to selectName's return: public_id 0, reference_id 1, access_token
     * 2, refresh_token 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("public_id", "reference_id",
            "access_token", "refresh_token")

    /**
     * One adapter serves all four fields, since each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "publicId")

    override fun fromJson(reader: JsonReader): SsoSessionModel {
        reader.beginObject()
        var publicId: String? = null
        var referenceId: String? = null
        var accessToken: String? = null
        var refreshToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unexpectedNull takes the Kotlin property name, then the JSON key, for example
                // publicId and public_id.
                0 -> publicId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicId", "public_id", reader)

                1 -> referenceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referenceId", "reference_id", reader)

                2 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                3 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                -1 -> {
                    // Unknown keys are consumed with their values and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, so {"public_id":"a"} fails on reference_id, the earliest
        // missing field in argument order.
        return SsoSessionModel(
                publicId = publicId ?: throw Util.missingProperty("publicId", "public_id", reader),
                referenceId = referenceId ?: throw Util.missingProperty("referenceId", "reference_id", reader),
                accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
                refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SsoSessionModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("public_id")
        stringAdapter.toJson(writer, value.publicId)
        writer.name("reference_id")
        stringAdapter.toJson(writer, value.referenceId)
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }

    /**
     * 37 is the exact length: 21 + 15 + 1.
     */
    override fun toString(): String = buildString (37){
        append("GeneratedJsonAdapter(").append("SsoSessionModel").append(')')
    }
}
