/*
 * Maps MgmForWhomToIndicate to and from a JSON object with the keys title, image, subtitle and
 * steps. One string adapter serves the three text fields, and a list adapter handles steps,
 * passing each element to the adapter Moshi resolves for MgmForWhomToIndicateSteps. fromJson needs
 * all four keys present and non-null and drops unknown keys. toJson writes the four keys in a
 * fixed order.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class MgmForWhomToIndicateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MgmForWhomToIndicate>() {
    /**
     * The index order here must match the when branches: "subtitle" gives 2, "steps" gives 3, and
     * unknown names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "image", "subtitle",
        "steps")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * The parameterized List type makes Moshi return a list adapter whose element type is the
     * steps class.
     */
    private val stepsAdapter: JsonAdapter<List<MgmForWhomToIndicateSteps>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        MgmForWhomToIndicateSteps::class.java), emptySet(), "steps")

    public override fun fromJson(reader: JsonReader): MgmForWhomToIndicate {
        var title: String? = null
        var image: String? = null
        var subtitle: String? = null
        var steps: List<MgmForWhomToIndicateSteps>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                    "image", reader)
                2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
                    "subtitle", reader)
                // A null steps value throws, while an empty array passes and yields an empty list.
                3 -> steps = stepsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps",
                    "steps", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"title":"a","image":"b","subtitle":"c"}, the loop ends with steps still null, so
        // construction fails naming "steps".
        return MgmForWhomToIndicate(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            steps = steps ?: throw Util.missingProperty("steps", "steps", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MgmForWhomToIndicate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("steps")
        stepsAdapter.toJson(writer, value_.steps)
        writer.endObject()
    }

    /**
     * The 21-character prefix, the 20-character name and ")" add up to the capacity of 42.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MgmForWhomToIndicate")
                .append(')')
    }
}
