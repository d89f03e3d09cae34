/*
 * Reads and writes MgmNewTutorial as a JSON object, delegating the title to a String adapter and
 * the steps array to a List<MgmTutorialStep> adapter, both obtained from the Moshi instance passed
 * to the constructor. Keys may arrive in any order and unknown keys are skipped; the object is
 * built only once the closing brace is read.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import jsonutil.Util

class MgmNewTutorialJsonAdapter(moshi: Moshi) : JsonAdapter<MgmNewTutorial>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "steps")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Types.newParameterizedType keeps the element type, so each array entry is decoded by
     * whatever adapter Moshi has for MgmTutorialStep rather than as a raw list.
     */
    private val listOfMgmTutorialStepAdapter: JsonAdapter<List<MgmTutorialStep>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MgmTutorialStep::class.java),
        emptySet(), "steps")

    public override fun fromJson(reader: JsonReader): MgmNewTutorial {
        var title: String? = null
        var steps: List<MgmTutorialStep>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    title = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    // An empty array is accepted and yields an empty list; only a JSON null is
                    // rejected here.
                    steps = this.listOfMgmTutorialStepAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("steps", "steps", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MgmNewTutorial(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                steps = steps ?: throw Util.missingProperty("steps", "steps", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: MgmNewTutorial?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("steps")
        this.listOfMgmTutorialStepAdapter.toJson(writer, value.steps)
        writer.endObject()
    }

    /**
     * 36 is the exact length of the label built for MgmNewTutorial.
     */
    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("MgmNewTutorial").append(')')
    }
}
