/*
 * Reads and writes PostHabitResponseDto as one JSON object through Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed Options table, holds each value in a nullable
 * local, and builds the DTO only after the object closes, so key order does not matter. A required
 * key that is null or missing raises an error. toJson writes every property under its key in
 * declaration order. The four delegate adapters are fetched once from the Moshi instance and
 * reused on every call.
 */
package com.calsazo.data.feature.post.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PostHabitResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostHabitResponseDto>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * depend on this order; inserting or moving a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("seq", "feedDreamSeq",
            "feedSeq", "offlineHabitId", "offlineDreamId", "userSeq", "description", "note",
            "dayOfWeek", "reminderTime", "dueOffset")

    /**
     * The primitive long adapter is shared by seq, feedDreamSeq, feedSeq and userSeq.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "seq")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "offlineHabitId")

    /**
     * Typed String? so a JSON null is kept as null; note and reminderTime use it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "note")

    /**
     * The boxed Long type lets a JSON null for dueOffset come back as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "dueOffset")

    public override fun fromJson(reader: JsonReader): PostHabitResponseDto {
        // Every local starts null, which lets the code after the loop tell a key that never
        // appeared from one that was read.
        var seq: Long? = null
        var feedDreamSeq: Long? = null
        var feedSeq: Long? = null
        var offlineHabitId: String? = null
        var offlineDreamId: String? = null
        var userSeq: Long? = null
        var description: String? = null
        var note: String? = null
        var dayOfWeek: String? = null
        var reminderTime: String? = null
        var dueOffset: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                // A required key that is present with a JSON null value fails here, before the
                // object ends; for example {"seq": null} stops at this branch.
                0 -> seq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seq", "seq",
                        reader)
                1 -> feedDreamSeq = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("feedDreamSeq", "feedDreamSeq", reader)
                2 -> feedSeq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedSeq",
                        "feedSeq", reader)
                3 -> offlineHabitId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("offlineHabitId", "offlineHabitId", reader)
                4 -> offlineDreamId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("offlineDreamId", "offlineDreamId", reader)
                5 -> userSeq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userSeq",
                        "userSeq", reader)
                6 -> description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                // Optional keys take null directly. A repeated key overwrites the earlier value,
                // as in every branch.
                7 -> note = nullableStringAdapter.fromJson(reader)
                8 -> dayOfWeek = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dayOfWeek", "dayOfWeek", reader)
                9 -> reminderTime = nullableStringAdapter.fromJson(reader)
                10 -> dueOffset = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects or arrays included, so
                    // the next hasNext starts at the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local still null here was never seen, so missingProperty is thrown. Arguments
        // are evaluated in order, so the first absent field in this list is the one reported; for
        // example, JSON lacking only dayOfWeek fails at that argument.
        return PostHabitResponseDto(
            seq = seq ?: throw Util.missingProperty("seq", "seq", reader),
            feedDreamSeq = feedDreamSeq ?: throw Util.missingProperty("feedDreamSeq",
                    "feedDreamSeq", reader),
            feedSeq = feedSeq ?: throw Util.missingProperty("feedSeq", "feedSeq", reader),
            offlineHabitId = offlineHabitId ?:
                    throw Util.missingProperty("offlineHabitId", "offlineHabitId", reader),
            offlineDreamId = offlineDreamId ?:
                    throw Util.missingProperty("offlineDreamId", "offlineDreamId", reader),
            userSeq = userSeq ?: throw Util.missingProperty("userSeq", "userSeq", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            note = note,
            dayOfWeek = dayOfWeek ?: throw Util.missingProperty("dayOfWeek", "dayOfWeek", reader),
            reminderTime = reminderTime,
            dueOffset = dueOffset
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PostHabitResponseDto?) {
        // A null DTO is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each value goes through the same adapter that reads it, so a DTO written here reads back
        // with the same values.
        writer.beginObject()
        writer.name("seq")
        longAdapter.toJson(writer, value_.seq)
        writer.name("feedDreamSeq")
        longAdapter.toJson(writer, value_.feedDreamSeq)
        writer.name("feedSeq")
        longAdapter.toJson(writer, value_.feedSeq)
        writer.name("offlineHabitId")
        stringAdapter.toJson(writer, value_.offlineHabitId)
        writer.name("offlineDreamId")
        stringAdapter.toJson(writer, value_.offlineDreamId)
        writer.name("userSeq")
        longAdapter.toJson(writer, value_.userSeq)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("dayOfWeek")
        stringAdapter.toJson(writer, value_.dayOfWeek)
        writer.name("reminderTime")
        nullableStringAdapter.toJson(writer, value_.reminderTime)
        writer.name("dueOffset")
        nullableLongAdapter.toJson(writer, value_.dueOffset)
        writer.endObject()
    }

    /**
     * The argument is only the builder's starting capacity.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PostHabitResponseDto").append(')')
    }
}
