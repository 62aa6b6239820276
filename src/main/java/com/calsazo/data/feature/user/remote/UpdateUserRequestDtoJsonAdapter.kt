/*
 * Converts UpdateUserRequestDto to and from a JSON object with ten keys, using Moshi. The three
 * delegate adapters are built once from the given Moshi and shared across calls. fromJson matches
 * each key to a branch by its index in options and reads the value through a delegate adapter,
 * skipping unknown keys. Once the object is closed, it demands every field: an explicit JSON null
 * fails as soon as it is read, and an absent key fails afterwards. toJson writes all ten keys in a
 * fixed order.
 */
package com.calsazo.data.feature.user.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateUserRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateUserRequestDto>() {

    /**
     * The position of each name here is the number fromJson's when branches on: "nickname" is 0
     * and "offlineUpdatedAt" is 9. Reordering or inserting a name shifts every branch after it.
     */
    private val options: Options =
        Options.of(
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
     * One non-null String adapter serves all six string fields. The "nickname" argument is only
     * the field name Moshi uses in lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "nickname"
    )

    /**
     * Element type is String, so the adapter reads a JSON array of strings for "tags".
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "tags"
    )

    /**
     * Uses the primitive boolean class and is shared by the three boolean fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "isMorningReminderActive"
    )

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): UpdateUserRequestDto {
        // Each local starts null, meaning "not seen yet". Because an explicit JSON null throws
        // while reading, a local still null after the loop can only mean its key was absent.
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
        // Key order in the input does not matter. If a key appears twice, the later value
        // overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"nickname": null} throws unexpectedNull here at once rather than
                // falling through to the missing-property check.
                0 -> nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "nickname", "nickname", reader
                )

                1 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "image", "image", reader
                )

                2 -> biography = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "biography", "biography", reader
                )

                3 -> tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tags", "tags", reader
                )

                4 -> morningReminderTime =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "morningReminderTime", "morningReminderTime", reader
                    )

                5 -> eveningReminderTime =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "eveningReminderTime", "eveningReminderTime", reader
                    )

                // The boolean fields follow the same rule: true or false is accepted, and null
                // throws.
                6 -> isMorningReminderActive = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isMorningReminderActive", "isMorningReminderActive", reader
                    )

                7 -> isEveningReminderActive = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isEveningReminderActive", "isEveningReminderActive", reader
                    )

                8 -> isPrivateAccount = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isPrivateAccount", "isPrivateAccount", reader
                )

                9 -> offlineUpdatedAt =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "offlineUpdatedAt", "offlineUpdatedAt", reader
                    )

                -1 -> {
                    // selectName returns -1 for a name not in options without consuming it.
                    // skipName must consume the name before skipValue drops its value, including
                    // any nested object or array, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before the required-field checks, so the reader sits past the
        // closing brace when they run.
        reader.endObject()

        // Every field is required and has no default. For example, input holding the other nine
        // keys but no "tags" throws missingProperty for tags.
        return UpdateUserRequestDto(
            nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            biography = biography ?: throw Util.missingProperty("biography", "biography", reader),
            tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
            morningReminderTime = morningReminderTime
                ?: throw Util.missingProperty(
                    "morningReminderTime", "morningReminderTime", reader
                ),
            eveningReminderTime = eveningReminderTime
                ?: throw Util.missingProperty(
                    "eveningReminderTime", "eveningReminderTime", reader
                ),
            isMorningReminderActive = isMorningReminderActive
                ?: throw Util.missingProperty(
                    "isMorningReminderActive", "isMorningReminderActive", reader
                ),
            isEveningReminderActive = isEveningReminderActive
                ?: throw Util.missingProperty(
                    "isEveningReminderActive", "isEveningReminderActive", reader
                ),
            isPrivateAccount = isPrivateAccount
                ?: throw Util.missingProperty("isPrivateAccount", "isPrivateAccount", reader),
            offlineUpdatedAt = offlineUpdatedAt
                ?: throw Util.missingProperty("offlineUpdatedAt", "offlineUpdatedAt", reader),
        )
    }

    /**
     * A null value is rejected outright; writing a nullable request is left to a nullSafe()
     * wrapper around this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateUserRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written every time, in the same order as options, and each delegate
        // adapter receives a non-null property value.
        writer.beginObject()
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("biography")
        stringAdapter.toJson(writer, value_.biography)
        writer.name("tags")
        listOfStringAdapter.toJson(writer, value_.tags)
        writer.name("morningReminderTime")
        stringAdapter.toJson(writer, value_.morningReminderTime)
        writer.name("eveningReminderTime")
        stringAdapter.toJson(writer, value_.eveningReminderTime)
        writer.name("isMorningReminderActive")
        booleanAdapter.toJson(writer, value_.isMorningReminderActive)
        writer.name("isEveningReminderActive")
        booleanAdapter.toJson(writer, value_.isEveningReminderActive)
        writer.name("isPrivateAccount")
        booleanAdapter.toJson(writer, value_.isPrivateAccount)
        writer.name("offlineUpdatedAt")
        stringAdapter.toJson(writer, value_.offlineUpdatedAt)
        writer.endObject()
    }

    /**
     * Capacity 42 is exactly the length of "GeneratedJsonAdapter(UpdateUserRequestDto)": 21 + 20 +
     * 1 characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UpdateUserRequestDto").append(')')
    }
}
