/*
 * Converts DiscoverGoalResponseDto to and from JSON with Moshi. fromJson reads each key once into
 * a local and builds the DTO only after the object closes. toJson writes the six properties back
 * in a fixed order. Both directions share delegate adapters that are fetched once at construction.
 * Only data may be missing or null.
 */
package com.calsazo.data.feature.discover

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscoverGoalResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscoverGoalResponseDto>() {
    /**
     * The position of each key here is the index that selectName returns, so the when branches in
     * fromJson must follow this order. Moving a name would send every later index to the wrong
     * field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("apiVersion", "timestamp",
        "httpStatus", "code", "message", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "apiVersion")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "code")

    private val nullableDiscoverGoalDtoAdapter: JsonAdapter<DiscoverGoalDto?> =
        moshi.adapter(DiscoverGoalDto::class.java, emptySet(), "data")

    /**
     * A capacity of 45 is the exact result length: 21 characters of prefix, 23 of the type name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("DiscoverGoalResponseDto").append(')')
        }
    override fun fromJson(reader: JsonReader): DiscoverGoalResponseDto {
        var apiVersion: String? = null
        var timestamp: String? = null
        var httpStatus: String? = null
        var code: Int? = null
        var message: String? = null
        var data: DiscoverGoalDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped along with its whole value, nested objects
                    // included, so extra server fields don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required field fails here and names the field. A repeated key
                // just overwrites the earlier value.
                0 -> apiVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiVersion", "apiVersion", reader)
                1 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                2 -> httpStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
                3 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                4 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                5 -> data = nullableDiscoverGoalDtoAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // A required key that never appeared is still null here and fails as a missing property.
        // For example, a body without code throws even when every other field is present.
        return DiscoverGoalResponseDto(
            apiVersion = apiVersion ?: throw Util.missingProperty("apiVersion", "apiVersion", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            httpStatus = httpStatus ?: throw Util.missingProperty("httpStatus", "httpStatus", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            data = data)
    }

    override fun toJson(writer: JsonWriter, value: DiscoverGoalResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("apiVersion")
        stringAdapter.toJson(writer, value.apiVersion)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("httpStatus")
        stringAdapter.toJson(writer, value.httpStatus)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("data")
        // Whether a null data is written as null or left out depends on the writer's
        // serializeNulls setting.
        nullableDiscoverGoalDtoAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
