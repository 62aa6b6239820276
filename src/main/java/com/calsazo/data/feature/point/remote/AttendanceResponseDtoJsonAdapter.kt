/*
 * Reads and writes AttendanceResponseDto as a JSON object with gritStreak as an Int and
 * pointHistories as a list of PointHistoryDto. The list adapter is resolved from Moshi for
 * List<PointHistoryDto>, so parsing of each element is delegated to whatever adapter Moshi holds
 * for PointHistoryDto. fromJson accepts the two keys in any order and skips others. It builds the
 * DTO only after the object closes.
 */
package com.calsazo.data.feature.point.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class AttendanceResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttendanceResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("gritStreak", "pointHistories")

    /**
     * The Int adapter fails on a number outside the Int range rather than truncating it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "gritStreak")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi picks the PointHistoryDto
     * adapter for each element instead of reading raw maps.
     */
    private val listOfPointHistoryDtoAdapter: JsonAdapter<List<PointHistoryDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PointHistoryDto::class.java), emptySet(), "pointHistories")

    /**
     * 43 is 21 for the prefix, 21 for AttendanceResponseDto and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("AttendanceResponseDto").append(')')
        }

    override fun fromJson(reader: JsonReader): AttendanceResponseDto {
        var gritStreak: Int? = null
        var pointHistories: List<PointHistoryDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    gritStreak = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gritStreak",
                        "gritStreak", reader)
                }
                1 -> {
                    // An empty array [] is valid and gives an empty list; only null or an absent
                    // key fails.
                    pointHistories = listOfPointHistoryDtoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pointHistories", "pointHistories", reader)
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Both checks run after the object is consumed, and gritStreak is reported first when both
        // keys are absent.
        return AttendanceResponseDto(
            gritStreak = gritStreak ?: throw Util.missingProperty("gritStreak", "gritStreak", reader),
            pointHistories = pointHistories ?: throw Util.missingProperty("pointHistories",
                "pointHistories", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttendanceResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gritStreak")
        intAdapter.toJson(writer, value_.gritStreak)
        writer.name("pointHistories")
        listOfPointHistoryDtoAdapter.toJson(writer, value_.pointHistories)
        writer.endObject()
    }
}
