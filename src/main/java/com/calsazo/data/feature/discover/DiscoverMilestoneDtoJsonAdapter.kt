/*
 * Reads and writes DiscoverMilestoneDto as JSON through Moshi. The constructor fetches one
 * delegate adapter per value kind, and both directions reuse them. fromJson stores each matched
 * key's value in a nullable local and constructs the DTO only once the object has closed. toJson
 * emits all seven properties in a fixed order. seq, ascOrder, discoverDreamSeq and description
 * must be present and non-null. note and both offsets may be missing or null.
 */
package com.calsazo.data.feature.discover

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscoverMilestoneDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscoverMilestoneDto>() {
    /**
     * selectName returns a key's position in this table, so the when branches below must list
     * indexes 0 to 6 in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("seq", "ascOrder",
        "discoverDreamSeq", "description", "note", "reminderOffset", "dueOffset")

    /**
     * One int adapter covers seq, ascOrder and discoverDreamSeq.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "seq")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "description")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "note")

    /**
     * The boxed Int type lets this adapter return null. It is shared by reminderOffset and
     * dueOffset.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "reminderOffset")

    /**
     * 42 equals the result length: a 21-character prefix, a 20-character type name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("DiscoverMilestoneDto").append(')')
        }

    override fun fromJson(reader: JsonReader): DiscoverMilestoneDto {
        var seq: Int? = null
        var ascOrder: Int? = null
        var discoverDreamSeq: Int? = null
        var description: String? = null
        var note: String? = null
        var reminderOffset: Int? = null
        var dueOffset: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their whole value, nested content included, so
                    // extra fields don't cause errors.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null in a required field throws immediately, naming the field. When a key
                // repeats, the last value wins.
                0 -> seq = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seq", "seq", reader)
                1 -> ascOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ascOrder", "ascOrder", reader)
                2 -> discoverDreamSeq = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discoverDreamSeq", "discoverDreamSeq", reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                4 -> note = nullableStringAdapter.fromJson(reader)
                // Both offsets accept null straight from the adapter, with no error.
                5 -> reminderOffset = nullableIntAdapter.fromJson(reader)
                6 -> dueOffset = nullableIntAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // A required key that never appeared is still null here and throws as a missing property.
        // For example, an object lacking description fails even if the other fields are present.
        return DiscoverMilestoneDto(
            seq = seq ?: throw Util.missingProperty("seq", "seq", reader),
            ascOrder = ascOrder ?: throw Util.missingProperty("ascOrder", "ascOrder", reader),
            discoverDreamSeq = discoverDreamSeq ?: throw Util.missingProperty("discoverDreamSeq", "discoverDreamSeq", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            note = note,
            reminderOffset = reminderOffset,
            dueOffset = dueOffset)
    }

    override fun toJson(writer: JsonWriter, value: DiscoverMilestoneDto?) {
        // Null input is refused here; callers that need null output must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("seq")
        intAdapter.toJson(writer, value.seq)
        writer.name("ascOrder")
        intAdapter.toJson(writer, value.ascOrder)
        writer.name("discoverDreamSeq")
        intAdapter.toJson(writer, value.discoverDreamSeq)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)
        writer.name("reminderOffset")
        nullableIntAdapter.toJson(writer, value.reminderOffset)
        writer.name("dueOffset")
        // Whether null offsets appear as null in the output depends on the writer's serializeNulls
        // setting.
        nullableIntAdapter.toJson(writer, value.dueOffset)
        writer.endObject()
    }
}
