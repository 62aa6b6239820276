/*
 * Converts a DiscoverTaskDto to and from a JSON object with seven keys. Reading takes the keys in
 * any order and stores each one in its own nullable local. It builds the DTO only after endObject.
 * The fields seq, ascOrder, discoverDreamSeq and description must be present and not null. The
 * fields note, reminderOffset and dueOffset may be missing or null. The five delegate adapters
 * come from the Moshi instance given to the constructor. Several fields share one adapter when
 * their types match.
 */
package com.calsazo.data.feature.discover.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscoverTaskDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscoverTaskDto>() {
    /**
     * The position of each name is the index that selectName returns, and the when branches 0 to 6
     * depend on it. If you reorder this list, you must reorder the branches the same way.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("seq", "ascOrder",
        "discoverDreamSeq", "description", "note", "reminderOffset", "dueOffset")

    /**
     * This adapter is for the primitive long type. It serves both seq and discoverDreamSeq, and
     * neither field may be null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "seq")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "ascOrder")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "description")

    /**
     * This adapter reads the same String type as stringAdapter, but it is declared nullable. That
     * lets a JSON null reach note without an exception.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "note")

    /**
     * The boxed Long type lets a JSON null read as null. This adapter serves both reminderOffset
     * and dueOffset.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "reminderOffset")

    override fun fromJson(reader: JsonReader): DiscoverTaskDto {
        var seq: Long? = null
        var ascOrder: Int? = null
        var discoverDreamSeq: Long? = null
        var description: String? = null
        var note: String? = null
        var reminderOffset: Long? = null
        var dueOffset: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> seq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seq", "seq",
                    reader)
                1 -> ascOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ascOrder",
                    "ascOrder", reader)
                2 -> discoverDreamSeq = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("discoverDreamSeq", "discoverDreamSeq", reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("description", "description", reader)
                // A missing note and an explicit null note both leave note at null.
                4 -> note = nullableStringAdapter.fromJson(reader)
                5 -> reminderOffset = nullableLongAdapter.fromJson(reader)
                6 -> dueOffset = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required fields throw missingProperty if their key never appeared. For example,
        // {"seq":5,"ascOrder":1,"discoverDreamSeq":2,"description":"x"} gives a DTO whose note and
        // offsets are null. The same input without description throws.
        return DiscoverTaskDto(
            seq = seq ?: throw Util.missingProperty("seq", "seq", reader),
            ascOrder = ascOrder ?: throw Util.missingProperty("ascOrder", "ascOrder", reader),
            discoverDreamSeq = discoverDreamSeq ?: throw Util.missingProperty("discoverDreamSeq",
                "discoverDreamSeq", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            note = note,
            reminderOffset = reminderOffset,
            dueOffset = dueOffset
        )
    }

    /**
     * A null value is refused here, so callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: DiscoverTaskDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are always written in the fixed order from seq to dueOffset, whatever order
        // they had when read.
        writer.beginObject()
        writer.name("seq")
        longAdapter.toJson(writer, value.seq)
        writer.name("ascOrder")
        intAdapter.toJson(writer, value.ascOrder)
        writer.name("discoverDreamSeq")
        longAdapter.toJson(writer, value.discoverDreamSeq)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)
        writer.name("reminderOffset")
        nullableLongAdapter.toJson(writer, value.reminderOffset)
        writer.name("dueOffset")
        nullableLongAdapter.toJson(writer, value.dueOffset)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DiscoverTaskDto").append(')')
    }
}
