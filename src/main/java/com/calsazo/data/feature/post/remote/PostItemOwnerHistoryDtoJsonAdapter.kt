/*
 * Reads and writes PostItemOwnerHistoryDto as a JSON object with four keys. Only id may be null or
 * absent. The other three must appear with non-null values, or fromJson throws. Three member
 * adapters are looked up once at construction: a nullable Long for id, a String adapter shared by
 * the two text fields, and a non-null Long for ownerId.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostItemOwnerHistoryDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostItemOwnerHistoryDto>() {

    /**
     * selectName indices follow this order: id 0, dateRegistered 1, ownerId 2, originItemUuid 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "dateRegistered",
        "ownerId", "originItemUuid")

    /**
     * Uses the boxed Long type, so that a JSON null can be returned as a Kotlin null for id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    /**
     * Shared by dateRegistered and originItemUuid.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "dateRegistered")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "ownerId")

    override fun fromJson(reader: JsonReader): PostItemOwnerHistoryDto {
        var id1: Long? = null
        var dateRegistered1: String? = null
        var ownerId1: Long? = null
        var originItemUuid1: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here. An explicit null and a missing key both leave id1
                // null, and the two cases cannot be told apart afterwards.
                0 -> id1 = nullableLongAdapter.fromJson(reader)
                1 -> dateRegistered1 = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dateRegistered", "dateRegistered", reader)
                2 -> ownerId1 = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("ownerId", "ownerId", reader)
                3 -> originItemUuid1 = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("originItemUuid", "originItemUuid", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the three required fields are checked here, so {"dateRegistered":"x","ownerId":5}
        // fails on originItemUuid.
        return PostItemOwnerHistoryDto(
            id = id1,
            dateRegistered = dateRegistered1 ?: throw
                    Util.missingProperty("dateRegistered", "dateRegistered", reader),
            ownerId = ownerId1 ?: throw Util.missingProperty("ownerId", "ownerId", reader),
            originItemUuid = originItemUuid1 ?: throw
                    Util.missingProperty("originItemUuid", "originItemUuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostItemOwnerHistoryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // A null id goes through the nullable adapter, so only this field can be written without
        // the non-null requirement.
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("dateRegistered")
        stringAdapter.toJson(writer, value_.dateRegistered)
        writer.name("ownerId")
        longAdapter.toJson(writer, value_.ownerId)
        writer.name("originItemUuid")
        stringAdapter.toJson(writer, value_.originItemUuid)
        writer.endObject()
    }

    /**
     * 21 prefix characters, 23 for the name and 1 for the parenthesis make 45.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PostItemOwnerHistoryDto").append(')') }
}
