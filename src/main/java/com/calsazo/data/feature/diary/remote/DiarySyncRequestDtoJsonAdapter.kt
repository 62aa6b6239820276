/*
 * Reads and writes DiarySyncRequestDto as a JSON object with two required keys: lastSyncAt, a
 * string, and diaryEntries, a list of DiarySyncDto. The constructor fetches the string and list
 * adapters from Moshi once, and both directions reuse them. fromJson matches each key against the
 * options table and skips unknown keys. It throws if either value is JSON null or missing. toJson
 * writes both keys in a fixed order.
 */
package com.calsazo.data.feature.diary.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DiarySyncRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiarySyncRequestDto>() {
    /**
     * selectName returns the position in this table: 0 for lastSyncAt, 1 for diaryEntries, and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lastSyncAt",
        "diaryEntries")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "lastSyncAt")

    private val listOfDiarySyncDtoAdapter: JsonAdapter<List<DiarySyncDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DiarySyncDto::class.java),
            emptySet(), "diaryEntries")

    override fun fromJson(reader: JsonReader): DiarySyncRequestDto {
        var lastSyncAt: String? = null
        var diaryEntries: List<DiarySyncDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> lastSyncAt = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("lastSyncAt", "lastSyncAt", reader)
                1 -> diaryEntries = listOfDiarySyncDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("diaryEntries", "diaryEntries", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is consumed, so a missing key fails here
        // and not in the loop.
        return DiarySyncRequestDto(
                lastSyncAt = lastSyncAt ?: throw Util.missingProperty("lastSyncAt", "lastSyncAt",
                        reader),
                diaryEntries = diaryEntries ?: throw Util.missingProperty("diaryEntries",
                        "diaryEntries", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DiarySyncRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastSyncAt")
        stringAdapter.toJson(writer, value.lastSyncAt)
        writer.name("diaryEntries")
        listOfDiarySyncDtoAdapter.toJson(writer, value.diaryEntries)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the result: 21 characters of prefix, 19 of type name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DiarySyncRequestDto").append(')')
    }
}
