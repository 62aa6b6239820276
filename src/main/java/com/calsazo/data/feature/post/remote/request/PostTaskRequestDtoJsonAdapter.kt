/*
 * Reads and writes PostTaskRequestDto as a five-key JSON object through Moshi. fromJson collects
 * values in any key order, skips unknown keys and builds the DTO only after the object ends. It
 * requires offlineTaskId, description and note, and leaves the offsets null when they are absent
 * or null. toJson always emits the keys in declaration order.
 */
package com.calsazo.data.feature.post.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostTaskRequestDtoJsonAdapter constructor(
    moshi: Moshi,
) : JsonAdapter<PostTaskRequestDto>() {
    /**
     * Index order must match the when branches in fromJson: 0 is offlineTaskId and 4 is dueOffset.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offlineTaskId", "description",
            "note", "reminderOffset", "dueOffset")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "offlineTaskId")
    /**
     * One boxed-Long adapter is shared by both offsets, so each can hold JSON null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType,
        kotlin.collections.emptySet(), "reminderOffset")

    override fun fromJson(reader: JsonReader): PostTaskRequestDto {
        var offlineTaskId: String? = null
        var description: String? = null
        var note: String? = null
        var reminderOffset: Long? = null
        var dueOffset: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for a required string fails here, while a missing key fails
                // later with missingProperty.
                0 -> offlineTaskId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "offlineTaskId",
                    "offlineTaskId",
                    reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description",
                    "description",
                    reader)
                2 -> note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note",
                        "note", reader)
                // For a repeated key, the last occurrence wins, and a later null clears an earlier
                // number.
                3 -> reminderOffset = nullableLongAdapter.fromJson(reader)
                4 -> dueOffset = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields are checked in order, so the first absent one is the one reported:
        // {"note":""} fails on offlineTaskId.
        return PostTaskRequestDto(
                offlineTaskId = offlineTaskId ?: throw Util.missingProperty("offlineTaskId",
                "offlineTaskId", reader),
                description = description ?: throw Util.missingProperty("description",
                "description", reader),
                note = note ?: throw Util.missingProperty("note", "note", reader),
                reminderOffset = reminderOffset,
                dueOffset = dueOffset)
    }

    override fun toJson(writer: JsonWriter, value: PostTaskRequestDto?): Unit {
        // A null DTO is refused; nullable callers need the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException(
"value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offlineTaskId")
        stringAdapter.toJson(writer, value.offlineTaskId)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("note")
        stringAdapter.toJson(writer, value.note)
        writer.name("reminderOffset")
        nullableLongAdapter.toJson(writer, value.reminderOffset)
        writer.name("dueOffset")
        nullableLongAdapter.toJson(writer, value.dueOffset)
        writer.endObject()
    }

    /**
     * The capacity is 21 + 18 + 1 = 40, the exact length of the prefix, the type name and ')'.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PostTaskRequestDto")
            .append(')')
    }
}
