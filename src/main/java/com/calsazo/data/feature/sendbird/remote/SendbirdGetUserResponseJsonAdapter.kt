/*
 * Parses and writes the JSON user record behind SendbirdGetUserResponse, which covers thirteen
 * keys. The constructor fetches one Moshi adapter per value type, and fromJson and toJson share
 * them. Reading walks the object once and routes each key, by its index in options, to the
 * matching typed adapter and local variable. It builds the response after the closing brace.
 * Unknown keys are skipped, and because every property is nullable, no key is required. Writing
 * always emits all thirteen names in a fixed order and leaves null handling to the writer.
 */
package com.calsazo.data.feature.sendbird.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SendbirdGetUserResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendbirdGetUserResponse>() {
    /**
     * A name's position in this list is the index selectName returns, so inserting or reordering a
     * name means renumbering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_id",
        "nickname",
        "unread_message_count",
        "profile_url",
        "access_token",
        "is_online",
        "is_active",
        "created_at",
        "last_seen_at",
        "discovery_keys",
        "preferred_languages",
        "has_ever_logged_in",
        "metadata"
    )

    /**
     * Fetched once at construction and reused for user_id, nickname, profile_url and access_token.
     * The third argument labels Moshi's diagnostics and is not a JSON key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userId"
    )

    /**
     * Built for the boxed Integer so that Moshi returns its null-accepting variant. A value
     * outside Int range, such as 3000000000, fails the read instead of wrapping.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "unreadMessageCount"
    )

    /**
     * Shared by is_online, is_active and has_ever_logged_in.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isOnline"
    )

    /**
     * Shared by created_at and last_seen_at; the boxed Long means a JSON null reads as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "createdAt"
    )

    /**
     * Used for both discovery_keys and preferred_languages. Elements go through Moshi's String
     * adapter, so ["en", null] reads as a two-element list holding a null.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "discoveryKeys"
        )

    /**
     * Hands the nested "metadata" object to whatever adapter Moshi holds for
     * SendbirdGetUserMetadata, resolved when this adapter is constructed.
     */
    private val nullableSendbirdGetUserMetadataAdapter: JsonAdapter<SendbirdGetUserMetadata?> =
        moshi.adapter(
            SendbirdGetUserMetadata::class.java,
            emptySet(),
            "metadata"
        )

    override fun fromJson(reader: JsonReader): SendbirdGetUserResponse {
        var _reader = reader
        // Every local starts as null, so a key missing from the payload reaches the constructor as
        // null.
        var userId: String? = null
        var nickname: String? = null
        var unreadMessageCount: Int? = null
        var profileUrl: String? = null
        var accessToken: String? = null
        var isOnline: Boolean? = null
        var isActive: Boolean? = null
        var createdAt: Long? = null
        var lastSeenAt: Long? = null
        var discoveryKeys: List<String?>? = null
        var preferredLanguages: List<String?>? = null
        var hasEverLoggedIn: Boolean? = null
        var metadata: SendbirdGetUserMetadata? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            // A repeated key simply overwrites its local variable, so the last occurrence wins.
            when (_reader.selectName(options)) {
                0 ->
                    userId = nullableStringAdapter.fromJson(_reader)

                1 ->
                    nickname = nullableStringAdapter.fromJson(_reader)

                2 ->
                    unreadMessageCount = nullableIntAdapter.fromJson(_reader)

                3 ->
                    profileUrl = nullableStringAdapter.fromJson(_reader)

                4 ->
                    accessToken = nullableStringAdapter.fromJson(_reader)

                5 ->
                    isOnline = nullableBooleanAdapter.fromJson(_reader)

                6 ->
                    isActive = nullableBooleanAdapter.fromJson(_reader)

                7 ->
                    createdAt = nullableLongAdapter.fromJson(_reader)

                8 ->
                    lastSeenAt = nullableLongAdapter.fromJson(_reader)

                9 ->
                    discoveryKeys = nullableListOfNullableStringAdapter.fromJson(_reader)

                10 ->
                    preferredLanguages = nullableListOfNullableStringAdapter.fromJson(_reader)

                11 ->
                    hasEverLoggedIn = nullableBooleanAdapter.fromJson(_reader)

                12 ->
                    metadata = nullableSendbirdGetUserMetadataAdapter.fromJson(_reader)

                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader positioned after this object, which an
        // enclosing array or object reader relies on.
        _reader.endObject()
        return SendbirdGetUserResponse(
            userId = userId,
            nickname = nickname,
            unreadMessageCount = unreadMessageCount,
            profileUrl = profileUrl,
            accessToken = accessToken,
            isOnline = isOnline,
            isActive = isActive,
            createdAt = createdAt,
            lastSeenAt = lastSeenAt,
            discoveryKeys = discoveryKeys,
            preferredLanguages = preferredLanguages,
            hasEverLoggedIn = hasEverLoggedIn,
            metadata = metadata,
        )
    }

    override fun toJson(writer: JsonWriter, value: SendbirdGetUserResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Null properties are still named here; whether they appear as JSON null or are
            // dropped depends on the writer's serializeNulls setting.
            writer.beginObject()
            writer.name("user_id")
            nullableStringAdapter.toJson(writer, value.userId)
            writer.name("nickname")
            nullableStringAdapter.toJson(writer, value.nickname)
            writer.name("unread_message_count")
            nullableIntAdapter.toJson(writer, value.unreadMessageCount)
            writer.name("profile_url")
            nullableStringAdapter.toJson(writer, value.profileUrl)
            writer.name("access_token")
            nullableStringAdapter.toJson(writer, value.accessToken)
            writer.name("is_online")
            nullableBooleanAdapter.toJson(writer, value.isOnline)
            writer.name("is_active")
            nullableBooleanAdapter.toJson(writer, value.isActive)
            writer.name("created_at")
            nullableLongAdapter.toJson(writer, value.createdAt)
            writer.name("last_seen_at")
            nullableLongAdapter.toJson(writer, value.lastSeenAt)
            writer.name("discovery_keys")
            nullableListOfNullableStringAdapter.toJson(writer, value.discoveryKeys)
            writer.name("preferred_languages")
            nullableListOfNullableStringAdapter.toJson(writer, value.preferredLanguages)
            writer.name("has_ever_logged_in")
            nullableBooleanAdapter.toJson(writer, value.hasEverLoggedIn)
            writer.name("metadata")
            nullableSendbirdGetUserMetadataAdapter.toJson(writer, value.metadata)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // The 45 only sets the builder's starting size; the result is
        // "GeneratedJsonAdapter(SendbirdGetUserResponse)".
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("SendbirdGetUserResponse")
            append(')')
        }
    }
}
