/*
 * Reads and writes AttendanceStatusResponseDto as a JSON object with one required Boolean,
 * isAttendedToday. fromJson skips unlisted keys and throws at the key on an explicit null. It
 * throws on an absent key after the object closes. toJson rejects a null DTO and writes the single
 * key.
 */
package com.calsazo.data.feature.point.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class AttendanceStatusResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttendanceStatusResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isAttendedToday")

    /**
     * The Boolean adapter accepts only JSON true or false; a string such as "true" or a number
     * fails.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isAttendedToday")

    /**
     * 49 is 21 for the prefix, 27 for AttendanceStatusResponseDto and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("AttendanceStatusResponseDto").append(')')
        }

    override fun fromJson(reader: JsonReader): AttendanceStatusResponseDto {
        var isAttendedToday: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isAttendedToday = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isAttendedToday", "isAttendedToday", reader)
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Because this check follows the loop, both {} and {"other":1} fail here rather than
        // inside the loop.
        return AttendanceStatusResponseDto(
            isAttendedToday = isAttendedToday ?: throw Util.missingProperty("isAttendedToday",
                "isAttendedToday", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttendanceStatusResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isAttendedToday")
        booleanAdapter.toJson(writer, value_.isAttendedToday)
        writer.endObject()
    }
}
