/*
 * Converts a profile update response between its JSON object form and UpdateProfileResponseDto, in
 * both directions. Reading walks the object key by key and matches each name against a fixed key
 * list. It fills one local per key, then builds the DTO once the object closes. Writing emits
 * every key in that same order from the DTO's properties. Three value adapters, for Long, String
 * and Int, are fetched from Moshi once at construction and shared by every field of that type.
 */
package com.calsazo.data.feature.profile.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateProfileResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateProfileResponseDto>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * depend on this order. A new key must be appended and given a matching branch, or later keys
     * would land in the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "dateregistered", "dateupdated", "email", "password", "name",
        "type", "ssoid", "sample", "imageid", "nickname", "profilemessage",
        "profiletag1", "profiletag2", "profiletag3", "profiletag4", "profiletag5",
        "private"
    )

    /**
     * javaObjectType requests the boxed Long, so the adapter's values can be null; only id uses
     * it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "id"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "dateregistered"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "sample"
    )

    override fun fromJson(reader: JsonReader): UpdateProfileResponseDto {
        // Every field starts as null, so a key absent from the JSON leaves that DTO property null
        // instead of failing the read.
        var id: Long? = null
        var dateregistered: String? = null
        var dateupdated: String? = null
        var email: String? = null
        var password: String? = null
        var name: String? = null
        var type: String? = null
        var ssoid: String? = null
        var sample: Int? = null
        var imageid: String? = null
        var nickname: String? = null
        var profilemessage: String? = null
        var profiletag1: String? = null
        var profiletag2: String? = null
        var profiletag3: String? = null
        var profiletag4: String? = null
        var profiletag5: String? = null
        var privateVal: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, "sample" sits at index 8 and is read with the Int adapter into sample.
            // A key repeated in the object overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> dateregistered = nullableStringAdapter.fromJson(reader)
                2 -> dateupdated = nullableStringAdapter.fromJson(reader)
                3 -> email = nullableStringAdapter.fromJson(reader)
                4 -> password = nullableStringAdapter.fromJson(reader)
                5 -> name = nullableStringAdapter.fromJson(reader)
                6 -> type = nullableStringAdapter.fromJson(reader)
                7 -> ssoid = nullableStringAdapter.fromJson(reader)
                8 -> sample = nullableIntAdapter.fromJson(reader)
                9 -> imageid = nullableStringAdapter.fromJson(reader)
                10 -> nickname = nullableStringAdapter.fromJson(reader)
                11 -> profilemessage = nullableStringAdapter.fromJson(reader)
                12 -> profiletag1 = nullableStringAdapter.fromJson(reader)
                13 -> profiletag2 = nullableStringAdapter.fromJson(reader)
                14 -> profiletag3 = nullableStringAdapter.fromJson(reader)
                15 -> profiletag4 = nullableStringAdapter.fromJson(reader)
                16 -> profiletag5 = nullableStringAdapter.fromJson(reader)
                17 -> privateVal = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name yields -1; both the name and its whole value, nested content
                    // included, are skipped so the reader stops on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position, so their order must match the DTO constructor's
        // parameters; the JSON key private arrives as privateVal and goes last.
        return UpdateProfileResponseDto(
            id, dateregistered, dateupdated, email, password, name,
            type, ssoid, sample, imageid, nickname, profilemessage,
            profiletag1, profiletag2, profiletag3, profiletag4, profiletag5,
            privateVal
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateProfileResponseDto?) {
        // Null is rejected here; callers holding a possibly null DTO need the nullSafe wrapper the
        // message names.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("dateregistered")
        nullableStringAdapter.toJson(writer, value.dateregistered)
        writer.name("dateupdated")
        nullableStringAdapter.toJson(writer, value.dateupdated)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("ssoid")
        nullableStringAdapter.toJson(writer, value.ssoid)
        writer.name("sample")
        nullableIntAdapter.toJson(writer, value.sample)
        writer.name("imageid")
        nullableStringAdapter.toJson(writer, value.imageid)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value.nickname)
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
        // The JSON key private is filled from isPrivate, mirroring privateVal on the read side.
        writer.name("private")
        nullableIntAdapter.toJson(writer, value.isPrivate)
        writer.endObject()
    }

    /**
     * The builder capacity of 46 equals the length of the literal it holds.
     */
    override fun toString(): String =
        StringBuilder(46).append("GeneratedJsonAdapter(UpdateProfileResponseDto)").toString()
}
