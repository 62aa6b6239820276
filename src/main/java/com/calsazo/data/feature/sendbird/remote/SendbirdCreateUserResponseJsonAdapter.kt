/*
 * Converts SendbirdCreateUserResponse to and from JSON using Moshi's streaming reader and writer.
 * The constructor resolves one delegate adapter per value type from the given Moshi. fromJson
 * matches each key to an index in the options table and reads the value with the matching
 * delegate. toJson writes all fifteen keys back in table order through the same delegates. No
 * state is kept between calls.
 */
package com.calsazo.data.feature.sendbird.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SendbirdCreateUserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendbirdCreateUserResponse>() {

    /**
     * A name's position in this list is the index selectName returns, and fromJson assigns by that
     * index: user_id is 0, nickname 1, metadata 14. Inserting or reordering a name here without
     * renumbering the when branches sends values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_id",
        "nickname",
        "profile_url",
        "access_token",
        "is_online",
        "is_active",
        "is_created",
        "phone_number",
        "require_auth_for_profile_image",
        "session_tokens",
        "last_seen_at",
        "discovery_keys",
        "preferred_languages",
        "has_ever_logged_in",
        "metadata"
    )

    /**
     * One String delegate serves userId, nickname, profileUrl, accessToken and phoneNumber. The
     * "userId" argument is only the field name passed to the adapter lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "userId"
        )

    /**
     * javaObjectType requests the boxed Boolean rather than the primitive, so the value can be
     * null. All five Boolean properties share this delegate.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isOnline"
        )

    /**
     * Built from the same List<String> type as nullableListOfStringAdapter, so both decode
     * elements alike and the element nullability exists only in the Kotlin type. It serves
     * sessionTokens and discoveryKeys.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(),
            "sessionTokens"
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "lastSeenAt"
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(),
            "preferredLanguages"
        )

    /**
     * The nested metadata object is decoded entirely by whatever adapter Moshi resolves for
     * Metadata.
     */
    private val nullableMetadataAdapter: JsonAdapter<Metadata?> =
        moshi.adapter(
            Metadata::class.java,
            emptySet(),
            "metadata"
        )

    /**
     * Keys may arrive in any order. A key that never appears leaves its local null, and a repeated
     * key overwrites the earlier value because each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader): SendbirdCreateUserResponse {
        var userId: String? = null
        var nickname: String? = null
        var profileUrl: String? = null
        var accessToken: String? = null
        var isOnline: Boolean? = null
        var isActive: Boolean? = null
        var isCreated: Boolean? = null
        var phoneNumber: String? = null
        var requireAuthForProfileImage: Boolean? = null
        var sessionTokens: List<String?>? = null
        var lastSeenAt: Long? = null
        var discoveryKeys: List<String?>? = null
        var preferredLanguages: List<String>? = null
        var hasEverLoggedIn: Boolean? = null
        var metadata: Metadata? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name only when it matches. For example, "nickname" returns 1
            // and the value that follows is read into nickname.
            when (reader.selectName(options)) {
                0 -> userId = nullableStringAdapter.fromJson(reader)
                1 -> nickname = nullableStringAdapter.fromJson(reader)
                2 -> profileUrl = nullableStringAdapter.fromJson(reader)
                3 -> accessToken = nullableStringAdapter.fromJson(reader)
                4 -> isOnline = nullableBooleanAdapter.fromJson(reader)
                5 -> isActive = nullableBooleanAdapter.fromJson(reader)
                6 -> isCreated = nullableBooleanAdapter.fromJson(reader)
                7 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                8 -> requireAuthForProfileImage = nullableBooleanAdapter.fromJson(reader)
                9 -> sessionTokens = nullableListOfNullableStringAdapter.fromJson(reader)
                10 -> lastSeenAt = nullableLongAdapter.fromJson(reader)
                11 -> discoveryKeys = nullableListOfNullableStringAdapter.fromJson(reader)
                12 -> preferredLanguages = nullableListOfStringAdapter.fromJson(reader)
                13 -> hasEverLoggedIn = nullableBooleanAdapter.fromJson(reader)
                14 -> metadata = nullableMetadataAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the unmatched name is still pending, so it is skipped first and then
                    // skipValue discards its value, including nested content. Without both calls
                    // the next selectName would misread the stream.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closes the object so the reader ends up after it, as an enclosing adapter expects.
        reader.endObject()

        return SendbirdCreateUserResponse(
            userId = userId,
            nickname = nickname,
            profileUrl = profileUrl,
            accessToken = accessToken,
            isOnline = isOnline,
            isActive = isActive,
            isCreated = isCreated,
            phoneNumber = phoneNumber,
            requireAuthForProfileImage = requireAuthForProfileImage,
            sessionTokens = sessionTokens,
            lastSeenAt = lastSeenAt,
            discoveryKeys = discoveryKeys,
            preferredLanguages = preferredLanguages,
            hasEverLoggedIn = hasEverLoggedIn,
            metadata = metadata
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SendbirdCreateUserResponse?
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every property is written, including null ones; whether a null pair actually appears
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value.nickname)
        writer.name("profile_url")
        nullableStringAdapter.toJson(writer, value.profileUrl)
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("is_online")
        nullableBooleanAdapter.toJson(writer, value.isOnline)
        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("is_created")
        nullableBooleanAdapter.toJson(writer, value.isCreated)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("require_auth_for_profile_image")
        nullableBooleanAdapter.toJson(writer, value.requireAuthForProfileImage)
        writer.name("session_tokens")
        nullableListOfNullableStringAdapter.toJson(writer, value.sessionTokens)
        writer.name("last_seen_at")
        nullableLongAdapter.toJson(writer, value.lastSeenAt)
        writer.name("discovery_keys")
        nullableListOfNullableStringAdapter.toJson(writer, value.discoveryKeys)
        writer.name("preferred_languages")
        nullableListOfStringAdapter.toJson(writer, value.preferredLanguages)
        writer.name("has_ever_logged_in")
        nullableBooleanAdapter.toJson(writer, value.hasEverLoggedIn)
        writer.name("metadata")
        nullableMetadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    /**
     * 48 is the exact length of the result: 21 for the prefix, 26 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(")
            append("SendbirdCreateUserResponse")
            append(")")
        }
    }
}
