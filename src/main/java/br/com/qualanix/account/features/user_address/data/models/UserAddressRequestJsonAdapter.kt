/*
 * Converts between UserAddressRequest and a JSON object using Moshi. The init block builds a key
 * table and three value adapters once. fromJson matches each incoming key against that table,
 * parses its value with the int, string or boolean adapter and keeps it in a local variable. It
 * builds the object only after the whole JSON object has been read. toJson writes the same keys
 * back in a fixed order.
 */
package br.com.qualanix.account.features.user_address.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserAddressRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserAddressRequest>()
    {
    /**
     * Key table for selectName. A key's position in this list is the index that the when branches
     * in fromJson match on, so reordering the list without also reordering the branches would
     * assign values to the wrong properties, for example moving "city" away from index 4.
     */
    private val options: JsonReader.Options
    private val intAdapter: JsonAdapter<Int>
    /**
     * A single string adapter is shared by all nine string properties, from firstname through
     * reference, leaving out favorite.
     */
    private val stringAdapter: JsonAdapter<String>
    private val booleanAdapter: JsonAdapter<Boolean>

    init {
        val options = JsonReader.Options.of("id",
            "firstname",
            "address1",
            "address2",
            "city",
            "zipcode",
            "state_name",
            "house_number",
            "neighborhood",
            "favorite",
            "reference")

        this.options = options
        
        // javaPrimitiveType is always the primitive int class for Int, so the !! here cannot fail.
        val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "id")
        
        this.intAdapter = intAdapter
        
        // The adapter is requested under the name firstName, but it is reused below for every
        // string key.
        val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "firstName")
        
        this.stringAdapter = stringAdapter
        
        val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "favorite")
        
        this.booleanAdapter = booleanAdapter
    }

    override fun toString(): String {
        return buildString(40) { append("GeneratedJsonAdapter(").append("UserAddressRequest").append(')') }
    }

    /**
     * Each property starts as null. After the loop, a null that remains means the key never
     * appeared, and that ends in a missingProperty error rather than a default value.
     */
    public override fun fromJson(reader: JsonReader): UserAddressRequest  {
        reader.beginObject()
        var addressId: Int? = null
        var firstName: String? = null
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var zipCode: String? = null
        var stateName: String? = null
        var number: String? = null
        var neighborhood: String? = null
        var isFavorite: Boolean? = null
        var reference: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key not in the table.
            // For an unknown key, skipName consumes the name and skipValue consumes its value, so
            // an extra field such as "country" is ignored.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                 0 -> {
                    // An explicit JSON null throws unexpectedNull at once. If a key appears twice,
                    // the later value replaces the earlier one.
                    addressId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                 1 -> {
                    firstName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstname", reader)
                }
                 2 -> {
                    address1 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address1", "address1", reader)
                }
                 3 -> {
                    address2 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address2", "address2", reader)
                }
                 4 -> {
                    city = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                }
                 5 -> {
                    zipCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode", "zipcode", reader)
                }
                 6 -> {
                    stateName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateName", "state_name", reader)
                }
                 7 -> {
                    number = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "house_number", reader)
                }
                 8 -> {
                    neighborhood = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("neighborhood", "neighborhood", reader)
                }
                 9 -> {
                    isFavorite = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorite", "favorite", reader)
                }
                10 -> {
                    reference = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reference", "reference", reader)
                }
            }
        }
        // endObject runs before the presence checks, so a missing key is reported only after the
        // whole object has been read. The error names the first missing property in argument
        // order, starting with id.
        reader.endObject()
        return UserAddressRequest(id = addressId ?: throw Util.missingProperty("id", "id", reader), firstName = firstName ?: throw Util.missingProperty("firstName", "firstname", reader), address1 =
            address1 ?: throw Util.missingProperty("address1", "address1", reader), address2 = address2 ?: throw Util.missingProperty("address2", "address2", reader),
                city = city ?: throw Util.missingProperty("city", "city", reader), zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zipcode", reader),
                stateName = stateName ?: throw Util.missingProperty("stateName", "state_name", reader), number = number ?: throw Util.missingProperty("number", "house_number", reader),
                neighborhood = neighborhood ?: throw Util.missingProperty("neighborhood", "neighborhood", reader), favorite = isFavorite ?: throw Util.missingProperty("favorite", "favorite", reader),
                reference = reference ?: throw Util.missingProperty("reference", "reference", reader))
    }

    /**
     * Writes all eleven keys in the order of the options list, using the JSON names (firstname,
     * zipcode, state_name, house_number) rather than the Kotlin property names.
     */
    public override fun toJson(writer: JsonWriter, value_: UserAddressRequest?) {
        // A null value is rejected here. A caller that needs to write null must use this adapter's
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("firstname")
        this.stringAdapter.toJson(writer, value_.firstName)
        writer.name("address1")
        this.stringAdapter.toJson(writer, value_.address1)
        writer.name("address2")
        this.stringAdapter.toJson(writer, value_.address2)
        writer.name("city")
        this.stringAdapter.toJson(writer, value_.city)
        writer.name("zipcode")
        this.stringAdapter.toJson(writer, value_.zipCode)
        writer.name("state_name")
        this.stringAdapter.toJson(writer, value_.stateName)
        writer.name("house_number")
        this.stringAdapter.toJson(writer, value_.number)
        writer.name("neighborhood")
        this.stringAdapter.toJson(writer, value_.neighborhood)
        writer.name("favorite")
        this.booleanAdapter.toJson(writer, value_.favorite)
        writer.name("reference")
        this.stringAdapter.toJson(writer, value_.reference)
        writer.endObject()
    }
}
