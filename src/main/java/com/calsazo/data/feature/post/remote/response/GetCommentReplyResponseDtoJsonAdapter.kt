/*
 * Reads and writes GetCommentReplyResponseDto for Moshi, where each field name equals its JSON
 * key. Delegate adapters are looked up once in the constructor. fromJson walks the object key by
 * key, dispatching on the index that selectName returns, and stores values in nullable locals. It
 * builds the DTO after endObject and throws when a required key was absent or null. The nested
 * user object goes to the FeedUserDto adapter, and toJson writes all ten keys in table order.
 */
package com.calsazo.data.feature.post.remote.response

import com.calsazo.data.feature.post.remote.FeedUserDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [GetCommentReplyResponseDto].
 *
 * - feedCommentSeq -> feedCommentSeq: Long -> Long
 * - feedSeq -> feedSeq: Long -> Long
 * - parentCommentSeq -> parentCommentSeq: Long? -> Long?
 * - parentCommentUserSeq -> parentCommentUserSeq: Long? -> Long?
 * - comment -> comment: String -> String
 * - createdAt -> createdAt: String -> String
 * - commentUpdatedAt -> commentUpdatedAt: String? -> String?
 * - user -> user: FeedUserDto -> FeedUserDto
 * - likeCount -> likeCount: Long? -> Long?
 * - isLikedByMe -> isLikedByMe: Boolean -> Boolean
 */
class GetCommentReplyResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCommentReplyResponseDto>() {
    /**
     * The when in fromJson maps index 0 to feedCommentSeq through index 9 to isLikedByMe.
     * Reordering or inserting keys here must be mirrored there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "feedCommentSeq",
            "feedSeq",
            "parentCommentSeq",
            "parentCommentUserSeq",
            "comment",
            "createdAt",
            "commentUpdatedAt",
            "user",
            "likeCount",
            "isLikedByMe",
        )

    /**
     * The primitive long adapter, used only for the two required ids, feedCommentSeq and feedSeq.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "feedCommentSeq")
    /**
     * Uses the boxed Long type, so a JSON null comes back as null. It is shared by
     * parentCommentSeq, parentCommentUserSeq and likeCount.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "parentCommentSeq")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "comment")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "commentUpdatedAt")
    /**
     * The whole nested "user" object is handed to this adapter; a JSON null there fails at index 7
     * below.
     */
    private val feedUserDtoAdapter = moshi.adapter<FeedUserDto>(FeedUserDto::class.java, emptySet(), "user")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isLikedByMe")

    /**
     * Locals stay null until their key is seen, which lets the final constructor call detect
     * absent keys. For the four nullable fields, an absent key and a JSON null both end as null.
     */
    override fun fromJson(reader: JsonReader): GetCommentReplyResponseDto {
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

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> feedCommentSeq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedCommentSeq", "feedCommentSeq", reader)
                1 -> feedSeq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedSeq", "feedSeq", reader)
                // A null parentCommentSeq marks a top-level comment, which toPostComment turns
                // into view type 0, so no null check is made here.
                2 -> parentCommentSeq = nullableLongAdapter.fromJson(reader)
                3 -> parentCommentUserSeq = nullableLongAdapter.fromJson(reader)
                4 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment", reader)
                5 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                6 -> commentUpdatedAt = nullableStringAdapter.fromJson(reader)
                7 -> user = feedUserDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                // likeCount may be null here; the DTO keeps it nullable, and toPostComment later
                // replaces null with 0.
                8 -> likeCount = nullableLongAdapter.fromJson(reader)
                9 -> isLikedByMe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLikedByMe", "isLikedByMe", reader)
                -1 -> {
                    // Unknown keys are skipped, name first and then value, so extra server fields
                    // do not stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required field that is still null means its key was missing. For example, a reply
        // without "createdAt" throws missingProperty for createdAt after the whole object has been
        // consumed.
        return GetCommentReplyResponseDto(
            feedCommentSeq = feedCommentSeq ?: throw Util.missingProperty("feedCommentSeq", "feedCommentSeq", reader),
            feedSeq = feedSeq ?: throw Util.missingProperty("feedSeq", "feedSeq", reader),
            parentCommentSeq = parentCommentSeq,
            parentCommentUserSeq = parentCommentUserSeq,
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            commentUpdatedAt = commentUpdatedAt,
            user = user ?: throw Util.missingProperty("user", "user", reader),
            likeCount = likeCount,
            isLikedByMe = isLikedByMe ?: throw Util.missingProperty("isLikedByMe", "isLikedByMe", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: GetCommentReplyResponseDto?) {
        // Passing null throws; wrap this adapter with nullSafe() to write a JSON null instead.
        val dto = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("feedCommentSeq")
        longAdapter.toJson(writer, dto.feedCommentSeq)
        writer.name("feedSeq")
        longAdapter.toJson(writer, dto.feedSeq)
        writer.name("parentCommentSeq")
        // Nullable fields are always passed to the writer. Whether a null value keeps its key
        // depends on the writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, dto.parentCommentSeq)
        writer.name("parentCommentUserSeq")
        nullableLongAdapter.toJson(writer, dto.parentCommentUserSeq)
        writer.name("comment")
        stringAdapter.toJson(writer, dto.comment)
        writer.name("createdAt")
        stringAdapter.toJson(writer, dto.createdAt)
        writer.name("commentUpdatedAt")
        nullableStringAdapter.toJson(writer, dto.commentUpdatedAt)
        writer.name("user")
        feedUserDtoAdapter.toJson(writer, dto.user)
        writer.name("likeCount")
        nullableLongAdapter.toJson(writer, dto.likeCount)
        writer.name("isLikedByMe")
        booleanAdapter.toJson(writer, dto.isLikedByMe)
        writer.endObject()
    }

    /**
     * Capacity 48 is the exact result length: 21 for "GeneratedJsonAdapter(", 26 for
     * "GetCommentReplyResponseDto" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("GetCommentReplyResponseDto").append(')')
    }
}
