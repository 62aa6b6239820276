/*
 * Converts CommentResponseDto to and from a JSON object through Moshi. fromJson collects each of
 * the four keys into a nullable local and leaves per-comment decoding to a list adapter built on
 * Moshi's CommentDto adapter. It then checks after endObject that all four keys arrived. toJson
 * writes the four keys back in the same fixed order. Delegate adapters are resolved once, when the
 * instance is built.
 */
package com.calsazo.data.feature.post.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CommentResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommentResponseDto>() {
    /**
     * Position here is the branch number in fromJson, from 0 for feedCommentSeq to 3 for comments,
     * so any reordering must be mirrored there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "feedCommentSeq",
            "feedSeq",
            "commentCount",
            "comments",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "feedCommentSeq",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "commentCount",
        )

    /**
     * Built from a List<CommentDto> parameterized type, so each array element goes through Moshi's
     * CommentDto adapter. One failing element fails the whole response, while an empty array gives
     * an empty list.
     */
    private val listOfCommentDtoAdapter: JsonAdapter<List<CommentDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CommentDto::class.java),
            emptySet(),
            "comments",
        )

    override fun fromJson(reader: JsonReader): CommentResponseDto {
        var feedCommentSeq: Long? = null
        var feedSeq: Long? = null
        var commentCount: Int? = null
        var comments: List<CommentDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> feedCommentSeq =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "feedCommentSeq",
                        "feedCommentSeq",
                        reader,
                    )

                1 -> feedSeq =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "feedSeq",
                        "feedSeq",
                        reader,
                    )

                // commentCount is taken as sent and is never compared with comments.size.
                2 -> commentCount =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "commentCount",
                        "commentCount",
                        reader,
                    )

                // A JSON null for comments throws here rather than becoming an empty list.
                3 -> comments =
                    listOfCommentDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "comments",
                        "comments",
                        reader,
                    )

                -1 -> {
                    // selectName left the unknown name unread, so the name and its entire value
                    // are skipped, which lets extra server keys pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The first still-null local in argument order throws missingProperty. For example, an
        // object holding only comments reports feedCommentSeq.
        return CommentResponseDto(
            feedCommentSeq = feedCommentSeq ?: throw Util.missingProperty(
                "feedCommentSeq",
                "feedCommentSeq",
                reader,
            ),
            feedSeq = feedSeq ?: throw Util.missingProperty("feedSeq", "feedSeq", reader),
            commentCount = commentCount ?: throw Util.missingProperty(
                "commentCount",
                "commentCount",
                reader,
            ),
            comments = comments ?: throw Util.missingProperty("comments", "comments", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CommentResponseDto?,
    ) {
        // Null is rejected outright; writing a nullable value requires the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("feedCommentSeq")
        longAdapter.toJson(writer, value_.feedCommentSeq)
        writer.name("feedSeq")
        longAdapter.toJson(writer, value_.feedSeq)
        writer.name("commentCount")
        intAdapter.toJson(writer, value_.commentCount)
        writer.name("comments")
        listOfCommentDtoAdapter.toJson(writer, value_.comments)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CommentResponseDto)"
}
