/*
 * Reads and writes an AccountAddressResponse as a JSON object through Moshi, mapping nineteen
 * snake_case keys to the model's properties. The options table fixes each key's index, and both
 * the when branches in fromJson and the write order in toJson follow that same order, so a key
 * added to one must be added to the others. Parsing collects each value into a local nullable and
 * skips unknown keys. It builds the model only after the object closes, so every key is required
 * and none may be null. The three element adapters are fetched once from the Moshi instance passed
 * in and reused for every field of their type.
 */
package br.com.qualanix.account.commons.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountAddressResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AccountAddressResponse>() {
    /**
     * selectName returns a key's position in this list or -1 for an unlisted key, e.g. "city" is 6
     * and "is_completed" is 18; reordering entries would route values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "address_name", "firstname",
        "lastname", "address1", "address2", "city", "zipcode", "phone", "state_name",
        "state_text", "house_number", "neighborhood", "is_selected", "display_address", "favorite", "reference",
        "display_short_address", "is_completed"
    )

    /**
     * Obtained for the primitive int type; the string argument is only a label passed to Moshi,
     * and this adapter decodes and writes just the id field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "id"
    )

    /**
     * One shared adapter handles all fifteen string fields, not only the one named in its label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "addressName"
    )

    /**
     * Shared by the three boolean fields: is_selected, favorite and is_completed.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(),
        "isSelected"
    )

    /**
     * Consumes one JSON object and returns a fully populated model or throws. A key whose value is
     * JSON null throws at once through unexpectedNull, while a key that never appears throws only
     * after the whole object is read, through missingProperty.
     */
    override fun fromJson(reader: JsonReader): AccountAddressResponse {
        reader.beginObject()
        // Each local starts as null to mean not seen yet; if a key repeats in the input, the later
        // value overwrites the earlier one.
        var addressId: Int? = null
        var addressName: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var zipCode: String? = null
        var phone: String? = null
        var stateName: String? = null
        var stateText: String? = null
        var houseNumber: String? = null
        var neighborhood: String? = null
        var isSelected: Boolean? = null
        var displayAddress: String? = null
        var favorite: Boolean? = null
        var reference: String? = null
        var displayShortAddress: String? = null
        var isCompleted: Boolean? = null
        // Loops until the object's closing brace; for an empty object {} hasNext is false at once,
        // and the build step then fails on the first required key, id.
        while (reader.hasNext()) {
            // Branch numbers must equal positions in options, since that is where the index comes
            // from.
            when (reader.selectName(options)) {
                0 -> {
                    // The elvis turns a null decode into an error that names both the Kotlin
                    // property and the JSON key, which here are both id.
                    addressId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                1 -> {
                    addressName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "addressName", "address_name", reader
                    )
                }
                2 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "firstName", "firstname", reader
                    )
                }
                3 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastName", "lastname", reader
                    )
                }
                4 -> {
                    address1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "address1", "address1", reader
                    )
                }
                5 -> {
                    address2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "address2", "address2", reader
                    )
                }
                6 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "city", "city", reader
                    )
                }
                7 -> {
                    zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "zipCode", "zipcode", reader
                    )
                }
                8 -> {
                    phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phone", "phone", reader
                    )
                }
                9 -> {
                    stateName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "stateName", "state_name", reader
                    )
                }
                10 -> {
                    stateText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "stateText", "state_text", reader
                    )
                }
                11 -> {
                    houseNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "houseNumber",
                        "house_number", reader
                    )
                }
                12 -> {
                    neighborhood = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "neighborhood",
                        "neighborhood", reader
                    )
                }
                13 -> {
                    // Booleans go through booleanAdapter, and an explicit JSON null is rejected
                    // here just as it is for strings.
                    isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSelected", "is_selected", reader
                    )
                }
                14 -> {
                    displayAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "displayAddress",
                        "display_address", reader
                    )
                }
                15 -> {
                    favorite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "favorite", "favorite",
                        reader
                    )
                }
                16 -> {
                    reference = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "reference",
                        "reference", reader
                    )
                }
                17 -> {
                    displayShortAddress =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "displayShortAddress",
                            "display_short_address", reader
                        )
                }
                18 -> {
                    isCompleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isCompleted",
                        "is_completed", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName drops the key
                    // and skipValue drops its whole value, nested objects and arrays included. For
                    // {"extra":{"a":1},"id":5} the nested object is skipped and id is then read as
                    // 5.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the missing-key checks, so the reader is already past the closing
        // brace when such an error is raised.
        reader.endObject()
        // Each argument rethrows through missingProperty if its key never appeared. Checks run in
        // argument order, so if both id and city are absent the error names id.
        return AccountAddressResponse(
            id = addressId ?: throw Util.missingProperty(
                "id", "id", reader
            ),
            addressName = addressName ?: throw Util.missingProperty(
                "addressName", "address_name", reader
            ),
            firstName = firstName ?: throw Util.missingProperty(
                "firstName", "firstname", reader
            ),
            lastName = lastName ?: throw Util.missingProperty(
                "lastName", "lastname", reader
            ),
            address1 = address1 ?: throw Util.missingProperty(
                "address1", "address1", reader
            ),
            address2 = address2 ?: throw Util.missingProperty(
                "address2", "address2", reader
            ),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            zipCode = zipCode ?: throw Util.missingProperty(
                "zipCode", "zipcode", reader
            ),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            stateName = stateName ?: throw Util.missingProperty(
                "stateName", "state_name", reader
            ),
            stateText = stateText ?: throw Util.missingProperty(
                "stateText", "state_text", reader
            ),
            houseNumber = houseNumber ?: throw Util.missingProperty(
                "houseNumber", "house_number", reader
            ),
            neighborhood = neighborhood ?: throw Util.missingProperty(
                "neighborhood", "neighborhood", reader
            ),
            isSelected = isSelected ?: throw Util.missingProperty(
                "isSelected", "is_selected", reader
            ),
            displayAddress = displayAddress
                ?: throw Util.missingProperty("displayAddress", "display_address", reader),
            favorite = favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
            reference = reference ?: throw Util.missingProperty("reference", "reference", reader),
            displayShortAddress = displayShortAddress
                ?: throw Util.missingProperty("displayShortAddress", "display_short_address", reader),
            isCompleted = isCompleted ?: throw Util.missingProperty(
                "isCompleted", "is_completed", reader
            )
        )
    }

    /**
     * Writes all nineteen keys in options order with the same spellings, so fromJson accepts this
     * method's output.
     */
    override fun toJson(writer: JsonWriter, value_: AccountAddressResponse?) {
        // A null model cannot be written as a bare JSON null here; callers who need that wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written before its value, and the value goes through the shared adapter for
        // its type.
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("address_name")
        stringAdapter.toJson(writer, value_.addressName)
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("address1")
        stringAdapter.toJson(writer, value_.address1)
        writer.name("address2")
        stringAdapter.toJson(writer, value_.address2)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("zipcode")
        stringAdapter.toJson(writer, value_.zipCode)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("state_name")
        stringAdapter.toJson(writer, value_.stateName)
        writer.name("state_text")
        stringAdapter.toJson(writer, value_.stateText)
        writer.name("house_number")
        stringAdapter.toJson(writer, value_.houseNumber)
        writer.name("neighborhood")
        stringAdapter.toJson(writer, value_.neighborhood)
        writer.name("is_selected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("display_address")
        stringAdapter.toJson(writer, value_.displayAddress)
        writer.name("favorite")
        booleanAdapter.toJson(writer, value_.favorite)
        writer.name("reference")
        stringAdapter.toJson(writer, value_.reference)
        writer.name("display_short_address")
        stringAdapter.toJson(writer, value_.displayShortAddress)
        writer.name("is_completed")
        booleanAdapter.toJson(writer, value_.isCompleted)
        writer.endObject()
    }

    /**
     * Fixed label for logging and debugging. "GeneratedJsonAdapter(" is 21 characters, the model
     * name is 22 and ")" is 1, which adds up to the 44 passed as the builder's initial capacity.
     */
    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(")
            append("AccountAddressResponse")
            append(')')
        }
    }
}
