/*
 * Reads and writes CommentDto as a JSON object through Moshi. fromJson walks the object once and
 * fills one nullable local per key by matching it against the options table. It builds the DTO
 * only after endObject, so a key that never appeared is reported only then. toJson writes the same
 * six keys in a fixed order. Both directions share delegate adapters that are looked up from Moshi
 * once, at construction.
 */
package com.calsazo.data.feature.post.remote.response

import com.calsazo.data.feature.post.remote.FeedUserDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommentDto>() {
    /**
     * Position in this list is the branch number in fromJson: 0 for feedCommentSeq through 5 for
     * user. Reordering or inserting a name means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "feedCommentSeq",
            "createdAt",
            "updatedAt",
            "feedSeq",
            "comment",
            "user",
        )

    /**
     * The same adapter decodes both Long fields, feedCommentSeq and feedSeq, even though the name
     * argument mentions only the first. stringAdapter below likewise serves createdAt, updatedAt
     * and comment.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "feedCommentSeq",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "createdAt",
        )

    private val feedUserDtoAdapter: JsonAdapter<FeedUserDto> =
        moshi.adapter(
            FeedUserDto::class.java,
            emptySet(),
            "user",
        )

    override fun fromJson(reader: JsonReader): CommentDto {
        // Each local stays null until its key is read, which is how the end of the method detects
        // a missing key. A repeated key overwrites the earlier value.
        var feedCommentSeq: Long? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var feedSeq: Long? = null
        var comment: String? = null
        var user: FeedUserDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null value fails here at once, since every CommentDto
                // field is non-nullable.
                0 -> feedCommentSeq =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "feedCommentSeq",
                        "feedCommentSeq",
                        reader,
                    )

                1 -> createdAt =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createdAt",
                        "createdAt",
                        reader,
                    )

                2 -> updatedAt =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "updatedAt",
                        "updatedAt",
                        reader,
                    )

                3 -> feedSeq =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "feedSeq",
                        "feedSeq",
                        reader,
                    )

                4 -> comment =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "comment",
                        "comment",
                        reader,
                    )

                5 -> user =
                    feedUserDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "user",
                        "user",
                        reader,
                    )

                -1 -> {
                    // On -1, selectName has not consumed the unknown name. So both the name and
                    // its whole value, nested objects included, are skipped to keep the reader on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Locals are checked in argument order, so the first one still null throws. For example,
        // with createdAt and user both absent, the error names createdAt.
        return CommentDto(
            feedCommentSeq = feedCommentSeq ?: throw Util.missingProperty(
                "feedCommentSeq",
                "feedCommentSeq",
                reader,
            ),
            createdAt = createdAt ?: throw Util.missingProperty(
                "createdAt",
                "createdAt",
                reader,
            ),
            updatedAt = updatedAt ?: throw Util.missingProperty(
                "updatedAt",
                "updatedAt",
                reader,
            ),
            feedSeq = feedSeq ?: throw Util.missingProperty("feedSeq", "feedSeq", reader),
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CommentDto?,
    ) {
        // A nullable CommentDto must go through nullSafe(), which handles null before this method
        // is called.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("feedCommentSeq")
        longAdapter.toJson(writer, value_.feedCommentSeq)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("feedSeq")
        longAdapter.toJson(writer, value_.feedSeq)
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.name("user")
        feedUserDtoAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CommentDto)"
}
