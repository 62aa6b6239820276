/*
 * Converts PostHabitRequestDto to and from a JSON object with Moshi's streaming reader and writer.
 * The field adapters are fetched once at construction and shared by both directions. fromJson
 * takes keys in any order into local variables and checks for the four required strings only after
 * the object closes; toJson writes all six keys in a fixed order.
 */
package com.calsazo.data.feature.post.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostHabitRequestDtoJsonAdapter constructor(
    moshi: Moshi,
) : JsonAdapter<PostHabitRequestDto>() {
    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson
     * depend on this order, and reordering names would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offlineHabitId",
        "description",
        "note",
        "dayOfWeek",
        "reminderTime",
        "dueOffset")
    /**
     * One adapter serves all four required strings; the callers' ?: throw rejects nulls, not this
     * adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "offlineHabitId")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "reminderTime")
    /**
     * javaObjectType requests the boxed Long, so a JSON null can come back as Kotlin null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType,
        kotlin.collections.emptySet(), "dueOffset")

    override fun fromJson(reader: JsonReader): PostHabitRequestDto {
        // Null here means the key has not been seen yet; if a key repeats, the later value
        // overwrites the earlier one.
        var offlineHabitId: String? = null
        var description: String? = null
        var note: String? = null
        var dayOfWeek: String? = null
        var reminderTime: String? = null
        var dueOffset: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with an explicit JSON null fails at once with
                // unexpectedNull, unlike an absent key.
                0 -> offlineHabitId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "offlineHabitId",
                    "offlineHabitId",
                    reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description",
                    "description",
                    reader)
                2 -> note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note",
                        "note", reader)
                3 -> dayOfWeek = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dayOfWeek",
                    "dayOfWeek",
                    reader)
                // A null value and a missing key both leave the optional field null.
                4 -> reminderTime = nullableStringAdapter.fromJson(reader)
                5 -> dueOffset = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing required key is caught only here, after the whole object is read:
        // {"description":"x","note":"","dayOfWeek":"x"} fails with missingProperty for
        // offlineHabitId.
        return PostHabitRequestDto(
                offlineHabitId = offlineHabitId ?: throw Util.missingProperty("offlineHabitId",
                "offlineHabitId", reader),
                description = description ?: throw Util.missingProperty("description",
                "description", reader),
                note = note ?: throw Util.missingProperty("note", "note", reader),
                dayOfWeek = dayOfWeek ?: throw Util.missingProperty("dayOfWeek", "dayOfWeek",
                    reader),
                reminderTime = reminderTime,
                dueOffset = dueOffset)
    }

    override fun toJson(writer: JsonWriter, value: PostHabitRequestDto?): Unit {
        if (value == null) {
            throw NullPointerException(
"value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offlineHabitId")
        stringAdapter.toJson(writer, value.offlineHabitId)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("note")
        stringAdapter.toJson(writer, value.note)
        writer.name("dayOfWeek")
        stringAdapter.toJson(writer, value.dayOfWeek)
        // Nulls are passed to the writer, so its null-serialization setting decides whether
        // reminderTime and dueOffset appear in the output.
        writer.name("reminderTime")
        nullableStringAdapter.toJson(writer, value.reminderTime)
        writer.name("dueOffset")
        nullableLongAdapter.toJson(writer, value.dueOffset)
        writer.endObject()
    }

    /**
     * The capacity is the exact result length: 21 prefix characters plus 19 for the type name plus
     * 1 for ')' gives 41.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PostHabitRequestDto")
            .append(')')
    }
}
