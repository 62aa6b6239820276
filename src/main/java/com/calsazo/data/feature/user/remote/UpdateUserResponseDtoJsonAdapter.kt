/*
 * Reads and writes UpdateUserResponseDto JSON leniently: each of the fifteen keys is optional and
 * may be null. fromJson matches keys by their index in options and reads each value through one of
 * four nullable delegate adapters, which are built once per instance. Unknown keys are skipped,
 * and absent or null keys simply leave their field null. Unlike the request adapter, it performs
 * no unexpected-null or missing-property checks. toJson emits every property in a fixed order.
 */
package com.calsazo.data.feature.user.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UpdateUserResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateUserResponseDto>() {

    /**
     * Indexes 0 to 14 here must line up with the when branches in fromJson, from "seq" at 0 to
     * "offlineUpdatedAt" at 14.
     */
    private val options: Options =
        Options.of(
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
            "offlineUpdatedAt"
        )

    /**
     * The boxed Long class makes Moshi return its null-safe adapter, so "seq": null yields null
     * instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "seq"
    )

    /**
     * Shared by all ten string fields, from userId to offlineUpdatedAt.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "userId"
    )

    /**
     * Declared with String elements and used only for "tags". A JSON null for the whole list
     * yields null.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "tags"
    )

    /**
     * The boxed Boolean class gives a null-safe adapter, shared by the three reminder and privacy
     * flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isMorningReminderActive"
    )

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): UpdateUserResponseDto {
        // After the loop, null here cannot tell an absent key from an explicit JSON null; both end
        // as null in the result.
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
            // For example, {"seq": 7, "nickname": null, "extra": 1} yields seq 7 and nickname
            // null, skips "extra", and leaves every other field null.
            when (reader.selectName(options)) {
                0 -> seq = nullableLongAdapter.fromJson(reader)
                1 -> userId = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> ssoId = nullableStringAdapter.fromJson(reader)
                4 -> email = nullableStringAdapter.fromJson(reader)
                5 -> nickname = nullableStringAdapter.fromJson(reader)
                6 -> image = nullableStringAdapter.fromJson(reader)
                7 -> biography = nullableStringAdapter.fromJson(reader)
                8 -> tags = nullableListOfNullableStringAdapter.fromJson(reader)
                9 -> morningReminderTime = nullableStringAdapter.fromJson(reader)
                10 -> eveningReminderTime = nullableStringAdapter.fromJson(reader)
                11 -> isMorningReminderActive = nullableBooleanAdapter.fromJson(reader)
                12 -> isEveningReminderActive = nullableBooleanAdapter.fromJson(reader)
                13 -> isPrivateAccount = nullableBooleanAdapter.fromJson(reader)
                14 -> offlineUpdatedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The name must be consumed by skipName before skipValue, because selectName
                    // leaves an unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // No field is checked, so even an empty object {} produces a dto whose fields are all
        // null.
        return UpdateUserResponseDto(
            seq = seq,
            userId = userId,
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
     * A null dto is rejected; only the properties inside it may be null.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateUserResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is followed by a value call. For a null property that call writes JSON null,
        // which Moshi's writer drops along with its name unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("seq")
        nullableLongAdapter.toJson(writer, value_.seq)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("ssoId")
        nullableStringAdapter.toJson(writer, value_.ssoId)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("biography")
        nullableStringAdapter.toJson(writer, value_.biography)
        writer.name("tags")
        nullableListOfNullableStringAdapter.toJson(writer, value_.tags)
        writer.name("morningReminderTime")
        nullableStringAdapter.toJson(writer, value_.morningReminderTime)
        writer.name("eveningReminderTime")
        nullableStringAdapter.toJson(writer, value_.eveningReminderTime)
        writer.name("isMorningReminderActive")
        nullableBooleanAdapter.toJson(writer, value_.isMorningReminderActive)
        writer.name("isEveningReminderActive")
        nullableBooleanAdapter.toJson(writer, value_.isEveningReminderActive)
        writer.name("isPrivateAccount")
        nullableBooleanAdapter.toJson(writer, value_.isPrivateAccount)
        writer.name("offlineUpdatedAt")
        nullableStringAdapter.toJson(writer, value_.offlineUpdatedAt)
        writer.endObject()
    }

    /**
     * Capacity 43 equals the length of "GeneratedJsonAdapter(UpdateUserResponseDto)": 21 + 21 + 1
     * characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UpdateUserResponseDto").append(')')
    }
}
