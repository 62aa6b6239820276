/*
 * Converts a FrequencyRoutineResponseDto to and from a JSON object with nine named keys, using
 * Moshi. fromJson reads the keys in any order through the options table and keeps each value in a
 * nullable local. It builds the DTO only after the object closes, so a required key that is
 * present but null fails at once, while a required key that is absent fails at the end. toJson
 * writes the same nine keys in a fixed order through the three delegate adapters, which the
 * constructor obtains from the given Moshi.
 */
package com.calsazo.data.feature.todo.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FrequencyRoutineResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<FrequencyRoutineResponseDto>() {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this order; for example, "startDate" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "routineId", "todoId", "frequencyPerDay", "frequencyPerWeek", "startDate", "endDate",
        "offlineDeletedAt", "offlineCreatedAt", "offlineUpdatedAt"
    )

    /**
     * Used for all seven non-null string fields, not only routineId; a JSON null it reads comes
     * back as null, and the caller turns that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "routineId"
    )

    /**
     * Looked up by primitive int type and used for both frequency fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "frequencyPerDay"
    )

    /**
     * Serves only endDate and offlineDeletedAt, whose null values are kept as they are.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "endDate"
    )

    override fun fromJson(reader: JsonReader): FrequencyRoutineResponseDto {
        // A null local means the key has not been seen yet; if a key appears twice, the later
        // value overwrites the earlier one.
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
            // selectName returns -1 for any name that is not in options, which falls through to
            // the skip branch.
            when (reader.selectName(options)) {
                // An explicit null for a required key fails here with unexpectedNull, naming the
                // key, rather than waiting for the missing-property check.
                0 -> routineId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "routineId", "routineId", reader
                )

                1 -> todoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "todoId", "todoId", reader
                )

                2 -> frequencyPerDay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "frequencyPerDay", "frequencyPerDay", reader
                )

                3 -> frequencyPerWeek = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "frequencyPerWeek", "frequencyPerWeek", reader
                    )

                4 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startDate", "startDate", reader
                )

                // There is no null check, so both an explicit null and an absent key leave endDate
                // as null.
                5 -> endDate = nullableStringAdapter.fromJson(reader)
                6 -> offlineDeletedAt = nullableStringAdapter.fromJson(reader)
                7 -> offlineCreatedAt =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "offlineCreatedAt", "offlineCreatedAt", reader
                    )

                8 -> offlineUpdatedAt =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "offlineUpdatedAt", "offlineUpdatedAt", reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value must both be skipped so that the reader is positioned
                    // at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FrequencyRoutineResponseDto(
            routineId = routineId ?: throw Util.missingProperty("routineId", "routineId", reader),
            todoId = todoId ?: throw Util.missingProperty("todoId", "todoId", reader),
            frequencyPerDay = frequencyPerDay ?: throw Util.missingProperty(
                "frequencyPerDay", "frequencyPerDay", reader
            ),
            frequencyPerWeek = frequencyPerWeek ?: throw Util.missingProperty(
                "frequencyPerWeek", "frequencyPerWeek", reader
            ),
            startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            endDate = endDate,
            offlineDeletedAt = offlineDeletedAt,
            offlineCreatedAt = offlineCreatedAt ?: throw Util.missingProperty(
                "offlineCreatedAt", "offlineCreatedAt", reader
            ),
            offlineUpdatedAt = offlineUpdatedAt ?: throw Util.missingProperty(
                "offlineUpdatedAt", "offlineUpdatedAt", reader
            )
        )
    }

    /**
     * A null DTO is rejected outright; callers that must write null need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: FrequencyRoutineResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order regardless of the order in which they were read.
        writer.beginObject()
        writer.name("routineId")
        stringAdapter.toJson(writer, value_.routineId)
        writer.name("todoId")
        stringAdapter.toJson(writer, value_.todoId)
        writer.name("frequencyPerDay")
        intAdapter.toJson(writer, value_.frequencyPerDay)
        writer.name("frequencyPerWeek")
        intAdapter.toJson(writer, value_.frequencyPerWeek)
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("offlineDeletedAt")
        nullableStringAdapter.toJson(writer, value_.offlineDeletedAt)
        writer.name("offlineCreatedAt")
        stringAdapter.toJson(writer, value_.offlineCreatedAt)
        writer.name("offlineUpdatedAt")
        stringAdapter.toJson(writer, value_.offlineUpdatedAt)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FrequencyRoutineResponseDto)"
    }
}
