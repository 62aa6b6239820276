/*
 * Moves BookmarkedQuoteRequestDto to and from a JSON object with required "author" and
 * "description" strings, both handled by one String adapter. fromJson fills nullable locals by
 * option index, ignores unknown names and checks presence once the object ends; toJson writes
 * author then description and throws on a null value.
 */
package com.calsazo.data.feature.quote.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookmarkedQuoteRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BookmarkedQuoteRequestDto>() {
    /**
     * Index 0 is author and 1 is description, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "author")

    override fun fromJson(reader: JsonReader): BookmarkedQuoteRequestDto {
        var author: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null throws unexpectedNull rather than counting as missing.
                0 -> author = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("author", "author", reader)
                1 -> description = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Author is checked first, so an object lacking both fields reports author.
        return BookmarkedQuoteRequestDto(
            author = author ?: throw Util.missingProperty("author", "author", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: BookmarkedQuoteRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author")
        this.stringAdapter.toJson(writer, value.author)
        writer.name("description")
        this.stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    /**
     * Capacity 47 is 21 for "GeneratedJsonAdapter(", 25 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("BookmarkedQuoteRequestDto").append(')') 
    }
}
