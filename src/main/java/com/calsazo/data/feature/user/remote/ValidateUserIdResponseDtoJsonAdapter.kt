/*
 * Reads and writes ValidateUserIdResponseDto as a JSON object with the single string member
 * validation. The reader walks all members and stores validation when selectName matches index 0.
 * It discards every other name together with its value, and builds the DTO after endObject. The
 * writer always emits exactly that one member, delegating the string to the adapter obtained from
 * Moshi.
 */
package com.calsazo.data.feature.user.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateUserIdResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValidateUserIdResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("validation")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "validation")

    override fun fromJson(reader: JsonReader): ValidateUserIdResponseDto {
        var validation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A validation member that is present but null fails here, while the same name
                // seen twice keeps the later value.
                0 -> validation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validation",
                        "validation", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ValidateUserIdResponseDto(
            validation = validation ?: throw Util.missingProperty("validation", "validation", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ValidateUserIdResponseDto?) {
        // A null DTO is refused outright instead of being written as JSON null, so nullable output
        // needs the adapter wrapped by nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("validation")
        stringAdapter.toJson(writer, value.validation)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ValidateUserIdResponseDto").append(')')
    }
}
