/*
 * Converts between a JSON object and FetchMyInfoPrivateResponseDto through Moshi. fromJson matches
 * each incoming name against the options table by index and passes the value to a per-type
 * delegate adapter, which is resolved once from the Moshi instance. Unknown names are skipped.
 * userId is the only required property: a null or missing userId throws, and every other property
 * stays null when absent. toJson writes all fifteen names in a fixed order and passes each value,
 * null or not, to its delegate.
 */
package com.calsazo.data.feature.user.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FetchMyInfoPrivateResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FetchMyInfoPrivateResponseDto>() {
    /**
     * The position of each name is the index that selectName returns and that fromJson's when
     * branches on, from "seq" at 0 to "offlineUpdatedAt" at 14. Reordering this list without
     * renumbering those branches would put values into the wrong properties.
     */
    private val options = JsonReader.Options.of(
        "seq",
        "userId",
        "type",
        "ssoId",
        "email",
        "nickname",
        "image",
        "biography",
        "tags",
        "morningReminderTime",
        "eveningReminderTime",
        "isMorningReminderActive",
        "isEveningReminderActive",
        "isPrivateAccount",
        "offlineUpdatedAt",
    )

    /**
     * The boxed Long type lets this delegate hand back null for seq.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "seq")

    /**
     * Only userId uses this delegate, and a null result from it is turned into an error where
     * userId is read.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "userId")

    /**
     * One delegate is shared by all nine nullable string properties, from type through
     * offlineUpdatedAt.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "type")

    /**
     * Asking for the parameterized List<String> type makes Moshi return a list adapter that reads
     * each element as a string.
     */
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "tags",
    )

    /**
     * Shared by the three boolean flags, boxed so that each flag can be null.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isMorningReminderActive")

    /**
     * The capacity is the exact result length: 21 characters for "GeneratedJsonAdapter(", 29 for
     * the class name and 1 for ')' make 51.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("FetchMyInfoPrivateResponseDto").append(')')
    }

    /**
     * Each local starts as null, so an absent key leaves its property null, and a key that appears
     * twice keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): FetchMyInfoPrivateResponseDto {
        var seq: Long? = null
        var userId: String? = null
        var type: String? = null
        var ssoId: String? = null
        var email: String? = null
        var nickname: String? = null
        var image: String? = null
        var biography: String? = null
        var tags: List<String>? = null
        var morningReminderTime: String? = null
        var eveningReminderTime: String? = null
        var isMorningReminderActive: Boolean? = null
        var isEveningReminderActive: Boolean? = null
        var isPrivateAccount: Boolean? = null
        var offlineUpdatedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a matched name and returns its index in options, or returns -1
            // without consuming an unknown name.
            when (reader.selectName(options)) {
                0 -> seq = nullableLongAdapter.fromJson(reader)
                // An explicit JSON null for userId fails here with unexpectedNull, which is
                // separate from the missingProperty error raised when the key never appears.
                1 -> userId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId", reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> ssoId = nullableStringAdapter.fromJson(reader)
                4 -> email = nullableStringAdapter.fromJson(reader)
                5 -> nickname = nullableStringAdapter.fromJson(reader)
                6 -> image = nullableStringAdapter.fromJson(reader)
                7 -> biography = nullableStringAdapter.fromJson(reader)
                8 -> tags = nullableListOfStringAdapter.fromJson(reader)
                9 -> morningReminderTime = nullableStringAdapter.fromJson(reader)
                10 -> eveningReminderTime = nullableStringAdapter.fromJson(reader)
                11 -> isMorningReminderActive = nullableBooleanAdapter.fromJson(reader)
                12 -> isEveningReminderActive = nullableBooleanAdapter.fromJson(reader)
                13 -> isPrivateAccount = nullableBooleanAdapter.fromJson(reader)
                14 -> offlineUpdatedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object that never had a userId key fails here, after the whole object has been read.
        return FetchMyInfoPrivateResponseDto(
            seq = seq,
            userId = userId ?: throw missingProperty("userId", "userId", reader),
            type = type,
            ssoId = ssoId,
            email = email,
            nickname = nickname,
            image = image,
            biography = biography,
            tags = tags,
            morningReminderTime = morningReminderTime,
            eveningReminderTime = eveningReminderTime,
            isMorningReminderActive = isMorningReminderActive,
            isEveningReminderActive = isEveningReminderActive,
            isPrivateAccount = isPrivateAccount,
            offlineUpdatedAt = offlineUpdatedAt,
        )
    }

    /**
     * A null value is rejected instead of being written as JSON null, so callers that need null
     * output must use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: FetchMyInfoPrivateResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("seq")
        nullableLongAdapter.toJson(writer, value.seq)
        writer.name("userId")
        // userId is the one non-null property, so its delegate never receives null from this
        // method.
        stringAdapter.toJson(writer, value.userId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("ssoId")
        nullableStringAdapter.toJson(writer, value.ssoId)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value.nickname)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("biography")
        nullableStringAdapter.toJson(writer, value.biography)
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, value.tags)
        writer.name("morningReminderTime")
        nullableStringAdapter.toJson(writer, value.morningReminderTime)
        writer.name("eveningReminderTime")
        nullableStringAdapter.toJson(writer, value.eveningReminderTime)
        writer.name("isMorningReminderActive")
        nullableBooleanAdapter.toJson(writer, value.isMorningReminderActive)
        writer.name("isEveningReminderActive")
        nullableBooleanAdapter.toJson(writer, value.isEveningReminderActive)
        writer.name("isPrivateAccount")
        nullableBooleanAdapter.toJson(writer, value.isPrivateAccount)
        writer.name("offlineUpdatedAt")
        nullableStringAdapter.toJson(writer, value.offlineUpdatedAt)
        writer.endObject()
    }
}
