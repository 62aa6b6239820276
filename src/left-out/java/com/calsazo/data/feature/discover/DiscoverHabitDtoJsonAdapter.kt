/*
 * Converts DiscoverHabitDto to and from JSON with Moshi. fromJson walks the object's keys, matches
 * each against a fixed name table and reads the value with a type-specific delegate into a
 * nullable local. It then builds the DTO after the object closes. toJson writes all eight
 * properties in the same order. seq, ascOrder, discoverDreamSeq and description are required and
 * non-null. The other four fields may be missing or null.
 */
package com.calsazo.data.feature.discover

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscoverHabitDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscoverHabitDto>() {
    /**
     * The branch indexes in fromJson depend on this key order. Inserting a name shifts every later
     * field onto the wrong branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("seq", "ascOrder",
        "discoverDreamSeq", "description", "note", "dayOfWeek", "reminderTime", "dueOffset")

    /**
     * This single adapter serves all three int fields, even though it was requested under the name
     * seq.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "seq")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "description")

    /**
     * Shared by note, dayOfWeek and reminderTime, whose JSON null is kept as null instead of
     * raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "note")

    /**
     * The boxed Long type lets dueOffset hold a JSON null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "dueOffset")

    /**
     * 38 is the exact result length: 21 characters of prefix, 16 of the type name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DiscoverHabitDto").append(')')
        }
    override fun fromJson(reader: JsonReader): DiscoverHabitDto {
        var seq: Int? = null
        var ascOrder: Int? = null
        var discoverDreamSeq: Int? = null
        var description: String? = null
        var note: String? = null
        var dayOfWeek: String? = null
        var reminderTime: String? = null
        var dueOffset: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unmatched keys are dropped together with their full value, so extra server
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // Required fields fail at once on a JSON null. A duplicate key keeps only its last
                // value.
                0 -> seq = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seq", "seq", reader)
                1 -> ascOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ascOrder", "ascOrder", reader)
                2 -> discoverDreamSeq = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discoverDreamSeq", "discoverDreamSeq", reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                // Optional fields store whatever the adapter returns, null included, with no
                // check.
                4 -> note = nullableStringAdapter.fromJson(reader)
                5 -> dayOfWeek = nullableStringAdapter.fromJson(reader)
                6 -> reminderTime = nullableStringAdapter.fromJson(reader)
                7 -> dueOffset = nullableLongAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // The required fields are checked again here, because a key that never appeared is still
        // null. For example, an object without seq throws a missing-property error.
        return DiscoverHabitDto(
            seq = seq ?: throw Util.missingProperty("seq", "seq", reader),
            ascOrder = ascOrder ?: throw Util.missingProperty("ascOrder", "ascOrder", reader),
            discoverDreamSeq = discoverDreamSeq ?: throw Util.missingProperty("discoverDreamSeq", "discoverDreamSeq", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            note = note,
            dayOfWeek = dayOfWeek,
            reminderTime = reminderTime,
            dueOffset = dueOffset)
    }

    override fun toJson(writer: JsonWriter, value: DiscoverHabitDto?) {
        // A null value is rejected here; writing nullable values needs a nullSafe wrapper.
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
        writer.name("dayOfWeek")
        nullableStringAdapter.toJson(writer, value.dayOfWeek)
        writer.name("reminderTime")
        nullableStringAdapter.toJson(writer, value.reminderTime)
        writer.name("dueOffset")
        // A null dueOffset is emitted or dropped according to the writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, value.dueOffset)
        writer.endObject()
    }
}
