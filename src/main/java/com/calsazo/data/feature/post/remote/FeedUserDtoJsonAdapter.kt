/*
 * Reads and writes FeedUserDto as a JSON object through Moshi. fromJson puts each field into a
 * nullable local by matching keys against one options table, then checks the required fields after
 * the object closes. toJson writes the eight fields in a fixed order through four shared typed
 * adapters. The order of names in options must match the numbered branches in fromJson.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class FeedUserDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FeedUserDto>() {

    /**
     * selectName returns a key's index in this list, or -1 for any other key, so reordering the
     * list changes which branch each key takes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "seq", "userId", "email", "nickname", "image", "biography", "isDeleted", "isBlock",
    )

    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "seq")
    /**
     * One non-null String adapter is shared by userId, nickname and image.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "userId")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "email")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isDeleted")

    override fun fromJson(reader: JsonReader): FeedUserDto {
        // Each local starts as null, so a null after the loop means the key never appeared; a
        // repeated key overwrites the earlier value.
        var seq: Long? = null
        var userId: String? = null
        var email: String? = null
        var nickname: String? = null
        var image: String? = null
        var biography: String? = null
        var isDeleted: Boolean? = null
        var isBlock: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull, while
                // a key that is absent is caught after the loop with missingProperty.
                0 -> seq = longAdapter.fromJson(reader) ?: throw unexpectedNull("seq", "seq", reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId", reader)
                // email and biography accept both null and absence and stay null in the DTO.
                2 -> email = nullableStringAdapter.fromJson(reader)
                3 -> nickname = stringAdapter.fromJson(reader) ?: throw unexpectedNull("nickname", "nickname", reader)
                4 -> image = stringAdapter.fromJson(reader) ?: throw unexpectedNull("image", "image", reader)
                5 -> biography = nullableStringAdapter.fromJson(reader)
                6 -> isDeleted = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isDeleted", "isDeleted", reader)
                7 -> isBlock = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isBlock", "isBlock", reader)
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields from the server do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return FeedUserDto(
            seq = seq ?: throw missingProperty("seq", "seq", reader),
            userId = userId ?: throw missingProperty("userId", "userId", reader),
            email = email,
            nickname = nickname ?: throw missingProperty("nickname", "nickname", reader),
            image = image ?: throw missingProperty("image", "image", reader),
            biography = biography,
            isDeleted = isDeleted ?: throw missingProperty("isDeleted", "isDeleted", reader),
            isBlock = isBlock ?: throw missingProperty("isBlock", "isBlock", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: FeedUserDto?) {
        // A null value throws rather than being written as JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every field is written, in the same order as options.
        writer.name("seq"); longAdapter.toJson(writer, value.seq)
        writer.name("userId"); stringAdapter.toJson(writer, value.userId)
        writer.name("email"); nullableStringAdapter.toJson(writer, value.email)
        writer.name("nickname"); stringAdapter.toJson(writer, value.nickname)
        writer.name("image"); stringAdapter.toJson(writer, value.image)
        writer.name("biography"); nullableStringAdapter.toJson(writer, value.biography)
        writer.name("isDeleted"); booleanAdapter.toJson(writer, value.isDeleted)
        writer.name("isBlock"); booleanAdapter.toJson(writer, value.isBlock)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeedUserDto)"
}
