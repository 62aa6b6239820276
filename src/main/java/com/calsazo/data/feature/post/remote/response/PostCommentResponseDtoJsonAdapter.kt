/*
 * Converts between JSON objects and PostCommentResponseDto with Moshi. The constructor asks Moshi
 * once for one delegate adapter per value type, and every read and write reuses them. fromJson
 * walks the object's names in any order and maps each name to an index through options. It stores
 * each decoded value in a local and skips unknown names. Only after the closing brace does it
 * build the DTO: feedCommentSeq and feedSeq are required, while the other six may be null or
 * absent. toJson writes the same eight names back in a fixed order.
 */
package com.calsazo.data.feature.post.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PostCommentResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostCommentResponseDto>() {
    /**
     * selectName returns a name's position in this list, so the order here must match the when
     * branches in fromJson (0 is feedCommentSeq, 7 is comments); a name not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("feedCommentSeq", "feedSeq",
            "likeCount", "isLikedByMe", "replyCount", "replies", "commentCount", "comments")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "feedCommentSeq")

    /**
     * One boxed Long adapter serves likeCount, replyCount and commentCount, so all three accept
     * JSON null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "likeCount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isLikedByMe")

    /**
     * Types.newParameterizedType builds the List<GetCommentReplyResponseDto> type so Moshi can
     * look up an adapter for the list and its elements.
     */
    private val nullableListOfGetCommentReplyResponseDtoAdapter: JsonAdapter<List<GetCommentReplyResponseDto>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            GetCommentReplyResponseDto::class.java), emptySet(), "replies")

    private val nullableListOfGetCommentResponseDtoAdapter: JsonAdapter<List<GetCommentResponseDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GetCommentResponseDto::class.java),
            emptySet(), "comments")

    /**
     * The capacity 44 is the 21 + 22 + 1 characters appended, so the builder never has to grow.
     */
    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("PostCommentResponseDto").append(')') }

    public override fun fromJson(reader: JsonReader): PostCommentResponseDto {
        var feedCommentSeq: Long? = null
        var feedSeq: Long? = null
        var likeCount: Long? = null
        var isLikedByMe: Boolean? = null
        var replyCount: Long? = null
        var replies: List<GetCommentReplyResponseDto>? = null
        var commentCount: Long? = null
        var comments: List<GetCommentResponseDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required id fails here at once with an error naming the
                // property; a missing key is caught later, in the constructor call. If a key
                // appears twice, the later value overwrites the earlier one in every branch.
                0 -> feedCommentSeq =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedCommentSeq",
                        "feedCommentSeq", reader)
                1 -> feedSeq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedSeq",
                        "feedSeq", reader)
                2 -> likeCount = nullableLongAdapter.fromJson(reader)
                3 -> isLikedByMe = nullableBooleanAdapter.fromJson(reader)
                4 -> replyCount = nullableLongAdapter.fromJson(reader)
                5 -> replies = nullableListOfGetCommentReplyResponseDtoAdapter.fromJson(reader)
                6 -> commentCount = nullableLongAdapter.fromJson(reader)
                7 -> comments = nullableListOfGetCommentResponseDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested arrays and objects included, so
                    // unknown fields of any shape are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"feedSeq":3} throws missingProperty for feedCommentSeq, while
        // {"feedCommentSeq":1,"feedSeq":3} yields a DTO whose other six fields are null.
        return PostCommentResponseDto(
            feedCommentSeq = feedCommentSeq ?: throw Util.missingProperty("feedCommentSeq",
                    "feedCommentSeq", reader),
            feedSeq = feedSeq ?: throw Util.missingProperty("feedSeq", "feedSeq", reader),
            likeCount = likeCount,
            isLikedByMe = isLikedByMe,
            replyCount = replyCount,
            replies = replies,
            commentCount = commentCount,
            comments = comments,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PostCommentResponseDto?) {
        // A null value is rejected instead of written; the message points to nullSafe() as the
        // wrapper for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feedCommentSeq")
        longAdapter.toJson(writer, value_.feedCommentSeq)
        writer.name("feedSeq")
        longAdapter.toJson(writer, value_.feedSeq)
        writer.name("likeCount")
        nullableLongAdapter.toJson(writer, value_.likeCount)
        writer.name("isLikedByMe")
        nullableBooleanAdapter.toJson(writer, value_.isLikedByMe)
        writer.name("replyCount")
        nullableLongAdapter.toJson(writer, value_.replyCount)
        writer.name("replies")
        nullableListOfGetCommentReplyResponseDtoAdapter.toJson(writer, value_.replies)
        writer.name("commentCount")
        nullableLongAdapter.toJson(writer, value_.commentCount)
        writer.name("comments")
        nullableListOfGetCommentResponseDtoAdapter.toJson(writer, value_.comments)
        writer.endObject()
    }
}
