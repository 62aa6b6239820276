/*
 * Converts JSON objects to and from FollowerUserResponseDto for Moshi. The constructor looks up
 * one delegate adapter per value type, and both directions reuse them: one String adapter serves
 * userId, nickname and image, and one Boolean adapter serves the three flags. Reading matches each
 * key to its index in a fixed option table and holds each value in a nullable local. It builds the
 * DTO only after the object closes, and fails if a required key was absent or null. Writing emits
 * all nine keys in the table's order.
 */
package com.calsazo.data.feature.post.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [FollowerUserResponseDto].
 *
 * - userSeq -> seq: Long -> Long
 * - userId -> userId: String -> String
 * - nickname -> nickname: String -> String
 * - image -> image: String -> String
 * - biography -> biography: String? -> String?
 * - isDeleted -> isDeleted: Boolean -> Boolean
 * - isFollowing -> isFollowing: Boolean -> Boolean
 * - isBlock -> isBlock: Boolean -> Boolean
 * - dreamCount -> dreamCount: Int -> Int
 */
class FollowerUserResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FollowerUserResponseDto>() {
    /**
     * Key names in index order: selectName returns the position matched here, and the when
     * branches in fromJson depend on that order. Inserting a key at position 1 would make "userId"
     * arrive as index 2 and be read into nickname.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "userSeq",
            "userId",
            "nickname",
            "image",
            "biography",
            "isDeleted",
            "isFollowing",
            "isBlock",
            "dreamCount",
        )

    /**
     * The last argument names the property in Moshi's error message only if no adapter can be
     * found. The seq property is read from the JSON key "userSeq".
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "seq")
    /**
     * Shared by userId, nickname and image, none of which accept null.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "userId")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "biography")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isDeleted")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "dreamCount")

    /**
     * Every local starts null, so a null after the loop means the key never appeared. A repeated
     * key simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): FollowerUserResponseDto {
        var seq: Long? = null
        var userId: String? = null
        var nickname: String? = null
        var image: String? = null
        var biography: String? = null
        var isDeleted: Boolean? = null
        var isFollowing: Boolean? = null
        var isBlock: Boolean? = null
        var dreamCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required field that arrives as null fails here at once, and the error carries
                // both the property name and the JSON name. It does not wait for the
                // missing-property check after the loop.
                0 -> seq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seq", "userSeq", reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                2 -> nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname", "nickname", reader)
                3 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                // biography is optional: a JSON null and an absent key both leave it null, and
                // neither raises an error.
                4 -> biography = nullableStringAdapter.fromJson(reader)
                5 -> isDeleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDeleted", "isDeleted", reader)
                6 -> isFollowing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFollowing", "isFollowing", reader)
                7 -> isBlock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBlock", "isBlock", reader)
                8 -> dreamCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dreamCount", "dreamCount", reader)
                -1 -> {
                    // -1 means the key is not in options, and selectName has not consumed the name
                    // in that case. The name must be skipped before its value, or the reader falls
                    // out of step with the object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required local that is still null here means its key never appeared. For example, a
        // payload without "dreamCount" throws missingProperty for dreamCount even when all other
        // keys are present.
        return FollowerUserResponseDto(
            seq = seq ?: throw Util.missingProperty("seq", "userSeq", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            biography = biography,
            isDeleted = isDeleted ?: throw Util.missingProperty("isDeleted", "isDeleted", reader),
            isFollowing = isFollowing ?: throw Util.missingProperty("isFollowing", "isFollowing", reader),
            isBlock = isBlock ?: throw Util.missingProperty("isBlock", "isBlock", reader),
            dreamCount = dreamCount ?: throw Util.missingProperty("dreamCount", "dreamCount", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: FollowerUserResponseDto?) {
        // A null DTO is rejected. Callers that need JSON null output must wrap this adapter with
        // nullSafe().
        val dto = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("userSeq")
        longAdapter.toJson(writer, dto.seq)
        writer.name("userId")
        stringAdapter.toJson(writer, dto.userId)
        writer.name("nickname")
        stringAdapter.toJson(writer, dto.nickname)
        writer.name("image")
        stringAdapter.toJson(writer, dto.image)
        writer.name("biography")
        // biography is always passed to the writer. When it is null, whether the key appears in
        // the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, dto.biography)
        writer.name("isDeleted")
        booleanAdapter.toJson(writer, dto.isDeleted)
        writer.name("isFollowing")
        booleanAdapter.toJson(writer, dto.isFollowing)
        writer.name("isBlock")
        booleanAdapter.toJson(writer, dto.isBlock)
        writer.name("dreamCount")
        intAdapter.toJson(writer, dto.dreamCount)
        writer.endObject()
    }

    /**
     * Capacity 45 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 23
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("FollowerUserResponseDto").append(')')
    }
}
