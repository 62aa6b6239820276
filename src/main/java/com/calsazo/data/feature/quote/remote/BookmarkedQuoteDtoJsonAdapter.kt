/*
 * Reads and writes BookmarkedQuoteDto as a flat JSON object with four required fields, delegating
 * each value to the adapter Moshi gives for its type. fromJson matches names against the options
 * table by index, collects values into nullable locals, skips unknown names and builds the DTO
 * only after the object closes. toJson writes the four fields in a fixed order and rejects a null
 * value.
 */
package com.calsazo.data.feature.quote.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookmarkedQuoteDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BookmarkedQuoteDto>() {
    /**
     * Indices 0 to 3 here are the branch numbers in fromJson, so reordering this list requires
     * reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quoteBookmarkSeq", "author",
        "description", "isDeleted")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "quoteBookmarkSeq")

    /**
     * One String adapter serves both author and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "author")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "isDeleted")

    override fun fromJson(reader: JsonReader): BookmarkedQuoteDto {
        var quoteBookmarkSeq: Long? = null
        var author: String? = null
        var description: String? = null
        var isDeleted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for any field throws at once instead of leaving the local unset; a
                // repeated key keeps its last value.
                0 -> quoteBookmarkSeq = this.longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("quoteBookmarkSeq", "quoteBookmarkSeq", reader)
                1 -> author = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("author", "author", reader)
                2 -> description = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                3 -> isDeleted = this.booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isDeleted", "isDeleted", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field still null here was never present; the checks run in this order, so the first
        // absent one is reported.
        return BookmarkedQuoteDto(
            quoteBookmarkSeq = quoteBookmarkSeq ?: throw Util.missingProperty("quoteBookmarkSeq",
                "quoteBookmarkSeq", reader),
            author = author ?: throw Util.missingProperty("author", "author", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            isDeleted = isDeleted ?: throw Util.missingProperty("isDeleted", "isDeleted", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: BookmarkedQuoteDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quoteBookmarkSeq")
        this.longAdapter.toJson(writer, value.quoteBookmarkSeq)
        writer.name("author")
        this.stringAdapter.toJson(writer, value.author)
        writer.name("description")
        this.stringAdapter.toJson(writer, value.description)
        writer.name("isDeleted")
        this.booleanAdapter.toJson(writer, value.isDeleted)
        writer.endObject()
    }

    /**
     * Capacity 40 is 21 for "GeneratedJsonAdapter(", 18 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BookmarkedQuoteDto").append(')')
    }
}
