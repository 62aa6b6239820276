/*
 * Reads and writes DiscoverHabitDto as a JSON object with Moshi. fromJson walks the object's names
 * and matches each against a fixed option list whose positions line up with the when branches. It
 * collects the values in local nullable variables and builds the DTO only after the object ends,
 * so that required fields can be checked. toJson writes all eight names in a fixed order, and four
 * adapters taken from the Moshi instance at construction handle the single values.
 */
package com.calsazo.data.feature.discover.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscoverHabitDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscoverHabitDto>() {
    /**
     * The position of a name in this list is the index selectName returns, so reordering the names
     * means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("seq", "ascOrder",
        "discoverDreamSeq", "description", "note", "dayOfWeek", "reminderTime", "dueOffset")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "seq")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "note")

    /**
     * The boxed Long type is requested so that this adapter is typed to allow null values for
     * dueOffset.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "dueOffset")

    /**
     * The capacity 38 is the exact length of the result: 21 characters of prefix, 16 for the class
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("DiscoverHabitDto").append(')') }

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
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For a required field, an explicit JSON null throws unexpectedNull with the
                    // field name and the reader path; a repeated key overwrites the earlier value.
                    seq = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seq", "seq",
                        reader)
                }
                1 -> {
                    ascOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ascOrder",
                        "ascOrder", reader)
                }
                2 -> {
                    discoverDreamSeq = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("discoverDreamSeq", "discoverDreamSeq",
                                reader)

                }
                3 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)

                }
                // Optional fields accept null, and an absent key also leaves the variable null, so
                // the two cases look the same afterwards.
                4 -> note = nullableStringAdapter.fromJson(reader)

                5 -> dayOfWeek = nullableStringAdapter.fromJson(reader)

                6 -> reminderTime = nullableStringAdapter.fromJson(reader)

                7 -> dueOffset = nullableLongAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        // A required field that never appeared is still null here and throws missingProperty; this
        // check comes after endObject, so the whole object has already been consumed.
        return DiscoverHabitDto(
            seq = seq ?: throw Util.missingProperty("seq", "seq", reader),
            ascOrder = ascOrder ?: throw Util.missingProperty("ascOrder", "ascOrder", reader),
            discoverDreamSeq = discoverDreamSeq ?: throw Util.missingProperty("discoverDreamSeq",
                "discoverDreamSeq", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            note = note,
            dayOfWeek = dayOfWeek,
            reminderTime = reminderTime,
            dueOffset = dueOffset
        )
    }

    override fun toJson(writer: JsonWriter, value_: DiscoverHabitDto?) {
        // Null input is rejected because this adapter always writes an object; callers that need
        // null support wrap it with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("seq")
        intAdapter.toJson(writer, value_.seq)
        writer.name("ascOrder")
        intAdapter.toJson(writer, value_.ascOrder)
        writer.name("discoverDreamSeq")
        intAdapter.toJson(writer, value_.discoverDreamSeq)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("dayOfWeek")
        nullableStringAdapter.toJson(writer, value_.dayOfWeek)
        writer.name("reminderTime")
        nullableStringAdapter.toJson(writer, value_.reminderTime)
        writer.name("dueOffset")
        nullableLongAdapter.toJson(writer, value_.dueOffset)
        writer.endObject()
    }
}
