/*
 * Converts ValidateUserIdRequestDto to and from a JSON object holding one string, userId, using a
 * String adapter taken from the supplied Moshi. fromJson scans every member, keeps userId, and
 * skips unknown names together with their values. It builds the DTO only after endObject. toJson
 * writes that one member back.
 */
package com.calsazo.data.feature.user.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateUserIdRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValidateUserIdRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "userId")

    override fun fromJson(reader: JsonReader): ValidateUserIdRequestDto {
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Case 0 is the index of userId in options. A JSON null there throws at once, and
                // a repeated userId overwrites the earlier value.
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // userId is still null here only when the name never appeared, which raises a
        // missing-property error rather than returning a partial object.
        return ValidateUserIdRequestDto(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ValidateUserIdRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ValidateUserIdRequestDto").append(')')
    }
}
