/*
 * Converts HealthCardResponse to and from JSON with Moshi. Reading makes one pass over the object,
 * routing each key by its index in options to the adapter for that field's type. A required field
 * sent as null fails during the pass, and one never sent fails after it. Writing emits all seven
 * keys in a fixed order.
 */
package br.com.qualanix.prime.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HealthCardResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthCardResponse>() {
    /**
     * Position in this list is the index selectName returns, so it must match the when branches in
     * fromJson: 'status' is 1 and 'invoice_url' is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pet", "status", "code",
        "document", "expiration_date", "contract_url", "invoice_url")

    private val petAdapter: JsonAdapter<HealthCardPetResponse> = moshi.adapter<HealthCardPetResponse>(HealthCardPetResponse::class.java, emptySet(), "pet")

    /**
     * One adapter serves every non-null string field; the 'status' label only tags the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "status")

    /**
     * Kept apart from stringAdapter because code may be null, so a JSON null is stored, not
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "code")

    public override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("HealthCardResponse").append(')')
        }

    public override fun fromJson(reader: JsonReader): HealthCardResponse {
        // Locals start null so that a missing key shows up after the loop; a repeated key simply
        // overwrites the earlier value.
        var pet: HealthCardPetResponse? = null
        var status: String? = null
        var code: String? = null
        var document: String? = null
        var expirationDate: String? = null
        var contractUrl: String? = null
        var invoiceUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any key not listed.
            when (reader.selectName(options)) {
                0 -> {
                    // pet
                    pet = petAdapter.fromJson(reader)
                    // An explicit JSON null for a required field throws here, naming both the
                    // Kotlin property and the JSON key.
                    if (pet == null) {
                        throw Util.unexpectedNull("pet", "pet", reader)
                    }
                }
                1 -> {
                    // status
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                // code stays null whether its key is absent or sent as null, so the two cases
                // can't be told apart afterwards.
                2 -> {
                    // code
                    code = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // document
                    document = stringAdapter.fromJson(reader)
                    if (document == null) {
                        throw Util.unexpectedNull("document", "document", reader)
                    }
                }
                4 -> {
                    // expirationDate
                    expirationDate = stringAdapter.fromJson(reader)
                    if (expirationDate == null) {
                        throw Util.unexpectedNull("expirationDate", "expiration_date", reader)
                    }
                }
                5 -> {
                    // contractUrl
                    contractUrl = stringAdapter.fromJson(reader)
                    if (contractUrl == null) {
                        throw Util.unexpectedNull("contractUrl", "contract_url", reader)
                    }
                }
                6 -> {
                    // invoiceUrl
                    invoiceUrl = stringAdapter.fromJson(reader)
                    if (invoiceUrl == null) {
                        throw Util.unexpectedNull("invoiceUrl", "invoice_url", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too leaves the reader at the next key, whatever the
                    // unknown value's shape.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked in field order, so only the first missing property is reported; with status and
        // document both absent, the error names status.
        if (pet == null) {
            throw Util.missingProperty("pet", "pet", reader)
        } else if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        } else if (document == null) {
            throw Util.missingProperty("document", "document", reader)
        } else if (expirationDate == null) {
            throw Util.missingProperty("expirationDate", "expiration_date", reader)
        } else if (contractUrl == null) {
            throw Util.missingProperty("contractUrl", "contract_url", reader)
        } else if (invoiceUrl == null) {
            throw Util.missingProperty("invoiceUrl", "invoice_url", reader)
        }
        return HealthCardResponse(
            pet = pet,
            status = status,
            code = code,
            document = document,
            expirationDate = expirationDate,
            contractUrl = contractUrl,
            invoiceUrl = invoiceUrl,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HealthCardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pet")
        petAdapter.toJson(writer, value_.pet)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("code")
        // When code is null, the writer's serializeNulls setting decides whether this key appears
        // in the output.
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("document")
        stringAdapter.toJson(writer, value_.document)
        writer.name("expiration_date")
        stringAdapter.toJson(writer, value_.expirationDate)
        writer.name("contract_url")
        stringAdapter.toJson(writer, value_.contractUrl)
        writer.name("invoice_url")
        stringAdapter.toJson(writer, value_.invoiceUrl)
        writer.endObject()
    }
}
