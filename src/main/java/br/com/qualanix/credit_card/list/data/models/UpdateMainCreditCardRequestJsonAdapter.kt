/*
 * Reads and writes UpdateMainCreditCardRequest, whose single property defaults to true. fromJson
 * tracks in a bit mask whether main_card appeared and uses that mask to choose between the plain
 * constructor and a reflective one that takes the mask. The reflective constructor is looked up
 * once and cached for later calls. toJson always writes main_card.
 */
package br.com.qualanix.credit_card.list.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class UpdateMainCreditCardRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateMainCreditCardRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("main_card")

    /**
     * Uses the primitive boolean type, matching the non-null Boolean property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "mainCard"
    )

    @Volatile
    private var constructorRef: Constructor<UpdateMainCreditCardRequest>? =
        null


    override fun toString(): String {
        return StringBuilder(49).append("GeneratedJsonAdapter(").append("UpdateMainCreditCardRequest").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): UpdateMainCreditCardRequest {
        var mainCard = false
        // All bits set means every parameter still takes its default; only bit 0 is used, and it
        // stands for mainCard.
        var mask0: Int = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val newValue = booleanAdapter.fromJson(reader)
                    if (newValue == null) {
                        throw Util.unexpectedNull("mainCard",
                            "main_card", reader
                        )
                    }

                    mainCard = newValue
                    // Clearing bit 0 marks main_card as present in the JSON
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: {"main_card": false} clears bit 0, so mask0 is -2 and the plain constructor
        // gets false; {} leaves mask0 at -1, and the default true is used.
        return if (mask0 == 0xfffffffe.toInt()) {
            UpdateMainCreditCardRequest(mainCard)
        } else {
            // Missing field: use the synthetic constructor so the declared default applies
            val localConstructor: Constructor<UpdateMainCreditCardRequest>
            // The constructor taking mainCard, the mask and a marker is looked up once and stored
            // in constructorRef for later calls.
            localConstructor = constructorRef ?: UpdateMainCreditCardRequest::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                        constructorRef = it
                    }

            // The false passed here for mainCard is ignored, because bit 0 is still set.
            localConstructor.newInstance(mainCard, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, updateMainCreditCardRequest: UpdateMainCreditCardRequest?) {
        if (updateMainCreditCardRequest == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("main_card")
        booleanAdapter.toJson(writer, updateMainCreditCardRequest.mainCard)
        writer.endObject()
    }
}
