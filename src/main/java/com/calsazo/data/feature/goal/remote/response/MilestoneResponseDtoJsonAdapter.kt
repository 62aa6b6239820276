/*
 * Reads and writes MilestoneResponseDto as a JSON object through Moshi. fromJson scans the keys
 * once and matches each against the name table to pick a field. It parses the value with one of
 * three delegate adapters cached at construction, then builds the DTO after the object closes,
 * failing on any required field that was absent. toJson emits all eleven properties in table
 * order, and since there is no int or list field, only string, nullable string and boolean
 * delegates are needed.
 */
package com.calsazo.data.feature.goal.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MilestoneResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MilestoneResponseDto>() {
    /**
     * Index order here fixes the when branches in fromJson: 'dueDate' is 4, 'isActive' is 8 and
     * 'offlineUpdatedAt' is 10. The reminder key is 'reminderAt', not 'reminderTime' as in the
     * habit table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "offlineMilestoneId", "offlineDreamId", "description", "note", "dueDate",
        "reminderAt", "accomplishedAt", "isAccomplished", "isActive",
        "offlineCreatedAt", "offlineUpdatedAt"
    )
    /**
     * Shared by the four required text fields, whatever its label says.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "offlineMilestoneId"
    )
    /**
     * Used for the five optional text fields, where fromJson keeps any null it returns.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "dueDate"
    )
    /**
     * Both isAccomplished and isActive go through this primitive boolean adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "isAccomplished"
    )

    /**
     * Locals start null, so after the loop a null marks a key that never appeared, or an optional
     * key sent as null.
     */
    override fun fromJson(reader: JsonReader): MilestoneResponseDto {
        var offlineMilestoneId: String? = null
        var offlineDreamId: String? = null
        var description: String? = null
        var note: String? = null
        var dueDate: String? = null
        var reminderAt: String? = null
        var accomplishedAt: String? = null
        var isAccomplished: Boolean? = null
        var isActive: Boolean? = null
        var offlineCreatedAt: String? = null
        var offlineUpdatedAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key and its value are both skipped, keeping the reader on the
                    // next name, so extra fields in the payload are ignored.
                    reader.skipName(); reader.skipValue()
                }
                // For required strings, a null result throws unexpectedNull at once, naming the
                // property and the key. A repeated key keeps its last value.
                0 -> offlineMilestoneId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offlineMilestoneId", "offlineMilestoneId", reader)
                1 -> offlineDreamId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offlineDreamId", "offlineDreamId", reader)
                2 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> note = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("note", "note", reader)
                // Optional values are stored even when null, so null and absent look the same in
                // the result.
                4 -> dueDate = nullableStringAdapter.fromJson(reader)
                5 -> reminderAt = nullableStringAdapter.fromJson(reader)
                6 -> accomplishedAt = nullableStringAdapter.fromJson(reader)
                7 -> isAccomplished = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isAccomplished", "isAccomplished", reader)
                8 -> isActive = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isActive", "isActive", reader)
                9 -> offlineCreatedAt = nullableStringAdapter.fromJson(reader)
                10 -> offlineUpdatedAt = nullableStringAdapter.fromJson(reader)
                else -> continue
            }
        }
        // The object is closed first, so missingProperty is raised only after all keys have been
        // read.
        reader.endObject()
        // Required slots still null raise missingProperty, checked in argument order. For example,
        // JSON carrying only offlineMilestoneId and description fails on offlineDreamId, because
        // it is the first missing one reached.
        return MilestoneResponseDto(
            offlineMilestoneId = offlineMilestoneId
                ?: throw Util.missingProperty("offlineMilestoneId", "offlineMilestoneId", reader),
            offlineDreamId = offlineDreamId
                ?: throw Util.missingProperty("offlineDreamId", "offlineDreamId", reader),
            description = description
                ?: throw Util.missingProperty("description", "description", reader),
            note = note ?: throw Util.missingProperty("note", "note", reader),
            dueDate = dueDate,
            reminderAt = reminderAt,
            accomplishedAt = accomplishedAt,
            isAccomplished = isAccomplished
                ?: throw Util.missingProperty("isAccomplished", "isAccomplished", reader),
            isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
            offlineCreatedAt = offlineCreatedAt,
            offlineUpdatedAt = offlineUpdatedAt
        )
    }

    /**
     * Writes all eleven keys in table order with the names spelled out literally, so a key change
     * must be made both here and in options.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: MilestoneResponseDto?
    ) {
        // A null DTO is refused here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offlineMilestoneId")
        stringAdapter.toJson(writer, value_.offlineMilestoneId)
        writer.name("offlineDreamId")
        stringAdapter.toJson(writer, value_.offlineDreamId)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("note")
        stringAdapter.toJson(writer, value_.note)
        writer.name("dueDate")
        nullableStringAdapter.toJson(writer, value_.dueDate)
        writer.name("reminderAt")
        nullableStringAdapter.toJson(writer, value_.reminderAt)
        writer.name("accomplishedAt")
        nullableStringAdapter.toJson(writer, value_.accomplishedAt)
        writer.name("isAccomplished")
        booleanAdapter.toJson(writer, value_.isAccomplished)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("offlineCreatedAt")
        nullableStringAdapter.toJson(writer, value_.offlineCreatedAt)
        writer.name("offlineUpdatedAt")
        nullableStringAdapter.toJson(writer, value_.offlineUpdatedAt)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 42 fits the string exactly: 21 characters for 'GeneratedJsonAdapter(', 20
        // for 'MilestoneResponseDto' and 1 for ')'.
        val sb = StringBuilder(42)
        sb.append("GeneratedJsonAdapter(").append("MilestoneResponseDto").append(')')
        return sb.toString()
    }
}
