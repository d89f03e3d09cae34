/*
 * Reads and writes ProductSpecification JSON, using one shared String adapter for all three keys.
 * fromJson matches each key by its index in fieldNames, skips unknown keys along with their
 * values, and builds the object after endObject. No key is required, so an empty object yields a
 * specification whose three fields are all null.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductSpecificationJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSpecification>() {
    /**
     * Indexes 0, 1 and 2 select name, value and orientation in fromJson, so this list and those
     * branches must change together.
     */
    private val fieldNames: JsonReader.Options = JsonReader.Options.of("name", "value", "orientation")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ProductSpecification {
        reader.beginObject()
        var name: String? = null
        var value: String? = null
        var orientation: String? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            val i: Int = reader.selectName(fieldNames)
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            continue
                        }
                        orientation = stringAdapter.fromJson(reader)
                        continue
                    }
                    value = stringAdapter.fromJson(reader)
                    continue
                }
                name = stringAdapter.fromJson(reader)
                continue
            }
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return ProductSpecification(name, value, orientation)
    }

    /**
     * Writes all three keys in the same order that fieldNames lists them. A null specification
     * throws instead of being written as null.
     */
    override fun toJson(writer: JsonWriter, specification: ProductSpecification?) {
        if (specification != null) {
            writer.beginObject()
            writer.name("name")
            stringAdapter.toJson(writer, specification.name)
            writer.name("value")
            stringAdapter.toJson(writer, specification.value)
            writer.name("orientation")
            stringAdapter.toJson(writer, specification.orientation)
            writer.endObject()
        } else throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ProductSpecification" + ")"
    }
}
