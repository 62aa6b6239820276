/*
 * Converts UpdateProfileRequestDto to and from a flat JSON object with eighteen keys, all
 * optional. Reading walks the object once and matches each key by its position in a fixed name
 * table. It hands each value to one of three shared nullable adapters, for Long, String and Int,
 * and builds the DTO at the end from locals that stay null for absent keys. Writing emits the same
 * keys in the same order through the same adapters. The name table, the index branches in fromJson
 * and the name calls in toJson must be kept in step, because a key is tied to its field only by
 * its position.
 */
package com.calsazo.data.feature.profile.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateProfileRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProfileRequestDto>() {
    /**
     * selectName returns positions in this list, so index 0 is id and index 17, the wire key
     * "private", fills isPrivate. Inserting a name here shifts every later branch in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "dateregistered", "dateupdated", "email", "password", "name",
            "type", "ssoid", "sample", "imageid", "nickname", "profilemessage",
            "profiletag1", "profiletag2", "profiletag3", "profiletag4", "profiletag5",
            "private",
        )

    /**
     * Uses the boxed Long via javaObjectType so a JSON null reads as null instead of failing as a
     * primitive would. The last argument is the field name Moshi puts in its error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "id",
    )

    /**
     * All fifteen String fields share this one adapter, even though it is labelled with the first
     * of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "dateregistered",
    )

    /**
     * sample and isPrivate share this adapter; both are plain integers on the wire, not JSON
     * booleans.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "sample",
    )

    override fun fromJson(reader: JsonReader): UpdateProfileRequestDto {
        // Every field starts null, so a key missing from the input gives null in the DTO rather
        // than an error, and a key seen twice keeps its last value.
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
        var isPrivate: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key against the prepared table and returns its index,
            // or -1 for a name not in it.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested or not, so
                    // extra fields do not break parsing unless the reader is set to fail on
                    // unknown names.
                    reader.skipName()
                    reader.skipValue()
                }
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
                17 -> isPrivate = nullableIntAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()
        // The arguments are positional, so they must follow the constructor's parameter order. A
        // mix-up between two String parameters would still compile and silently swap their values.
        return UpdateProfileRequestDto(
            id,
            dateregistered,
            dateupdated,
            email,
            password,
            name,
            type,
            ssoid,
            sample,
            imageid,
            nickname,
            profilemessage,
            profiletag1,
            profiletag2,
            profiletag3,
            profiletag4,
            profiletag5,
            isPrivate,
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateProfileRequestDto?) {
        if (value == null) {
            // Null is rejected here. Callers that may hold a null DTO wrap this adapter with
            // nullSafe(), which writes the JSON null itself.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null. With the writer's serializeNulls left
        // off, Moshi drops those pairs, so the output holds only non-null fields.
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
        writer.name("private")
        nullableIntAdapter.toJson(writer, value.isPrivate)
        writer.endObject()
    }

    /**
     * The 45 is only an initial capacity for the builder; the text is built correctly whatever its
     * length.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("UpdateProfileRequestDto").append(')')
    }
}
