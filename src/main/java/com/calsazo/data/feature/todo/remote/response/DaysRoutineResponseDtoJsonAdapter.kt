/*
 * Reads a DaysRoutineResponseDto from a JSON object and writes one back for Moshi. fromJson walks
 * the object's names once and looks each up by index in a fixed name table. It keeps every value
 * in a nullable local and builds the DTO only after the object is closed, so a required field that
 * never appears is reported after the whole object has been read. toJson writes all nine fields in
 * a fixed order. The delegate adapters are fetched from Moshi once, at construction, and both
 * directions share them.
 */
package com.calsazo.data.feature.todo.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DaysRoutineResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DaysRoutineResponseDto>() {
    /**
     * The position of each name in this table is the branch number in fromJson, so reordering it
     * means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("routineId",
            "todoId", "frequencyPerDay", "daysOfWeek", "startDate", "endDate",
            "offlineDeletedAt", "offlineCreatedAt", "offlineUpdatedAt")

    /**
     * Shared by all five required string fields; fromJson turns a JSON null read through it into
     * an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "routineId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "frequencyPerDay")

    /**
     * Built for the parameterized type List<String>; both the list and its elements are kept as
     * nullable.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "daysOfWeek")

    /**
     * Same String type as stringAdapter, but its result is kept as null for endDate and
     * offlineDeletedAt instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "endDate")

    public override fun fromJson(reader: JsonReader): DaysRoutineResponseDto {
        var routineId: String? = null
        var todoId: String? = null
        var frequencyPerDay: Int? = null
        var daysOfWeek: List<String?>? = null
        var startDate: String? = null
        var endDate: String? = null
        var offlineDeletedAt: String? = null
        var offlineCreatedAt: String? = null
        var offlineUpdatedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the current name in options, or -1 if the name is
            // not in it.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here at once, while an absent
                // field is caught only when the DTO is built. If a name appears twice, the later
                // value overwrites the earlier one.
                0 -> routineId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("routineId", "routineId", reader)
                1 -> todoId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("todoId", "todoId", reader)
                2 -> frequencyPerDay = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("frequencyPerDay", "frequencyPerDay", reader)
                // A JSON null and an absent key both leave daysOfWeek null.
                3 -> daysOfWeek = nullableListOfNullableStringAdapter.fromJson(reader)
                4 -> startDate = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("startDate", "startDate", reader)
                5 -> endDate = nullableStringAdapter.fromJson(reader)
                6 -> offlineDeletedAt = nullableStringAdapter.fromJson(reader)
                7 -> offlineCreatedAt = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("offlineCreatedAt", "offlineCreatedAt", reader)
                8 -> offlineUpdatedAt = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("offlineUpdatedAt", "offlineUpdatedAt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value lets objects with extra fields still
                    // parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required field still null at this point was never present in the object, so it is
        // reported as missing.
        return DaysRoutineResponseDto(
            routineId = routineId ?: throw Util.missingProperty("routineId", "routineId", reader),
            todoId = todoId ?: throw Util.missingProperty("todoId", "todoId", reader),
            frequencyPerDay = frequencyPerDay ?: throw Util.missingProperty(
                    "frequencyPerDay", "frequencyPerDay", reader),
            daysOfWeek = daysOfWeek,
            startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            endDate = endDate,
            offlineDeletedAt = offlineDeletedAt,
            offlineCreatedAt = offlineCreatedAt ?: throw Util.missingProperty(
                    "offlineCreatedAt", "offlineCreatedAt", reader),
            offlineUpdatedAt = offlineUpdatedAt ?: throw Util.missingProperty(
                    "offlineUpdatedAt", "offlineUpdatedAt", reader)
        )
    }

    /**
     * Writes the names in the same order as the options table, passing each nullable field to an
     * adapter that accepts null.
     */
    public override fun toJson(writer: JsonWriter, value: DaysRoutineResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("routineId")
        stringAdapter.toJson(writer, value.routineId)
        writer.name("todoId")
        stringAdapter.toJson(writer, value.todoId)
        writer.name("frequencyPerDay")
        intAdapter.toJson(writer, value.frequencyPerDay)
        writer.name("daysOfWeek")
        nullableListOfNullableStringAdapter.toJson(writer, value.daysOfWeek)
        writer.name("startDate")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value.endDate)
        writer.name("offlineDeletedAt")
        nullableStringAdapter.toJson(writer, value.offlineDeletedAt)
        writer.name("offlineCreatedAt")
        stringAdapter.toJson(writer, value.offlineCreatedAt)
        writer.name("offlineUpdatedAt")
        stringAdapter.toJson(writer, value.offlineUpdatedAt)
        writer.endObject()
    }

    /**
     * The 44 only sets the builder's starting capacity; the text is a fixed label naming the DTO
     * type.
     */
    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(" + "DaysRoutineResponseDto" + ")") }
}
