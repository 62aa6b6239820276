/*
 * Converts between JSON objects and EmotionUserResponseDto with Moshi, reading the key userSeq
 * into the seq property and keeping every other key name as is. fromJson reads the object once and
 * uses the options table to pick a local slot and delegate adapter for each key. It builds the DTO
 * only after the closing brace, so key order in the input never matters. The four delegate
 * adapters come from the Moshi instance at construction and are reused on every call. toJson
 * writes the same nine keys in a fixed order.
 */
package com.calsazo.data.feature.post.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmotionUserResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmotionUserResponseDto>() {
    /**
     * selectName returns positions in this list, so the when branches in fromJson must keep the
     * same order; for example, a key of email yields 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userSeq", "userId", "email",
            "nickname", "image", "biography", "isDeleted", "isBlock", "isFollowing")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "seq")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "userId")

    /**
     * This adapter is kept apart from stringAdapter because it accepts JSON null; only biography
     * uses it, so biography is the one property that can end up null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "biography")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isDeleted")

    override fun fromJson(reader: JsonReader): EmotionUserResponseDto {
        // A null slot means the key has not been seen yet; if a key repeats, the later value
        // overwrites the earlier one.
        var seq: Long? = null
        var userId: String? = null
        var email: String? = null
        var nickname: String? = null
        var image: String? = null
        var biography: String? = null
        var isDeleted: Boolean? = null
        var isBlock: Boolean? = null
        var isFollowing: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options and leaves that name unread, so
            // skipName must run before skipValue, which drops the whole value, nested objects and
            // arrays included.
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value fails here at once, while a key
                // that never appears is caught only after the loop by missingProperty.
                0 -> seq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seq", "userSeq",
                        reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                3 -> nickname = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("nickname", "nickname", reader)
                4 -> image = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("image", "image", reader)
                5 -> biography = nullableStringAdapter.fromJson(reader)
                6 -> isDeleted = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isDeleted", "isDeleted", reader)
                7 -> isBlock = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isBlock", "isBlock", reader)
                8 -> isFollowing = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isFollowing", "isFollowing", reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so a caller reading an enclosing array or object
        // resumes at the right place.
        reader.endObject()
        // Required properties are checked in argument order, so an empty object {} fails naming
        // seq and userSeq first; biography alone is left null when absent.
        return EmotionUserResponseDto(
                seq = seq ?: throw Util.missingProperty("seq", "userSeq", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                biography = biography,
                isDeleted = isDeleted ?: throw Util.missingProperty("isDeleted", "isDeleted",
                        reader),
                isBlock = isBlock ?: throw Util.missingProperty("isBlock", "isBlock", reader),
                isFollowing = isFollowing ?: throw Util.missingProperty("isFollowing",
                        "isFollowing", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: EmotionUserResponseDto?) {
        if (value == null) {
            // A null value is rejected here rather than written as JSON null, so this adapter only
            // ever handles non-null DTOs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userSeq")
        longAdapter.toJson(writer, value.seq)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("biography")
        // A null biography goes to the writer as a null value; whether the key then appears in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.biography)
        writer.name("isDeleted")
        booleanAdapter.toJson(writer, value.isDeleted)
        writer.name("isBlock")
        booleanAdapter.toJson(writer, value.isBlock)
        writer.name("isFollowing")
        booleanAdapter.toJson(writer, value.isFollowing)
        writer.endObject()
    }

    /**
     * The capacity of 44 equals the label's length: 21 characters of prefix, 22 of type name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("EmotionUserResponseDto").append(')')
    }
}
