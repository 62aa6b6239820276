/*
 * Reads and writes FrequencyRoutineRequestDto as a JSON object. It works like the days-based
 * adapter, except that index 3 is an integer frequencyPerWeek instead of a list. fromJson collects
 * values into nullable locals keyed by their options index and rejects JSON nulls for required
 * fields as soon as they are read. After endObject it rejects required fields that never appeared.
 * toJson emits all nine names in one fixed order and refuses a null DTO.
 */
package com.calsazo.data.feature.todo.remote.request

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class FrequencyRoutineRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FrequencyRoutineRequestDto>() {
    /**
     * Branch numbers in fromJson() follow this order. Index 3 is frequencyPerWeek here, where the days
     * adapter uses daysOfWeek, so the two tables must not be copied between adapters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("routineId", "todoId", "frequencyPerDay", "frequencyPerWeek", "startDate", "endDate", "offlineDeletedAt", "offlineCreatedAt", "offlineUpdatedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "routineId")

    /**
     * Serves both frequencyPerDay and frequencyPerWeek, and is the only non-string adapter in this
     * class.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "frequencyPerDay")

    /**
     * Differs from stringAdapter only in Kotlin nullability, so endDate and offlineDeletedAt
     * accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "endDate")

    override fun toString(): String = "GeneratedJsonAdapter(FrequencyRoutineRequestDto)"

    override fun fromJson(reader: JsonReader): FrequencyRoutineRequestDto {
        // Locals start null to mark "not read yet"; the constructor call at the end relies on this
        // to pick out absent properties.
        var routineId: String? = null
        var todoId: String? = null
        var frequencyPerDay: Int? = null
        var frequencyPerWeek: Int? = null
        var startDate: String? = null
        var endDate: String? = null
        var offlineDeletedAt: String? = null
        var offlineCreatedAt: String? = null
        var offlineUpdatedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The result is an index into options, or -1 for an unknown name; a duplicate name is
            // read again, and the last value wins.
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
                // A JSON null here throws at once; for example, {"frequencyPerWeek": null} fails
                // at this branch, not at the final presence check.
                3 -> frequencyPerWeek = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("frequencyPerWeek", "frequencyPerWeek", reader)
                4 -> startDate = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startDate", "startDate", reader)
                // Both null and absent give null; these two fields have no error path.
                5 -> endDate = this.nullableStringAdapter.fromJson(reader)
                6 -> offlineDeletedAt = this.nullableStringAdapter.fromJson(reader)
                7 -> offlineCreatedAt = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("offlineCreatedAt", "offlineCreatedAt", reader)
                8 -> offlineUpdatedAt = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("offlineUpdatedAt", "offlineUpdatedAt", reader)
            }
        }
        reader.endObject()
        // A required local that is still null means its name never came, so missingProperty
        // throws; optional fields are passed through unchecked.
        return FrequencyRoutineRequestDto(
            routineId = routineId ?: throw Util.missingProperty("routineId", "routineId", reader),
            todoId = todoId ?: throw Util.missingProperty("todoId", "todoId", reader),
            frequencyPerDay = frequencyPerDay ?: throw Util.missingProperty("frequencyPerDay",
                    "frequencyPerDay", reader),
            frequencyPerWeek = frequencyPerWeek ?: throw Util.missingProperty("frequencyPerWeek",
                    "frequencyPerWeek", reader),
            startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            endDate = endDate,
            offlineDeletedAt = offlineDeletedAt,
            offlineCreatedAt = offlineCreatedAt ?: throw Util.missingProperty("offlineCreatedAt",
                    "offlineCreatedAt", reader),
            offlineUpdatedAt = offlineUpdatedAt ?: throw Util.missingProperty("offlineUpdatedAt",
                    "offlineUpdatedAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FrequencyRoutineRequestDto?) {
        // A null DTO throws NullPointerException; wrap the adapter with nullSafe() to write JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The written order is fixed and does not depend on the order fromJson accepted; endDate
        // and offlineDeletedAt go through nullableStringAdapter, so their nulls are allowed.
        writer.beginObject()
        writer.name("routineId")
        this.stringAdapter.toJson(writer, value_.routineId)
        writer.name("todoId")
        this.stringAdapter.toJson(writer, value_.todoId)
        writer.name("frequencyPerDay")
        this.intAdapter.toJson(writer, value_.frequencyPerDay)
        writer.name("frequencyPerWeek")
        this.intAdapter.toJson(writer, value_.frequencyPerWeek)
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
