/*
 * Converts FetchProfileTagsResponseDto to and from a JSON object. Three delegate adapters are
 * built once per Moshi instance. One serves all four string fields, one serves code and count, and
 * one serves the data list. fromJson collects values by key and checks for missing ones only at
 * the end. toJson writes all seven keys in a fixed order.
 */
package com.calsazo.data.feature.profiletag.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FetchProfileTagsResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FetchProfileTagsResponseDto>() {

    /**
     * The position of each key is the index that the when branches in fromJson match. Reordering
     * this list without renumbering those branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "timestamp", "httpStatus", "code", "message", "data", "apiVersion", "count"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "timestamp"
    )

    /**
     * This single Int adapter is shared by code and count, just as the one String adapter is
     * shared by timestamp, httpStatus, message and apiVersion.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "code"
    )

    private val nullableListOfFetchProfileTagResponseDtoAdapter:
            JsonAdapter<List<FetchProfileTagResponseDto>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, FetchProfileTagResponseDto::class.java
        ),
        emptySet(),
        "data"
    )

    override fun fromJson(reader: JsonReader): FetchProfileTagsResponseDto {
        var timestamp: String? = null
        var httpStatus: String? = null
        var code: Int? = null
        var message: String? = null
        var data: List<FetchProfileTagResponseDto>? = null
        var apiVersion: String? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "timestamp", "timestamp", reader
                )
                1 -> httpStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "httpStatus", "httpStatus", reader
                )
                2 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code", "code", reader
                )
                3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message", "message", reader
                )
                // Unlike every other field, data has no null check. Whatever the list adapter
                // returns is stored, and if the key never appears, data stays null.
                4 -> data = nullableListOfFetchProfileTagResponseDtoAdapter.fromJson(reader)
                5 -> apiVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "apiVersion", "apiVersion", reader
                )
                6 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "count", "count", reader
                )
                -1 -> {
                    // Matching against options is exact, so a key that differs only in case is
                    // skipped along with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field except data must have been seen. The first missing field in this order
        // raises the error, so a body lacking both code and count reports code.
        return FetchProfileTagsResponseDto(
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            httpStatus = httpStatus ?: throw Util.missingProperty(
                "httpStatus", "httpStatus", reader
            ),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            data = data,
            apiVersion = apiVersion ?: throw Util.missingProperty(
                "apiVersion", "apiVersion", reader
            ),
            count = count ?: throw Util.missingProperty("count", "count", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: FetchProfileTagsResponseDto?) {
        // A null value is rejected instead of being written as JSON null. Callers who need null
        // output must use the nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always carries all seven keys in the order of options, whatever order they
        // arrived in when read.
        writer.beginObject()
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("httpStatus")
        stringAdapter.toJson(writer, value.httpStatus)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("data")
        nullableListOfFetchProfileTagResponseDtoAdapter.toJson(writer, value.data)
        writer.name("apiVersion")
        stringAdapter.toJson(writer, value.apiVersion)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FetchProfileTagsResponseDto)"
}
