/*
 * Converts between JSON objects and FetchUserPrivateResponseDto. fromJson walks the object key by
 * key, matches each name against a fixed options table and hands the value to a delegate adapter
 * for its type, then builds the DTO once the object is closed. Required properties are checked
 * twice: once when a value is read as JSON null, and again after the loop when a key never
 * appeared. email, biography and tags may be null or absent. toJson writes all ten properties back
 * in a fixed order through the same delegates.
 */
package com.calsazo.data.feature.user.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FetchUserPrivateResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FetchUserPrivateResponseDto>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * when branches in fromJson; inserting or reordering a name without renumbering the branches
     * sends values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("seq",
        "userId", "email", "nickname", "image", "biography", "tags",
        "isPrivateAccount", "isFollowing", "isBlock")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "seq")

    /**
     * Shared by userId, nickname and image. The nullable delegate below uses the same String type,
     * but its callers accept null instead of throwing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "tags")

    /**
     * One delegate serves all three flags: isPrivateAccount, isFollowing and isBlock.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isPrivateAccount")

    override fun fromJson(reader: JsonReader): FetchUserPrivateResponseDto {
        // Every slot starts as null, so after the loop a null slot means the key was never seen; a
        // repeated key simply overwrites the earlier value.
        var seq: Long? = null
        var userId: String? = null
        var email: String? = null
        var nickname: String? = null
        var image: String? = null
        var biography: String? = null
        var tags: List<String>? = null
        var isPrivateAccount: Boolean? = null
        var isFollowing: Boolean? = null
        var isBlock: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails here with unexpectedNull, which is separate
                // from the missingProperty check for an absent key after the loop.
                0 -> seq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "seq", "seq", reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userId", "userId", reader)
                // Optional slots keep whatever the adapter returns, so an explicit null and a
                // missing key both end up as null in the DTO.
                2 -> email = nullableStringAdapter.fromJson(reader)
                3 -> nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "nickname", "nickname", reader)
                4 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "image", "image", reader)
                5 -> biography = nullableStringAdapter.fromJson(reader)
                6 -> tags = nullableListOfStringAdapter.fromJson(reader)
                7 -> isPrivateAccount = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isPrivateAccount", "isPrivateAccount",
                        reader)
                8 -> isFollowing = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isFollowing", "isFollowing", reader)
                9 -> isBlock = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isBlock", "isBlock", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value are consumed, so extra fields in the
                    // response are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required slot still null here had no key at all, and missingProperty reports it;
        // this error is raised only after the whole object has been read.
        return FetchUserPrivateResponseDto(
            seq = seq ?: throw Util.missingProperty("seq", "seq", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId",
                reader),
            email = email,
            nickname = nickname ?: throw Util.missingProperty("nickname",
                "nickname", reader),
            image = image ?: throw Util.missingProperty("image", "image",
                reader),
            biography = biography,
            tags = tags,
            isPrivateAccount = isPrivateAccount ?: throw Util.missingProperty(
                "isPrivateAccount", "isPrivateAccount", reader),
            isFollowing = isFollowing ?: throw Util.missingProperty("isFollowing",
                "isFollowing", reader),
            isBlock = isBlock ?: throw Util.missingProperty("isBlock", "isBlock",
                    reader)
        )
    }

    /**
     * Nullable properties are passed to their delegates as null, and whether a null entry then
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FetchUserPrivateResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("seq")
        longAdapter.toJson(writer, value_.seq)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("biography")
        nullableStringAdapter.toJson(writer, value_.biography)
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, value_.tags)
        writer.name("isPrivateAccount")
        booleanAdapter.toJson(writer, value_.isPrivateAccount)
        writer.name("isFollowing")
        booleanAdapter.toJson(writer, value_.isFollowing)
        writer.name("isBlock")
        booleanAdapter.toJson(writer, value_.isBlock)
        writer.endObject()
    }

    /**
     * 49 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 27 for the
     * DTO name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("FetchUserPrivateResponseDto")
        append(')')
    }
}
