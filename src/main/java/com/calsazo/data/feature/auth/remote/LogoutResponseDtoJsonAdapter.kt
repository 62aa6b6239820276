/*
 * Reads and writes LogoutResponseDto as a JSON object with one optional numeric key, userSeq;
 * unknown keys are skipped and no key is required.
 */
package com.calsazo.data.feature.auth.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LogoutResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LogoutResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userSeq")

    /**
     * javaObjectType asks Moshi for the boxed Long adapter, which can yield null instead of
     * failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "userSeq")

    override fun fromJson(reader: JsonReader): LogoutResponseDto {
        var userSeq: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null and a missing key both leave userSeq null, so neither raises an
                // error.
                0 -> userSeq = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LogoutResponseDto(
            userSeq = userSeq
        )
    }

    override fun toJson(writer: JsonWriter, value_: LogoutResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userSeq")
        nullableLongAdapter.toJson(writer, value_.userSeq)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact output length: 21 for GeneratedJsonAdapter(, 17 for
     * LogoutResponseDto, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("LogoutResponseDto").append(')') }
}
