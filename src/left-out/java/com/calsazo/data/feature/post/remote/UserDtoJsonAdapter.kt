/*
 * Reads and writes UserDto as JSON by hand. fromJson collects each known key into a local
 * variable, then builds the DTO once the object closes. toJson writes all seven keys in a fixed
 * order. Both directions share the same options table and per-type delegate adapters, which are
 * built once from the supplied Moshi.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserDto>() {

    /**
     * selectName returns the position of a matched name in this list, so the order here must match
     * the branch numbers 0 to 6 in fromJson. For example, "isprivate" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "imageid", "nickname", "isprivate", "profilemessage", "tags"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableByteAdapter: JsonAdapter<Byte?> =
        moshi.adapter(Byte::class.javaObjectType, emptySet(), "isPrivate")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tags")

    /**
     * Every field is nullable, so a key that is absent or explicitly null leaves its variable
     * null, and nothing is rejected. If a key appears twice, the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): UserDto {
        var id: Long? = null
        var name: String? = null
        var profileImageUrl: String? = null
        var nickname: String? = null
        var isPrivate: Byte? = null
        var introduce: String? = null
        var tags: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> profileImageUrl = nullableStringAdapter.fromJson(reader)
                3 -> nickname = nullableStringAdapter.fromJson(reader)
                4 -> isPrivate = nullableByteAdapter.fromJson(reader)
                5 -> introduce = nullableStringAdapter.fromJson(reader)
                6 -> tags = nullableListOfStringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The local names differ from the DTO's, but each one carries the key of the same branch.
        // For example, "imageid" lands in imageId and "profilemessage" lands in profileMessage.
        return UserDto(
            id = id,
            name = name,
            imageId = profileImageUrl,
            nickName = nickname,
            isPrivate = isPrivate,
            profileMessage = introduce,
            tags = tags
        )
    }

    /**
     * A null DTO is rejected here rather than written as JSON null. Individual null fields are
     * still handed to the nullable delegates.
     */
    override fun toJson(writer: JsonWriter, value: UserDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("imageid")
        nullableStringAdapter.toJson(writer, value.imageId)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value.nickName)
        writer.name("isprivate")
        nullableByteAdapter.toJson(writer, value.isPrivate)
        writer.name("profilemessage")
        nullableStringAdapter.toJson(writer, value.profileMessage)
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, value.tags)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserDto)"
}
