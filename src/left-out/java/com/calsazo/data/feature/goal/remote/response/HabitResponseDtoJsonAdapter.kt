/*
 * Converts between JSON objects and HabitResponseDto values for Moshi. fromJson walks the object's
 * keys once and matches each against a fixed name table. It parses each value with one of five
 * delegate adapters into a local nullable slot, and only after the object closes does it check the
 * required slots and build the DTO. toJson writes all fourteen properties in the same order as the
 * name table, reusing the same delegates, which are fetched from the Moshi instance once in the
 * constructor and shared by every call.
 */
package com.calsazo.data.feature.goal.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi passed in must supply adapters for String, primitive boolean and int, and
 * List<DailyStatusResponseDto>. They are all resolved while this adapter is constructed, so a
 * missing one fails here rather than on the first parse.
 */
class HabitResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HabitResponseDto>() {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this order. For example, 'ascOrder' sits at index 10, and inserting a
     * name earlier would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "offlineHabitId", "offlineDreamId", "description", "note", "dayOfWeek",
        "dueDate", "reminderTime", "accomplishedAt", "isAccomplished", "isActive",
        "ascOrder", "dailyStatuses", "offlineCreatedAt", "offlineUpdatedAt"
    )
    /**
     * One String adapter serves all five required text fields, not only the one named in its
     * label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "offlineHabitId"
    )
    /**
     * The five optional text fields use this same String lookup. The only difference is that
     * fromJson keeps a null result instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "dueDate"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "isAccomplished"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "ascOrder"
    )
    /**
     * Built with Types.newParameterizedType so that Moshi resolves the element type
     * DailyStatusResponseDto rather than treating it as a raw List.
     */
    private val listOfDailyStatusResponseDtoAdapter: JsonAdapter<List<DailyStatusResponseDto>> =
        moshi.adapter<List<DailyStatusResponseDto>>(
            Types.newParameterizedType(List::class.java, DailyStatusResponseDto::class.java),
            emptySet(),
            "dailyStatuses"
        )

    /**
     * Every property has a local that starts null. After the loop, null means the key never
     * appeared, or that an optional key arrived with a null value, which is how absent required
     * keys are detected.
     */
    override fun fromJson(reader: JsonReader): HabitResponseDto {
        var offlineHabitId: String? = null
        var offlineDreamId: String? = null
        var description: String? = null
        var note: String? = null
        var dayOfWeek: String? = null
        var dueDate: String? = null
        var reminderTime: String? = null
        var accomplishedAt: String? = null
        var isAccomplished: Boolean? = null
        var isActive: Boolean? = null
        var ascOrder: Int? = null
        var dailyStatuses: List<DailyStatusResponseDto>? = null
        var offlineCreatedAt: String? = null
        var offlineUpdatedAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so the reader stays
                    // aligned on the next name. They never cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required field whose value parses to null fails at once with unexpectedNull,
                // naming both the property and the JSON key. If a key appears twice, the later
                // value overwrites the earlier one.
                0 -> offlineHabitId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offlineHabitId", "offlineHabitId", reader)
                1 -> offlineDreamId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offlineDreamId", "offlineDreamId", reader)
                2 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> note = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("note", "note", reader)
                4 -> dayOfWeek = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dayOfWeek", "dayOfWeek", reader)
                // Optional fields store null as it comes, so an explicit null and an absent key
                // end up the same.
                5 -> dueDate = nullableStringAdapter.fromJson(reader)
                6 -> reminderTime = nullableStringAdapter.fromJson(reader)
                7 -> accomplishedAt = nullableStringAdapter.fromJson(reader)
                8 -> isAccomplished = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isAccomplished", "isAccomplished", reader)
                9 -> isActive = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isActive", "isActive", reader)
                10 -> ascOrder = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ascOrder", "ascOrder", reader)
                11 -> dailyStatuses = listOfDailyStatusResponseDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dailyStatuses", "dailyStatuses", reader)
                12 -> offlineCreatedAt = nullableStringAdapter.fromJson(reader)
                13 -> offlineUpdatedAt = nullableStringAdapter.fromJson(reader)
                else -> continue
            }
        }
        // endObject runs before the required checks, so a missing key is reported only after the
        // whole object has been consumed.
        reader.endObject()
        // Each required slot still null here was absent from the object and raises
        // missingProperty, while the five optional strings pass through as null. For example, an
        // object lacking 'ascOrder' throws for ascOrder even when every other key is present.
        return HabitResponseDto(
            offlineHabitId = offlineHabitId
                ?: throw Util.missingProperty("offlineHabitId", "offlineHabitId", reader),
            offlineDreamId = offlineDreamId
                ?: throw Util.missingProperty("offlineDreamId", "offlineDreamId", reader),
            description = description
                ?: throw Util.missingProperty("description", "description", reader),
            note = note ?: throw Util.missingProperty("note", "note", reader),
            dayOfWeek = dayOfWeek ?: throw Util.missingProperty("dayOfWeek", "dayOfWeek", reader),
            dueDate = dueDate,
            reminderTime = reminderTime,
            accomplishedAt = accomplishedAt,
            isAccomplished = isAccomplished
                ?: throw Util.missingProperty("isAccomplished", "isAccomplished", reader),
            isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
            ascOrder = ascOrder ?: throw Util.missingProperty("ascOrder", "ascOrder", reader),
            dailyStatuses = dailyStatuses
                ?: throw Util.missingProperty("dailyStatuses", "dailyStatuses", reader),
            offlineCreatedAt = offlineCreatedAt,
            offlineUpdatedAt = offlineUpdatedAt
        )
    }

    /**
     * Writes every property, the optional ones included, in the same order as options.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: HabitResponseDto?
    ) {
        // A null DTO is refused here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key names are written literally rather than taken from options, so renaming a key means
        // changing both places.
        writer.beginObject()
        writer.name("offlineHabitId")
        stringAdapter.toJson(writer, value_.offlineHabitId)
        writer.name("offlineDreamId")
        stringAdapter.toJson(writer, value_.offlineDreamId)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("note")
        stringAdapter.toJson(writer, value_.note)
        writer.name("dayOfWeek")
        stringAdapter.toJson(writer, value_.dayOfWeek)
        writer.name("dueDate")
        nullableStringAdapter.toJson(writer, value_.dueDate)
        writer.name("reminderTime")
        nullableStringAdapter.toJson(writer, value_.reminderTime)
        writer.name("accomplishedAt")
        nullableStringAdapter.toJson(writer, value_.accomplishedAt)
        writer.name("isAccomplished")
        booleanAdapter.toJson(writer, value_.isAccomplished)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("ascOrder")
        intAdapter.toJson(writer, value_.ascOrder)
        writer.name("dailyStatuses")
        // The nested list goes to the parameterized adapter, which in turn uses whatever adapter
        // Moshi has for DailyStatusResponseDto.
        listOfDailyStatusResponseDtoAdapter.toJson(writer, value_.dailyStatuses)
        writer.name("offlineCreatedAt")
        nullableStringAdapter.toJson(writer, value_.offlineCreatedAt)
        writer.name("offlineUpdatedAt")
        nullableStringAdapter.toJson(writer, value_.offlineUpdatedAt)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 38 fits the result exactly: 21 characters for 'GeneratedJsonAdapter(', 16
        // for 'HabitResponseDto' and 1 for ')'.
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("HabitResponseDto").append(')')
        return sb.toString()
    }
}
