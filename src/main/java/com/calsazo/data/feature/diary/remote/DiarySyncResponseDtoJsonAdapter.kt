/*
 * Reads and writes DiarySyncResponseDto as a JSON object whose one required key, diaryEntries,
 * holds a list of DiarySyncDto. The list adapter is fetched from Moshi once, in the constructor.
 * Any other key in the input is skipped. A JSON null or absent diaryEntries makes fromJson throw.
 */
package com.calsazo.data.feature.diary.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DiarySyncResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiarySyncResponseDto>() {
    /**
     * selectName yields 0 for diaryEntries and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("diaryEntries")

    private val listOfDiarySyncDtoAdapter: JsonAdapter<List<DiarySyncDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DiarySyncDto::class.java),
            emptySet(), "diaryEntries")

    override fun fromJson(reader: JsonReader): DiarySyncResponseDto {
        var diaryEntries: List<DiarySyncDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once with the key name, rather than later as a missing
                // property.
                0 -> diaryEntries = listOfDiarySyncDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("diaryEntries", "diaryEntries", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name must be skipped before its value, or the reader would be left
                    // mid-pair.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object, {}, reaches here with diaryEntries still null and throws
        // missingProperty.
        return DiarySyncResponseDto(
                diaryEntries = diaryEntries ?: throw Util.missingProperty("diaryEntries",
                        "diaryEntries", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DiarySyncResponseDto?) {
        // A nullable value can only be written after wrapping this adapter in nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("diaryEntries")
        listOfDiarySyncDtoAdapter.toJson(writer, value.diaryEntries)
        writer.endObject()
    }

    /**
     * 42 equals 21 prefix characters, 20 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("DiarySyncResponseDto").append(')')
    }
}
