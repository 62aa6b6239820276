/*
 * Converts DreamPrivacyRequestListDto to and from a JSON object with one key, dreams, whose array
 * is handled by a list adapter obtained from Moshi. Reading loops over the keys, keeps the dreams
 * value, skips every other key and then requires that dreams was present. Writing emits only that
 * key.
 */
package com.calsazo.data.feature.goal.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class DreamPrivacyRequestListDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DreamPrivacyRequestListDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("dreams")

    /**
     * Moshi builds this adapter from the parameterized type List<DreamPrivacyRequestDto>, so each
     * array item is parsed as a DreamPrivacyRequestDto.
     */
    private val listOfDreamPrivacyRequestDtoAdapter: JsonAdapter<List<DreamPrivacyRequestDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, DreamPrivacyRequestDto::class.java), emptySet(), "dreams")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter").append('(').append("DreamPrivacyRequestListDto")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): DreamPrivacyRequestListDto {
        var dreams: List<DreamPrivacyRequestDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dreams = listOfDreamPrivacyRequestDtoAdapter.fromJson(reader)
                    // An explicit "dreams": null fails here, while an empty array [] passes and
                    // yields an empty list.
                    if (dreams == null) {
                        throw Util.unexpectedNull("dreams", "dreams", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body with no dreams key, such as {}, fails here with a missing-property error instead
        // of producing an empty list.
        return DreamPrivacyRequestListDto(
            dreams = dreams ?: throw Util.missingProperty("dreams", "dreams", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DreamPrivacyRequestListDto?) {
        // A null value cannot be written as an object, so nullable callers need nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("dreams")
        listOfDreamPrivacyRequestDtoAdapter.toJson(writer, value.dreams)
        writer.endObject()
    }
}
