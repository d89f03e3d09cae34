/*
 * Converts between JSON objects and CreditCardResponse with Moshi. fromJson reads keys in any
 * order into nullable locals, one per property, and builds the object only after the closing
 * brace. A key that is present but null therefore fails at once, while a key never seen fails at
 * construction. toJson writes all eight keys in a fixed order through the same delegate adapters,
 * which are fetched from the Moshi instance once, when the adapter is built.
 */
package br.com.qualanix.credit_card.list.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreditCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditCardResponse>() {

    /**
     * The index in this list is what selectName returns, so the order must match the when branches
     * in fromJson: "id" gives 0 and "tags" gives 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "last_digits",
            "name", "expire_date", "main_card", "removable", "tags")

    /**
     * Each delegate is resolved for a boxed or generic type and may yield null, which the callers
     * below turn into an exception; the last argument names the property in Moshi's error
     * messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java, emptySet(),
            "mainCard")

    /**
     * Resolved through Moshi, so each TagResponse element is read with whatever adapter this Moshi
     * instance holds for that type.
     */
    private val nullableListOfTagResponseAdapter: JsonAdapter<List<TagResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TagResponse::class.java), emptySet(), "tags")

    override fun fromJson(reader: JsonReader): CreditCardResponse {
        // Null means the key has not been seen yet; every branch rejects an explicit null, so a
        // null can only survive to the end when the key is absent.
        var cardId: Int? = null
        var cardType: String? = null
        var lastDigits: String? = null
        var name: String? = null
        var expireDate: String? = null
        var mainCard: Boolean? = null
        var removable: Boolean? = null
        var tags: List<TagResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> cardId = nullableIntAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> cardType = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> lastDigits = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastDigits", "last_digits", reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                4 -> expireDate = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expireDate", "expire_date", reader)
                5 -> mainCard = nullableBooleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mainCard", "main_card", reader)
                6 -> removable = nullableBooleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("removable", "removable", reader)
                7 -> tags = nullableListOfTagResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tags", "tags", reader)
                -1 -> {
                    // Unknown keys are ignored: skipName drops the name and skipValue drops the
                    // whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Arguments are checked in declaration order, so when both id and type are missing the
        // error names id.
        return CreditCardResponse(
                cardId ?: throw Util.missingProperty("id", "id", reader),
                cardType ?: throw Util.missingProperty("type", "type", reader),
                lastDigits ?: throw Util.missingProperty("lastDigits", "last_digits", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                expireDate ?: throw Util.missingProperty("expireDate", "expire_date", reader),
                mainCard ?: throw Util.missingProperty("mainCard", "main_card", reader),
                removable ?: throw Util.missingProperty("removable", "removable", reader),
                tags ?: throw Util.missingProperty("tags", "tags", reader))
    }

    /**
     * Writing a null value is rejected; the message points callers to nullSafe(), which writes
     * JSON null instead.
     */
    override fun toJson(writer: JsonWriter, creditCardResponse: CreditCardResponse?) {
        if (creditCardResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, creditCardResponse.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, creditCardResponse.type)
        writer.name("last_digits")
        nullableStringAdapter.toJson(writer, creditCardResponse.lastDigits)
        writer.name("name")
        nullableStringAdapter.toJson(writer, creditCardResponse.name)
        writer.name("expire_date")
        nullableStringAdapter.toJson(writer, creditCardResponse.expireDate)
        writer.name("main_card")
        nullableBooleanAdapter.toJson(writer, creditCardResponse.mainCard)
        writer.name("removable")
        nullableBooleanAdapter.toJson(writer, creditCardResponse.removable)
        writer.name("tags")
        nullableListOfTagResponseAdapter.toJson(writer, creditCardResponse.tags)
        writer.endObject()
    }


    override fun toString(): String {
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("CreditCardResponse").append(')').toString()
    }

}
