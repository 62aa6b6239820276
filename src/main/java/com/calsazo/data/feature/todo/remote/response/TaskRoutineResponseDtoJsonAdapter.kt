/*
 * Converts TaskRoutineResponseDto to and from a JSON object with Moshi. fromJson matches each key
 * against options by position and stores its value in a local variable. Only after the closing
 * brace does it build the DTO, throwing when a required field is missing or explicitly null.
 * toJson writes the same six keys in a fixed order, and the two nullable fields go through a
 * separate adapter so they can be written as null.
 */
package com.calsazo.data.feature.todo.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaskRoutineResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaskRoutineResponseDto>() {

    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson; for example "date" is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "routineId",
        "todoId",
        "date",
        "offlineDeletedAt",
        "offlineCreatedAt",
        "offlineUpdatedAt"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "routineId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "date"
    )

    override fun fromJson(reader: JsonReader): TaskRoutineResponseDto {
        // Every local starts null, so after the loop a null required value means its key never
        // appeared.
        var routineId: String? = null
        var todoId: String? = null
        var date: String? = null
        var offlineDeletedAt: String? = null
        var offlineCreatedAt: String? = null
        var offlineUpdatedAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value fails here, separately from the
                // missing-key error raised after the loop.
                0 -> routineId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("routineId", "routineId", reader)

                1 -> todoId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("todoId", "todoId", reader)

                // The nullable fields accept null and stay null when their key is absent.
                2 -> date = nullableStringAdapter.fromJson(reader)
                3 -> offlineDeletedAt = nullableStringAdapter.fromJson(reader)

                4 -> offlineCreatedAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offlineCreatedAt", "offlineCreatedAt", reader)

                5 -> offlineUpdatedAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offlineUpdatedAt", "offlineUpdatedAt", reader)

                -1 -> {
                    // Unknown keys give -1, and skipping both the name and its value leaves the
                    // reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a key appears twice, the later value wins because each branch overwrites its local.
        return TaskRoutineResponseDto(
            routineId = routineId ?: throw Util.missingProperty("routineId", "routineId", reader),
            todoId = todoId ?: throw Util.missingProperty("todoId", "todoId", reader),
            date = date,
            offlineDeletedAt = offlineDeletedAt,
            offlineCreatedAt = offlineCreatedAt
                ?: throw Util.missingProperty("offlineCreatedAt", "offlineCreatedAt", reader),
            offlineUpdatedAt = offlineUpdatedAt
                ?: throw Util.missingProperty("offlineUpdatedAt", "offlineUpdatedAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TaskRoutineResponseDto?) {
        // Null input is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("routineId")
        stringAdapter.toJson(writer, value.routineId)
        writer.name("todoId")
        stringAdapter.toJson(writer, value.todoId)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("offlineDeletedAt")
        nullableStringAdapter.toJson(writer, value.offlineDeletedAt)
        writer.name("offlineCreatedAt")
        stringAdapter.toJson(writer, value.offlineCreatedAt)
        writer.name("offlineUpdatedAt")
        stringAdapter.toJson(writer, value.offlineUpdatedAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TaskRoutineResponseDto)"
}
