/*
 * Converts DeleteBookmarkedQuoteRequestDto to and from a JSON object with one required
 * "quoteBookmarkSeq" number, read and written through Moshi's primitive long adapter. fromJson
 * skips any other name with its value and throws if the number is null or absent; toJson throws on
 * a null value.
 */
package com.calsazo.data.feature.quote.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteBookmarkedQuoteRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteBookmarkedQuoteRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("quoteBookmarkSeq")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "quoteBookmarkSeq")

    override fun fromJson(reader: JsonReader): DeleteBookmarkedQuoteRequestDto {
        var quoteBookmarkSeq: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A repeated key overwrites the earlier value.
                0 -> quoteBookmarkSeq = this.longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("quoteBookmarkSeq", "quoteBookmarkSeq", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws missingProperty, so no default id is ever produced.
        return DeleteBookmarkedQuoteRequestDto(
            quoteBookmarkSeq = quoteBookmarkSeq ?: throw Util.missingProperty("quoteBookmarkSeq",
                "quoteBookmarkSeq", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: DeleteBookmarkedQuoteRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quoteBookmarkSeq")
        this.longAdapter.toJson(writer, value.quoteBookmarkSeq)
        writer.endObject()
    }

    /**
     * Capacity 53 is 21 for "GeneratedJsonAdapter(", 31 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("DeleteBookmarkedQuoteRequestDto").append(')')
    }
}
