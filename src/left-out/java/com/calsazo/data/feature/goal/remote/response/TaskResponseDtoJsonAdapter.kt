/*
 * Converts between JSON objects and TaskResponseDto with Moshi, one key at a time. fromJson walks
 * the object once and keeps each recognised value in a local variable. It builds the DTO only
 * after the object closes, so missing required keys are reported at the end. toJson writes the
 * keys in a fixed order. Both directions use the per-type adapters taken from the Moshi instance
 * at construction.
 */
package com.calsazo.data.feature.goal.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class TaskResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaskResponseDto>() {

    /**
     * The position of each name here is the index that selectName returns. The branch numbers in
     * fromJson must follow this exact order, so adding or moving a key means renumbering both.
     */
    private val options = Options.of(
        "offlineTaskId",
        "offlineDreamId",
        "description",
        "note",
        "dueDate",
        "reminderAt",
        "accomplishedAt",
        "isAccomplished",
        "isActive",
        "ascOrder",
        "offlineCreatedAt",
        "offlineUpdatedAt"
    )

    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "offlineTaskId")
    /**
     * Required and optional strings use separate adapter fields. For required fields, fromJson
     * enforces non-null through the throw after each read, not through the adapter.
     */
    private val nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "dueDate")
    private val booleanAdapter = moshi.adapter(Boolean::class.java, emptySet(), "isAccomplished")
    private val intAdapter = moshi.adapter(Int::class.java, emptySet(), "ascOrder")

    /**
     * Each local starts as null, so null means the key has not been seen. A required key given
     * JSON null fails at once with an unexpected-null error. A required key never seen fails after
     * endObject with a missing-property error. If a key repeats, the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): TaskResponseDto {
        var offlineTaskId: String? = null
        var offlineDreamId: String? = null
        var description: String? = null
        var note: String? = null
        var dueDate: String? = null
        var reminderAt: String? = null
        var accomplishedAt: String? = null
        var isAccomplished: Boolean? = null
        var isActive: Boolean? = null
        var ascOrder: Int? = null
        var offlineCreatedAt: String? = null
        var offlineUpdatedAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> offlineTaskId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offlineTaskId", "offlineTaskId", reader)
                1 -> offlineDreamId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offlineDreamId", "offlineDreamId", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note", "note", reader)
                // For the optional date keys, an explicit JSON null and an absent key both leave
                // the local null, so the DTO cannot tell them apart.
                4 -> dueDate = nullableStringAdapter.fromJson(reader)
                5 -> reminderAt = nullableStringAdapter.fromJson(reader)
                6 -> accomplishedAt = nullableStringAdapter.fromJson(reader)
                7 -> isAccomplished = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAccomplished", "isAccomplished", reader)
                8 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "isActive", reader)
                9 -> ascOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ascOrder", "ascOrder", reader)
                10 -> offlineCreatedAt = nullableStringAdapter.fromJson(reader)
                11 -> offlineUpdatedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TaskResponseDto(
            offlineTaskId = offlineTaskId ?: throw Util.missingProperty("offlineTaskId", "offlineTaskId", reader),
            offlineDreamId = offlineDreamId ?: throw Util.missingProperty("offlineDreamId", "offlineDreamId", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            note = note ?: throw Util.missingProperty("note", "note", reader),
            dueDate = dueDate,
            reminderAt = reminderAt,
            accomplishedAt = accomplishedAt,
            isAccomplished = isAccomplished ?: throw Util.missingProperty("isAccomplished", "isAccomplished", reader),
            isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
            ascOrder = ascOrder ?: throw Util.missingProperty("ascOrder", "ascOrder", reader),
            offlineCreatedAt = offlineCreatedAt,
            offlineUpdatedAt = offlineUpdatedAt
        )
    }

    /**
     * Throws on null input instead of writing JSON null. Names are written in the same order as in
     * options, and each is followed by the matching field through the same adapter that reads it.
     */
    override fun toJson(writer: JsonWriter, value: TaskResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offlineTaskId")
        stringAdapter.toJson(writer, value.offlineTaskId)
        writer.name("offlineDreamId")
        stringAdapter.toJson(writer, value.offlineDreamId)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("note")
        stringAdapter.toJson(writer, value.note)
        writer.name("dueDate")
        nullableStringAdapter.toJson(writer, value.dueDate)
        writer.name("reminderAt")
        nullableStringAdapter.toJson(writer, value.reminderAt)
        writer.name("accomplishedAt")
        nullableStringAdapter.toJson(writer, value.accomplishedAt)
        writer.name("isAccomplished")
        booleanAdapter.toJson(writer, value.isAccomplished)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("ascOrder")
        intAdapter.toJson(writer, value.ascOrder)
        writer.name("offlineCreatedAt")
        nullableStringAdapter.toJson(writer, value.offlineCreatedAt)
        writer.name("offlineUpdatedAt")
        nullableStringAdapter.toJson(writer, value.offlineUpdatedAt)
        writer.endObject()
    }

    /**
     * A fixed label returned when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(TaskResponseDto)"
    }
}
