/*
 * Reads and writes MemberJsonModel as a JSON object, mapping each snake_case key to its property.
 * The constructor builds one options table and a few delegate adapters from the given Moshi
 * instance, and both fromJson and toJson send every field through them. fromJson collects fields
 * into nullable locals in whatever order they arrive. It builds the model only after the object is
 * closed, so required fields are checked once, at the end. toJson emits every property in the
 * fixed key order.
 */
package com.calsazo.data.feature.sendbird.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MemberJsonModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MemberJsonModel>() {
    /**
     * The position of each key here is the index selectName returns, so the numbered when branches
     * in fromJson depend on this order. Adding or moving a key means renumbering those branches
     * too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "user_id",
            "nickname",
            "profile_url",
            "state",
            "is_active",
            "is_online",
            "friend_name",
            "friend_discovery_key",
            "is_blocked_by_me",
            "is_blocking_me",
            "last_seen_at",
            "metadata",
        )

    /**
     * One instance serves all five nullable string properties, not only userId, even though it is
     * created with the userId name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "userId",
        )

    /**
     * Shared by the four flags. Because those properties are non-null, fromJson checks every
     * result from this adapter for null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isActive",
        )

    /**
     * The reflected Java type cannot express that the list or its items may be null, so that comes
     * only from the Kotlin type. Null items are kept here, and toSendbirdMember drops them later.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "friendDiscoveryKey",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "lastSeenAt",
        )

    /**
     * Map values may be null and are stored as read. Filtering them out is left to
     * toSendbirdMember.
     */
    private val nullableMapOfNullableStringNullableStringAdapter: JsonAdapter<Map<String, String?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "metadata",
        )

    /**
     * Each local starts as null, meaning the key has not been seen yet. For non-null properties,
     * this lets the final constructor call tell a missing key from a present one. If a key appears
     * twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): MemberJsonModel {
        var userId: String? = null
        var nickname: String? = null
        var profileUrl: String? = null
        var state: String? = null
        var isActive: Boolean? = null
        var isOnline: Boolean? = null
        var friendName: String? = null
        var friendDiscoveryKey: List<String?>? = null
        var isBlockedByMe: Boolean? = null
        var isBlockingMe: Boolean? = null
        var lastSeenAt: Long? = null
        var metadata: Map<String, String?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options. Its name and value are skipped, so
            // unknown fields do not fail the parse.
            when (reader.selectName(options)) {
                0 -> userId = nullableStringAdapter.fromJson(reader)
                1 -> nickname = nullableStringAdapter.fromJson(reader)
                2 -> profileUrl = nullableStringAdapter.fromJson(reader)
                3 -> state = nullableStringAdapter.fromJson(reader)
                4 -> {
                    // A null result for a required flag is rejected here, naming both the Kotlin
                    // and the JSON property. It is never stored and then reported later as
                    // missing.
                    isActive =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isActive",
                            "is_active",
                            reader,
                        )
                }
                5 -> {
                    isOnline =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isOnline",
                            "is_online",
                            reader,
                        )
                }
                6 -> friendName = nullableStringAdapter.fromJson(reader)
                7 -> friendDiscoveryKey = nullableListOfNullableStringAdapter.fromJson(reader)
                8 -> {
                    isBlockedByMe =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isBlockedByMe",
                            "is_blocked_by_me",
                            reader,
                        )
                }
                9 -> {
                    isBlockingMe =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isBlockingMe",
                            "is_blocking_me",
                            reader,
                        )
                }
                10 -> {
                    lastSeenAt =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "lastSeenAt",
                            "last_seen_at",
                            reader,
                        )
                }
                11 -> metadata = nullableMapOfNullableStringNullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required values are checked only after endObject, and optional ones stay null when
        // absent. For example, {"is_active":true} with no is_online passes the isActive check and
        // then throws at isOnline.
        reader.endObject()
        return MemberJsonModel(
            userId = userId,
            nickname = nickname,
            profileUrl = profileUrl,
            state = state,
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
            isOnline = isOnline ?: throw Util.missingProperty("isOnline", "is_online", reader),
            friendName = friendName,
            friendDiscoveryKey = friendDiscoveryKey,
            isBlockedByMe =
                isBlockedByMe ?: throw Util.missingProperty("isBlockedByMe", "is_blocked_by_me", reader),
            isBlockingMe =
                isBlockingMe ?: throw Util.missingProperty("isBlockingMe", "is_blocking_me", reader),
            lastSeenAt =
                lastSeenAt ?: throw Util.missingProperty(
                    "lastSeenAt",
                    "last_seen_at",
                    reader,
                ),
            metadata = metadata,
        )
    }

    /**
     * Accepts only non-null input. A caller who needs to write null has to wrap the adapter with
     * nullSafe, as the exception message says.
     */
    override fun toJson(
        writer: JsonWriter,
        value: MemberJsonModel?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named in the same order as the options table, whatever the property values
        // are.
        writer.beginObject()
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value.nickname)
        writer.name("profile_url")
        nullableStringAdapter.toJson(writer, value.profileUrl)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("is_online")
        booleanAdapter.toJson(writer, value.isOnline)
        writer.name("friend_name")
        nullableStringAdapter.toJson(writer, value.friendName)
        writer.name("friend_discovery_key")
        nullableListOfNullableStringAdapter.toJson(writer, value.friendDiscoveryKey)
        writer.name("is_blocked_by_me")
        booleanAdapter.toJson(writer, value.isBlockedByMe)
        writer.name("is_blocking_me")
        booleanAdapter.toJson(writer, value.isBlockingMe)
        writer.name("last_seen_at")
        longAdapter.toJson(writer, value.lastSeenAt)
        writer.name("metadata")
        nullableMapOfNullableStringNullableStringAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MemberJsonModel)"
}
