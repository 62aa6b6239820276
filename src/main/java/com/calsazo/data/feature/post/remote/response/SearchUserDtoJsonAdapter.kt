/*
 * Converts between JSON objects and SearchUserDto with Moshi. fromJson reads an object's names in
 * any order into locals and skips unknown ones. It then builds the DTO: userSeq, userId, nickname
 * and image must be present and non-null, while email and biography may be null or absent. toJson
 * writes all six names in a fixed order.
 */
package com.calsazo.data.feature.post.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SearchUserDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchUserDto>() {
    /**
     * The index order here must match the when branches, from 0 for userSeq to 5 for biography; -1
     * marks a name not in the list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userSeq", "userId", "email",
            "nickname", "image", "biography")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "userSeq")

    /**
     * Both string adapters come from String::class.java. This one is typed non-null and serves
     * userId, nickname and image, while nullableStringAdapter serves email and biography.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "email")

    /**
     * 35 is 21 + 13 + 1, the length of the three appended parts.
     */
    public override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("SearchUserDto").append(')') }

    public override fun fromJson(reader: JsonReader): SearchUserDto {
        var userSeq: Long? = null
        var userId: String? = null
        var email: String? = null
        var nickname: String? = null
        var image: String? = null
        var biography: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the four required fields throws unexpectedNull here,
                // before the rest of the object is read.
                0 -> userSeq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userSeq",
                        "userSeq", reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                2 -> email = nullableStringAdapter.fromJson(reader)
                3 -> nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
                        "nickname", reader)
                4 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
                        reader)
                5 -> biography = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"userSeq":7,"userId":"a","nickname":"n","image":"i"} gives null email and
        // biography, while dropping "image" throws missingProperty("image").
        return SearchUserDto(
            userSeq = userSeq ?: throw Util.missingProperty("userSeq", "userSeq", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            email = email,
            nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            biography = biography,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SearchUserDto?) {
        // A null input throws rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userSeq")
        longAdapter.toJson(writer, value_.userSeq)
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
        writer.endObject()
    }
}
