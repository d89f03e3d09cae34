/*
 * Converts ProductBrand to and from a JSON object with a single string under "name", reading
 * through a delegate String adapter and skipping any other keys.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class ProductBrandJsonAdapter(moshi: Moshi) : JsonAdapter<ProductBrand>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ProductBrand {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // A "name" key that is present but null fails at once, and the error names
                    // both the Kotlin property and the JSON key.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object never contained "name", for example {"id":3}, the loop ends with name
        // still null and missingProperty is thrown.
        return ProductBrand(name ?: throw Util.missingProperty("name", "name", reader))
    }

    override fun toJson(writer: JsonWriter, brand: ProductBrand?) {
        if (brand == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, brand.name)
        writer.endObject()
    }

    /**
     * 34 is the exact length of the result: 21 characters of prefix, 12 of "ProductBrand" and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ProductBrand").append(')')
    }
}
