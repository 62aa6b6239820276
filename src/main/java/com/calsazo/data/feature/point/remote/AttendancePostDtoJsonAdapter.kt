/*
 * Reads and writes AttendancePostDto as a JSON object holding one required timeZone string.
 * fromJson skips any other key and rejects an explicit null at once. It rejects a missing key only
 * after the object closes. toJson refuses a null DTO.
 */
package com.calsazo.data.feature.point.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class AttendancePostDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttendancePostDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timeZone")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "timeZone")

    /**
     * 39 is 21 for the prefix, 17 for AttendancePostDto and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("AttendancePostDto").append(')')
        }

    override fun fromJson(reader: JsonReader): AttendancePostDto {
        var timeZone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Any JSON string is accepted as it is; no time zone format is checked here.
                    timeZone = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("timeZone", "timeZone", reader)
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // An input of {} fails here with a JsonDataException for timeZone.
        return AttendancePostDto(
            timeZone = timeZone ?: throw Util.missingProperty("timeZone", "timeZone", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttendancePostDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeZone")
        stringAdapter.toJson(writer, value_.timeZone)
        writer.endObject()
    }
}
