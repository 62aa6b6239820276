/*
 * Converts between JSON objects and FolloweeUserResponseDto with Moshi, reading userSeq into seq
 * and keeping the other nine key names. fromJson fills one nullable slot per key while it reads,
 * then checks and assembles them after the object ends, so input key order is irrelevant. Five
 * delegate adapters come from the Moshi instance at construction and are shared by both
 * directions. biography and feedCreatedAt are the only properties that may be null or absent.
 * toJson writes all ten keys in a fixed order.
 */
package com.calsazo.data.feature.post.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FolloweeUserResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FolloweeUserResponseDto>() {
    /**
     * The when branches in fromJson depend on these positions; for example, dreamCount yields 7
     * and feedCreatedAt yields 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userSeq", "userId",
            "nickname", "image", "biography", "isDeleted", "isFollowing", "dreamCount", "isBlock",
            "feedCreatedAt")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "seq")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "userId")

    /**
     * biography and feedCreatedAt share this adapter, so both accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "biography")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isDeleted")

    /**
     * This primitive int adapter reads dreamCount; a number with a fraction or one outside Int
     * range fails on read instead of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "dreamCount")

    override fun fromJson(reader: JsonReader): FolloweeUserResponseDto {
        // A null slot means the key has not been seen yet; if a key repeats, the last occurrence
        // wins.
        var seq: Long? = null
        var userId: String? = null
        var nickname: String? = null
        var image: String? = null
        var biography: String? = null
        var isDeleted: Boolean? = null
        var isFollowing: Boolean? = null
        var dreamCount: Int? = null
        var isBlock: Boolean? = null
        var feedCreatedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys come back as -1 with the name still unread, so the branch below must
            // skip both the name and its value.
            when (reader.selectName(options)) {
                0 -> seq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seq", "userSeq",
                        reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                2 -> nickname = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("nickname", "nickname", reader)
                3 -> image = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("image", "image", reader)
                // There is no null check here: both JSON null and an absent key leave biography
                // null, and the same holds for feedCreatedAt.
                4 -> biography = nullableStringAdapter.fromJson(reader)
                5 -> isDeleted = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isDeleted", "isDeleted", reader)
                6 -> isFollowing = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isFollowing", "isFollowing", reader)
                7 -> dreamCount = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dreamCount", "dreamCount", reader)
                8 -> isBlock = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isBlock", "isBlock", reader)
                9 -> feedCreatedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so an enclosing reader can carry on with the next
        // element.
        reader.endObject()
        // Required properties are checked in this argument order; for example, an object holding
        // only userSeq and userId fails naming nickname.
        return FolloweeUserResponseDto(
                seq = seq ?: throw Util.missingProperty("seq", "userSeq", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                biography = biography,
                isDeleted = isDeleted ?: throw Util.missingProperty("isDeleted", "isDeleted",
                        reader),
                isFollowing = isFollowing ?: throw Util.missingProperty("isFollowing",
                        "isFollowing", reader),
                dreamCount = dreamCount ?: throw Util.missingProperty("dreamCount", "dreamCount",
                        reader),
                isBlock = isBlock ?: throw Util.missingProperty("isBlock", "isBlock", reader),
                feedCreatedAt = feedCreatedAt
                )
    }

    override fun toJson(writer: JsonWriter, value: FolloweeUserResponseDto?) {
        if (value == null) {
            // A null value is rejected rather than written as JSON null, so callers with nullable
            // values need the wrapped adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userSeq")
        longAdapter.toJson(writer, value.seq)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("biography")
        nullableStringAdapter.toJson(writer, value.biography)
        writer.name("isDeleted")
        booleanAdapter.toJson(writer, value.isDeleted)
        writer.name("isFollowing")
        booleanAdapter.toJson(writer, value.isFollowing)
        writer.name("dreamCount")
        intAdapter.toJson(writer, value.dreamCount)
        writer.name("isBlock")
        booleanAdapter.toJson(writer, value.isBlock)
        writer.name("feedCreatedAt")
        // A null feedCreatedAt is written as a null value; whether the key is kept depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.feedCreatedAt)
        writer.endObject()
    }

    /**
     * The capacity of 45 equals the label's length: 21 characters of prefix, 23 of type name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("FolloweeUserResponseDto").append(')')
    }
}
