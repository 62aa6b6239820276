/*
 * Reads and writes FetchUserPublicResponseDto as a JSON object with eight keys. fromJson fills one
 * nullable slot per property while scanning the keys, then builds the DTO, throwing for a required
 * value that is null or missing. toJson emits the same keys in table order. Relationship keys such
 * as isFollowing or isBlock are not in this table, so a payload that carries them is read as if
 * they were absent.
 */
package com.calsazo.data.feature.user.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FetchUserPublicResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FetchUserPublicResponseDto>() {
    /**
     * Indices 0 to 7 follow this list exactly; the when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("seq", "userId",
        "email", "nickname", "image", "biography", "tags", "isPrivateAccount")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "seq")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * Serves both email and biography; its results are stored without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tags")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isPrivateAccount")

    /**
     * A key repeated in the input keeps its last value, because each branch simply reassigns its
     * slot.
     */
    override fun fromJson(reader: JsonReader): FetchUserPublicResponseDto {
        var seq: Long? = null
        var userId: String? = null
        var email: String? = null
        var nickname: String? = null
        var image: String? = null
        var biography: String? = null
        var tags: List<String>? = null
        var isPrivateAccount: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for seq, userId, nickname, image or isPrivateAccount stops
                // parsing here with unexpectedNull.
                0 -> seq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seq",
                    "seq", reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userId",
                    "userId", reader)
                2 -> email = nullableStringAdapter.fromJson(reader)
                3 -> nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "nickname", "nickname", reader)
                4 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "image", "image", reader)
                5 -> biography = nullableStringAdapter.fromJson(reader)
                // tags stays null both for "tags": null and for a missing key; an empty array
                // becomes an empty list instead.
                6 -> tags = nullableListOfStringAdapter.fromJson(reader)
                7 -> isPrivateAccount = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isPrivateAccount", "isPrivateAccount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // key, even when the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A slot still null here means its key never appeared. missingProperty reports the first
        // such property in constructor order, beginning with seq.
        return FetchUserPublicResponseDto(
            seq = seq ?: throw Util.missingProperty("seq", "seq", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            email = email,
            nickname = nickname ?: throw Util.missingProperty("nickname",
                "nickname", reader),
            image = image ?: throw Util.missingProperty("image",
                "image", reader),
            biography = biography,
            tags = tags,
            isPrivateAccount = isPrivateAccount ?: throw Util.missingProperty(
                "isPrivateAccount", "isPrivateAccount", reader)
        )
    }

    /**
     * A null DTO is rejected before any output is written, so the writer never receives a
     * half-open object.
     */
    override fun toJson(writer: JsonWriter, value_: FetchUserPublicResponseDto?) {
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
        writer.endObject()
    }

    /**
     * 48 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 26 for the
     * DTO name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("FetchUserPublicResponseDto")
        append(')')
    }
}
