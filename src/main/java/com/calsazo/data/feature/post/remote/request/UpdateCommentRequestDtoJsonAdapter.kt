/*
 * Converts UpdateCommentRequestDto to and from JSON with Moshi. fromJson walks the object key by
 * key, keeps each matched value in a nullable local, and builds the DTO at the end. Both fields
 * are required, so an explicit null or a missing key throws. toJson writes both fields in a fixed
 * order.
 */
package com.calsazo.data.feature.post.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateCommentRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateCommentRequestDto>() {
    /**
     * The branch indexes in fromJson follow this order: 0 is feedCommentSeq and 1 is comment.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "feedCommentSeq",
        "comment",
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "feedCommentSeq")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "comment")

    /**
     * Example: {"comment":"hi","feedCommentSeq":7,"x":true} yields seq 7 and comment hi; key order
     * does not matter and x is skipped.
     */
    override fun fromJson(reader: JsonReader): UpdateCommentRequestDto {
        var feedCommentSeq: Long? = null
        var comment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The primitive Long adapter is used, and a JSON null is rejected here rather than
                // stored.
                0 -> feedCommentSeq =
                    longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "feedCommentSeq",
                            "feedCommentSeq",
                            reader,
                        )
                1 -> comment =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "comment",
                            "comment",
                            reader,
                        )
                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned for the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run only after endObject, so a key that is absent fails here,
        // while a key sent as null has already failed inside the loop.
        return UpdateCommentRequestDto(
            feedCommentSeq =
                feedCommentSeq
                    ?: throw Util.missingProperty(
                        "feedCommentSeq",
                        "feedCommentSeq",
                        reader,
                    ),
            comment =
                comment
                    ?: throw Util.missingProperty(
                        "comment",
                        "comment",
                        reader,
                    ),
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateCommentRequestDto?) {
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }

        writer.beginObject()
        writer.name("feedCommentSeq")
        longAdapter.toJson(writer, value.feedCommentSeq)
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.endObject()
    }

    /**
     * Capacity 45 matches the text length: 21 characters for the prefix with its parenthesis, 23
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(UpdateCommentRequestDto)") }
}
