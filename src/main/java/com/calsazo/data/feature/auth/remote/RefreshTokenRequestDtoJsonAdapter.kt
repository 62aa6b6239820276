/*
 * Reads and writes RefreshTokenRequestDto as a JSON object whose single key refreshToken must be
 * present and non-null; other keys are skipped.
 */
package com.calsazo.data.feature.auth.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefreshTokenRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("refreshToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "refreshToken")

    override fun fromJson(reader: JsonReader): RefreshTokenRequestDto {
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value fails at once with unexpectedNull, while an absent key is only
                // detected after the object ends.
                0 -> refreshToken = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty is raised here, after endObject, so the reader has consumed the whole
        // object before the error.
        return RefreshTokenRequestDto(
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefreshTokenRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }

    /**
     * 44 matches the output length: 21 for GeneratedJsonAdapter(, 22 for RefreshTokenRequestDto, 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RefreshTokenRequestDto").append(')') }
}
