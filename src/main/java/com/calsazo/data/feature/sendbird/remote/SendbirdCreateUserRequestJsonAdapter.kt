/*
 * Reads and writes SendbirdCreateUserRequest as a JSON object in which all three properties are
 * required and non-null. A single String adapter serves every field. fromJson fills nullable
 * locals as keys arrive and builds the request only after the object closes. It throws if any
 * field is null or absent.
 */
package com.calsazo.data.feature.sendbird.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendbirdCreateUserRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendbirdCreateUserRequest>() {
    /**
     * The index order here must match the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "user_id",
            "nickname",
            "profile_url",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "userId",
        )

    /**
     * A null value fails at once through unexpectedNull. An absent key fails after endObject
     * through missingProperty. Unknown keys are skipped, and a repeated key keeps its last value.
     * For example, {"user_id":"a","nickname":"b"} reads both keys and then throws for profileUrl.
     */
    override fun fromJson(reader: JsonReader): SendbirdCreateUserRequest {
        var userId: String? = null
        var nickname: String? = null
        var profileUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    userId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "userId",
                            "user_id",
                            reader,
                        )
                1 ->
                    nickname =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "nickname",
                            "nickname",
                            reader,
                        )
                2 ->
                    profileUrl =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "profileUrl",
                            "profile_url",
                            reader,
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SendbirdCreateUserRequest(
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            nickname =
                nickname ?: throw Util.missingProperty(
                    "nickname",
                    "nickname",
                    reader,
                ),
            profileUrl =
                profileUrl ?: throw Util.missingProperty(
                    "profileUrl",
                    "profile_url",
                    reader,
                ),
        )
    }

    /**
     * Throws on a null value rather than writing JSON null. Wrapping the adapter with nullSafe
     * covers that case.
     */
    override fun toJson(
        writer: JsonWriter,
        value: SendbirdCreateUserRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the keys in options order, each through the shared String adapter.
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("profile_url")
        stringAdapter.toJson(writer, value.profileUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SendbirdCreateUserRequest)"
}
