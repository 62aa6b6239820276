/*
 * Converts PostCommentReplyResponseDto to and from JSON with Moshi. fromJson matches each key
 * against the options table, stores the value in a nullable local and builds the DTO after the
 * object ends. toJson writes all six keys in a fixed order. Only feedCommentSeq and feedSeq are
 * required. Replies are decoded through a list adapter whose elements are
 * GetCommentReplyResponseDto, looked up from the same Moshi instance at construction.
 */
package com.calsazo.data.feature.post.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostCommentReplyResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostCommentReplyResponseDto>() {
    /**
     * The positions 0 to 5 here are the branch numbers used in fromJson; the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("feedCommentSeq", "feedSeq",
        "likeCount", "isLikedByMe", "replyCount", "replies")

    /**
     * One primitive long adapter serves both required ids, feedCommentSeq and feedSeq.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "feedCommentSeq")

    /**
     * The boxed Long type lets likeCount and replyCount share one adapter that accepts null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "likeCount")

    /**
     * The boxed Boolean class allows null, so isLikedByMe may be JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLikedByMe")

    /**
     * Each element of replies is read and written by whatever adapter Moshi supplies for
     * GetCommentReplyResponseDto.
     */
    private val nullableListOfGetCommentReplyResponseDtoAdapter: JsonAdapter<List<GetCommentReplyResponseDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    GetCommentReplyResponseDto::class.java), emptySet(), "replies")

    /**
     * 49 is the exact result length: 21 for the prefix, 27 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PostCommentReplyResponseDto").append(')')
    }

    override fun fromJson(reader: JsonReader): PostCommentReplyResponseDto {
        var feedCommentSeq: Long? = null
        var feedSeq: Long? = null
        var likeCount: Long? = null
        var isLikedByMe: Boolean? = null
        var replyCount: Long? = null
        var replies: List<GetCommentReplyResponseDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull immediately instead of leaving the local
                // unset.
                0 -> feedCommentSeq =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedCommentSeq", "feedCommentSeq", reader)
                1 -> feedSeq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedSeq", "feedSeq", reader)
                // For the four optional fields, null and a missing key give the same result.
                2 -> likeCount = nullableLongAdapter.fromJson(reader)
                3 -> isLikedByMe = nullableBooleanAdapter.fromJson(reader)
                4 -> replyCount = nullableLongAdapter.fromJson(reader)
                5 -> replies = nullableListOfGetCommentReplyResponseDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, name first and then value, so new server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"feedSeq":3}, the check on feedCommentSeq fails first and throws
        // missingProperty naming it.
        return PostCommentReplyResponseDto(
                feedCommentSeq = feedCommentSeq ?: throw Util.missingProperty("feedCommentSeq",
                        "feedCommentSeq", reader),
                feedSeq = feedSeq ?: throw Util.missingProperty("feedSeq", "feedSeq", reader),
                likeCount = likeCount,
                isLikedByMe = isLikedByMe,
                replyCount = replyCount,
                replies = replies
        )
    }

    override fun toJson(writer: JsonWriter, value: PostCommentReplyResponseDto?) {
        if (value == null) {
            // Writing requires a non-null DTO; nullable use must go through nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feedCommentSeq")
        longAdapter.toJson(writer, value.feedCommentSeq)
        writer.name("feedSeq")
        longAdapter.toJson(writer, value.feedSeq)
        writer.name("likeCount")
        nullableLongAdapter.toJson(writer, value.likeCount)
        writer.name("isLikedByMe")
        nullableBooleanAdapter.toJson(writer, value.isLikedByMe)
        writer.name("replyCount")
        nullableLongAdapter.toJson(writer, value.replyCount)
        writer.name("replies")
        nullableListOfGetCommentReplyResponseDtoAdapter.toJson(writer, value.replies)
        writer.endObject()
    }
}
