/*
 * Converts FetchProfileTagResponseDto to and from a JSON object through Moshi's streaming reader
 * and writer. The two delegate adapters are looked up once, in the constructor. fromJson gathers
 * each known key into a local and builds the DTO only after the object closes. toJson writes both
 * fields back in a fixed order.
 */
package com.calsazo.data.feature.profiletag.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FetchProfileTagResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FetchProfileTagResponseDto>() {

    /**
     * Each key's position here is the number that selectName returns: 0 for category, 1 for tags,
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "tags")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "category"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "tags"
    )

    override fun fromJson(reader: JsonReader): FetchProfileTagResponseDto {
        var category: String? = null
        var tags: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. An explicit JSON null fails at once
                // rather than being stored.
                0 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "category", "category", reader
                )
                1 -> tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tags", "tags", reader
                )
                -1 -> {
                    // Unknown keys are consumed along with their values, so extra fields in the
                    // body are ignored instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after the whole object is read, so the keys may arrive in
        // any order.
        return FetchProfileTagResponseDto(
            category = category ?: throw Util.missingProperty("category", "category", reader),
            tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: FetchProfileTagResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("tags")
        listOfStringAdapter.toJson(writer, value.tags)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FetchProfileTagResponseDto)"
}
