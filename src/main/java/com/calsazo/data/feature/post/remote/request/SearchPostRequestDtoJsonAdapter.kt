/*
 * Converts SearchPostRequestDto to and from JSON with Moshi. JSON keys are matched by their index
 * in options, and each value goes to a per-type adapter built once from the Moshi instance.
 * fromJson requires searchText, while lastSeq and size may be absent or null; toJson writes all
 * three names in a fixed order.
 */
package com.calsazo.data.feature.post.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchPostRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchPostRequestDto>() {
    /**
     * selectName returns the position of a matched key in this list, so the branches 0, 1 and 2 in
     * fromJson must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "searchText",
        "lastSeq",
        "size",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "searchText")

    /**
     * The boxed Long type is requested so that a JSON null maps to a Kotlin null instead of
     * failing as a primitive would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "lastSeq")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "size")

    /**
     * Values are collected in any key order and the object is built only after the closing brace;
     * a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): SearchPostRequestDto {
        var searchText: String? = null
        var lastSeq: Long? = null
        var size: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here at once, separately from the missing-key check after
                // the loop.
                0 -> searchText =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "searchText",
                            "searchText",
                            reader,
                        )
                1 -> lastSeq = nullableLongAdapter.fromJson(reader)
                2 -> size = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested or not, so
                    // the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"searchText":"cat","page":2} gives searchText cat with lastSeq and size null,
        // while {"size":10} throws because searchText never arrived.
        return SearchPostRequestDto(
            searchText =
                searchText
                    ?: throw Util.missingProperty(
                        "searchText",
                        "searchText",
                        reader,
                    ),
            lastSeq = lastSeq,
            size = size,
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchPostRequestDto?) {
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }

        writer.beginObject()
        writer.name("searchText")
        stringAdapter.toJson(writer, value.searchText)
        writer.name("lastSeq")
        nullableLongAdapter.toJson(writer, value.lastSeq)
        writer.name("size")
        nullableIntAdapter.toJson(writer, value.size)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length of the text: 21 characters for the prefix with its opening
     * parenthesis, 20 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(SearchPostRequestDto)") }
}
