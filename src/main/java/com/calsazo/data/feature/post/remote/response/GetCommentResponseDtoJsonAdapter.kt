/*
 * Converts GetCommentResponseDto to and from JSON with Moshi. The constructor builds one delegate
 * adapter per value type, and fromJson and toJson both reuse them. fromJson matches keys by index
 * against options, collects values into nullable locals, and builds the DTO only after the object
 * closes. Required fields absent or null make it throw. toJson writes all twelve keys in a fixed
 * order.
 */
package com.calsazo.data.feature.post.remote.response

import com.calsazo.data.feature.post.remote.FeedUserDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetCommentResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCommentResponseDto>() {
    /**
     * The order of these names fixes the indices that selectName returns. Each when branch in
     * fromJson relies on that index, so adding or reordering a name means renumbering those
     * branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("feedCommentSeq", "feedSeq",
        "parentCommentSeq", "parentCommentUserSeq", "comment", "createdAt", "commentUpdatedAt",
        "user", "likeCount", "isLikedByMe", "replyCount", "replies")

    /**
     * The third argument only labels the field in Moshi's lookup errors. This one adapter serves
     * both feedCommentSeq and feedSeq.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "feedCommentSeq")

    /**
     * The boxed Long type lets a JSON null come back as null instead of failing. This adapter is
     * shared by parentCommentSeq, parentCommentUserSeq, likeCount and replyCount.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "parentCommentSeq")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "comment")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "commentUpdatedAt")

    private val feedUserDtoAdapter: JsonAdapter<FeedUserDto> = moshi.adapter(FeedUserDto::class.java,
        emptySet(), "user")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isLikedByMe")

    /**
     * A parameterized List type makes Moshi build a list adapter, which hands each element to the
     * reply DTO's own adapter.
     */
    private val nullableListOfGetCommentReplyResponseDtoAdapter:
            JsonAdapter<List<GetCommentReplyResponseDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GetCommentReplyResponseDto::class.java),
            emptySet(), "replies")

    /**
     * A null local means the key has not been seen yet. Presence of required fields is checked
     * only after the loop, so keys may arrive in any order.
     */
    override fun fromJson(reader: JsonReader): GetCommentResponseDto {
        var feedCommentSeq: Long? = null
        var feedSeq: Long? = null
        var parentCommentSeq: Long? = null
        var parentCommentUserSeq: Long? = null
        var comment: String? = null
        var createdAt: String? = null
        var commentUpdatedAt: String? = null
        var user: FeedUserDto? = null
        var likeCount: Long? = null
        var isLikedByMe: Boolean? = null
        var replyCount: Long? = null
        var replies: List<GetCommentReplyResponseDto>? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For a required field, an explicit JSON null fails at once with unexpectedNull. A
                // key that is missing entirely fails later, with missingProperty, when the DTO is
                // built.
                0 ->
                    feedCommentSeq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedCommentSeq",
                            "feedCommentSeq", reader)
                1 ->
                    feedSeq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedSeq",
                            "feedSeq", reader)
                // For optional fields, an explicit null and an absent key both leave the local as
                // null, so the two cases can't be told apart afterwards.
                2 ->
                    parentCommentSeq = nullableLongAdapter.fromJson(reader)
                3 ->
                    parentCommentUserSeq = nullableLongAdapter.fromJson(reader)
                4 ->
                    comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
                            "comment", reader)
                5 ->
                    createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                            "createdAt", reader)
                6 ->
                    commentUpdatedAt = nullableStringAdapter.fromJson(reader)
                7 ->
                    user = feedUserDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                            "user", reader)
                8 ->
                    likeCount = nullableLongAdapter.fromJson(reader)
                9 ->
                    isLikedByMe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLikedByMe",
                            "isLikedByMe", reader)
                10 ->
                    replyCount = nullableLongAdapter.fromJson(reader)
                11 ->
                    replies = nullableListOfGetCommentReplyResponseDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the reader would read the
                    // next key at the wrong position. Skipping lets new server fields pass without
                    // breaking parsing.
                    reader.skipValue()
                }
            }
        }
        // Closing the object before the required checks keeps the reader balanced for the caller.
        // An error raised after this still reports the reader's path.
        reader.endObject()
        // Missing required fields are checked in argument order, so only the first one is
        // reported. For example, an object with feedSeq but no feedCommentSeq fails on
        // feedCommentSeq.
        return GetCommentResponseDto(
            feedCommentSeq = feedCommentSeq ?: throw Util.missingProperty("feedCommentSeq",
                    "feedCommentSeq", reader),
            feedSeq = feedSeq ?: throw Util.missingProperty("feedSeq", "feedSeq", reader),
            parentCommentSeq = parentCommentSeq,
            parentCommentUserSeq = parentCommentUserSeq,
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            commentUpdatedAt = commentUpdatedAt,
            user = user ?: throw Util.missingProperty("user", "user", reader),
            likeCount = likeCount,
            isLikedByMe = isLikedByMe ?: throw Util.missingProperty("isLikedByMe", "isLikedByMe",
                    reader),
            replyCount = replyCount,
            replies = replies
        )
    }

    /**
     * Every key is written even when its value is null. Whether null-valued keys then show up in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: GetCommentResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feedCommentSeq")
        longAdapter.toJson(writer, value_.feedCommentSeq)
        writer.name("feedSeq")
        longAdapter.toJson(writer, value_.feedSeq)
        writer.name("parentCommentSeq")
        nullableLongAdapter.toJson(writer, value_.parentCommentSeq)
        writer.name("parentCommentUserSeq")
        nullableLongAdapter.toJson(writer, value_.parentCommentUserSeq)
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("commentUpdatedAt")
        nullableStringAdapter.toJson(writer, value_.commentUpdatedAt)
        writer.name("user")
        feedUserDtoAdapter.toJson(writer, value_.user)
        writer.name("likeCount")
        nullableLongAdapter.toJson(writer, value_.likeCount)
        writer.name("isLikedByMe")
        booleanAdapter.toJson(writer, value_.isLikedByMe)
        writer.name("replyCount")
        nullableLongAdapter.toJson(writer, value_.replyCount)
        writer.name("replies")
        nullableListOfGetCommentReplyResponseDtoAdapter.toJson(writer, value_.replies)
        writer.endObject()
    }

    /**
     * This label only identifies the adapter when it is printed while debugging.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(GetCommentResponseDto)"
    }
}
