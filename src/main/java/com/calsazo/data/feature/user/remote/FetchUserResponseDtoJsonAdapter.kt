/*
 * Reads and writes FetchUserResponseDto as a flat JSON object of twelve keys. fromJson keeps one
 * nullable local per property and walks the object's names once. It maps each name to an index
 * through options, decodes the value with one of three shared adapters and then builds the DTO.
 * toJson writes all twelve keys in declaration order, nulls included.
 */
package com.calsazo.data.feature.user.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FetchUserResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FetchUserResponseDto>() {
    /**
     * Each name's position is the index fromJson switches on, so inserting a key here shifts every
     * branch after it. The JSON key isprivate is lower-case while the property is isPrivate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type",
        "imageid", "nickname", "isprivate", "profilemessage", "profiletag1", "profiletag2",
        "profiletag3", "profiletag4", "profiletag5")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    /**
     * One String adapter serves all nine string properties; the "name" argument does not limit
     * which keys it decodes.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * isprivate is decoded as a boxed Int, so the JSON must carry a number or null there, and a
     * boolean such as true fails to parse.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "isPrivate")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("FetchUserResponseDto").append(')') }

    override fun fromJson(reader: JsonReader): FetchUserResponseDto {
        var id: Long? = null
        var name: String? = null
        var type: String? = null
        var imageid: String? = null
        var nickname: String? = null
        var isPrivate: Int? = null
        var profilemessage: String? = null
        var profiletag1: String? = null
        var profiletag2: String? = null
        var profiletag3: String? = null
        var profiletag4: String? = null
        var profiletag5: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not listed in options, and that branch discards
            // it.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader on the next key, so
                    // unknown fields never end the loop early.
                    reader.skipValue()
                }
                // A repeated key is decoded again and overwrites the earlier value, so the last
                // occurrence wins.
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> imageid = nullableStringAdapter.fromJson(reader)
                4 -> nickname = nullableStringAdapter.fromJson(reader)
                5 -> isPrivate = nullableIntAdapter.fromJson(reader)
                6 -> profilemessage = nullableStringAdapter.fromJson(reader)
                7 -> profiletag1 = nullableStringAdapter.fromJson(reader)
                8 -> profiletag2 = nullableStringAdapter.fromJson(reader)
                9 -> profiletag3 = nullableStringAdapter.fromJson(reader)
                10 -> profiletag4 = nullableStringAdapter.fromJson(reader)
                11 -> profiletag5 = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No key is required, so even {} produces a DTO with every property null.
        return FetchUserResponseDto(
            id = id,
            name = name,
            type = type,
            imageid = imageid,
            nickname = nickname,
            isPrivate = isPrivate,
            profilemessage = profilemessage,
            profiletag1 = profiletag1,
            profiletag2 = profiletag2,
            profiletag3 = profiletag3,
            profiletag4 = profiletag4,
            profiletag5 = profiletag5
        )
    }

    override fun toJson(writer: JsonWriter, value: FetchUserResponseDto?) {
        if (value == null) {
            // A null DTO is refused; only an adapter wrapped with nullSafe writes JSON null for
            // it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("imageid")
        nullableStringAdapter.toJson(writer, value.imageid)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value.nickname)
        writer.name("isprivate")
        nullableIntAdapter.toJson(writer, value.isPrivate)
        writer.name("profilemessage")
        nullableStringAdapter.toJson(writer, value.profilemessage)
        writer.name("profiletag1")
        nullableStringAdapter.toJson(writer, value.profiletag1)
        writer.name("profiletag2")
        nullableStringAdapter.toJson(writer, value.profiletag2)
        writer.name("profiletag3")
        nullableStringAdapter.toJson(writer, value.profiletag3)
        writer.name("profiletag4")
        nullableStringAdapter.toJson(writer, value.profiletag4)
        writer.name("profiletag5")
        nullableStringAdapter.toJson(writer, value.profiletag5)
        writer.endObject()
    }
}
