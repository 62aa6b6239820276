/*
 * Turns a DaysRoutineRequestDto into a JSON object and back, one field at a time. The constructor
 * asks the Moshi instance once for a String adapter, an Int adapter, a List<DayOfWeek> adapter and
 * a nullable String adapter, and both directions reuse them. fromJson matches each name against
 * the options table and keeps its value in a nullable local. Only after endObject does it build
 * the DTO, so required fields are checked for presence at the very end. toJson writes the same
 * nine names in one fixed order.
 */
package com.calsazo.data.feature.todo.remote.request

import java.time.DayOfWeek

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class DaysRoutineRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DaysRoutineRequestDto>() {
    /**
     * A name's position in this list is its branch number in fromJson(), so reordering or inserting names
     * means renumbering those branches. Otherwise values land in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("routineId", "todoId", "frequencyPerDay", "daysOfWeek", "startDate", "endDate", "offlineDeletedAt", "offlineCreatedAt", "offlineUpdatedAt")

    /**
     * Shared by every non-null String property, not only routineId; a JSON null read through it
     * comes back as null, and the caller turns that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "routineId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "frequencyPerDay")

    /**
     * Each element goes through Moshi's enum handling, so a value such as ["MONDAY","FRIDAY"]
     * becomes a two-element list of those constants.
     */
    private val listOfDayOfWeekAdapter: JsonAdapter<List<DayOfWeek>> = moshi.adapter(Types.newParameterizedType(List::class.java, DayOfWeek::class.java), emptySet(), "daysOfWeek")

    /**
     * Has the same String type as stringAdapter but is kept separate so that endDate and
     * offlineDeletedAt can hold a null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "endDate")

    override fun toString(): String = "GeneratedJsonAdapter(DaysRoutineRequestDto)"

    override fun fromJson(reader: JsonReader): DaysRoutineRequestDto {
        // A null local means the name has not been seen yet. JSON nulls for required fields are
        // rejected as they are read, so a null here means the property was absent or the field is
        // optional.
        var routineId: String? = null
        var todoId: String? = null
        var frequencyPerDay: Int? = null
        var daysOfWeek: List<DayOfWeek>? = null
        var startDate: String? = null
        var endDate: String? = null
        var offlineDeletedAt: String? = null
        var offlineCreatedAt: String? = null
        var offlineUpdatedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 when it matches none. A name
            // that appears twice is read twice, and the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> routineId = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("routineId", "routineId", reader)
                1 -> todoId = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("todoId", "todoId", reader)
                2 -> frequencyPerDay = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequencyPerDay",
                        "frequencyPerDay", reader)
                3 -> daysOfWeek = this.listOfDayOfWeekAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("daysOfWeek", "daysOfWeek", reader)
                4 -> startDate = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startDate", "startDate", reader)
                // Optional field: an absent key and an explicit null both leave endDate null, and
                // the same holds for offlineDeletedAt on the next branch.
                5 -> endDate = this.nullableStringAdapter.fromJson(reader)
                6 -> offlineDeletedAt = this.nullableStringAdapter.fromJson(reader)
                7 -> offlineCreatedAt = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("offlineCreatedAt", "offlineCreatedAt", reader)
                8 -> offlineUpdatedAt = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("offlineUpdatedAt", "offlineUpdatedAt", reader)
            }
        }
        reader.endObject()
        return DaysRoutineRequestDto(
            routineId = routineId ?: throw Util.missingProperty("routineId", "routineId", reader),
            todoId = todoId ?: throw Util.missingProperty("todoId", "todoId", reader),
            frequencyPerDay = frequencyPerDay ?: throw Util.missingProperty("frequencyPerDay",
                    "frequencyPerDay", reader),
            daysOfWeek = daysOfWeek ?: throw Util.missingProperty("daysOfWeek", "daysOfWeek", reader),
            startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            endDate = endDate,
            offlineDeletedAt = offlineDeletedAt,
            offlineCreatedAt = offlineCreatedAt ?: throw Util.missingProperty("offlineCreatedAt",
                    "offlineCreatedAt", reader),
            offlineUpdatedAt = offlineUpdatedAt ?: throw Util.missingProperty("offlineUpdatedAt",
                    "offlineUpdatedAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DaysRoutineRequestDto?) {
        // A null input is refused rather than written as JSON null; wrapping the adapter with
        // nullSafe() is what lets nullable values through.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("routineId")
        this.stringAdapter.toJson(writer, value_.routineId)
        writer.name("todoId")
        this.stringAdapter.toJson(writer, value_.todoId)
        writer.name("frequencyPerDay")
        this.intAdapter.toJson(writer, value_.frequencyPerDay)
        writer.name("daysOfWeek")
        this.listOfDayOfWeekAdapter.toJson(writer, value_.daysOfWeek)
        writer.name("startDate")
        this.stringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        this.nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("offlineDeletedAt")
        this.nullableStringAdapter.toJson(writer, value_.offlineDeletedAt)
        writer.name("offlineCreatedAt")
        this.stringAdapter.toJson(writer, value_.offlineCreatedAt)
        writer.name("offlineUpdatedAt")
        this.stringAdapter.toJson(writer, value_.offlineUpdatedAt)
        writer.endObject()
    }
}
