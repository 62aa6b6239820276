/*
 * Converts DreamPrivacyRequestDto to and from a JSON object with the keys offlineDreamId,
 * isPrivate and offlineUpdatedAt through Moshi. fromJson walks the object once, matching each key
 * by its index in options, and builds the DTO only after the whole object is read. toJson writes
 * all three keys in a fixed order. One string adapter serves both string fields.
 */
package com.calsazo.data.feature.goal.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DreamPrivacyRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DreamPrivacyRequestDto>() {

    /**
     * Indexes 0, 1 and 2 here are the cases matched in fromJson, so reordering these names changes
     * which field each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offlineDreamId", "isPrivate", "offlineUpdatedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "offlineDreamId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isPrivate")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter").append('(').append("DreamPrivacyRequestDto").append(')')
    }

    override fun fromJson(reader: JsonReader): DreamPrivacyRequestDto {
        // Each field starts null so an absent key can be told apart from a present one; the checks
        // after endObject turn absence into a missing-property error.
        var offlineDreamId: String? = null
        var isPrivate: Boolean? = null
        var offlineUpdatedAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a known name or -1 for any other key, so
            // {"isPrivate":true,"extra":1} goes to case 1 and then case -1.
            when (reader.selectName(options)) {
                0 -> {
                    offlineDreamId = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a present key is rejected here, separately from
                    // the key being absent.
                    if (offlineDreamId == null) {
                        throw Util.unexpectedNull("offlineDreamId", "offlineDreamId", reader)
                    }
                }
                1 -> {
                    isPrivate = booleanAdapter.fromJson(reader)
                    if (isPrivate == null) {
                        throw Util.unexpectedNull("isPrivate", "isPrivate", reader)
                    }
                }
                2 -> {
                    offlineUpdatedAt = stringAdapter.fromJson(reader)
                    if (offlineUpdatedAt == null) {
                        throw Util.unexpectedNull("offlineUpdatedAt", "offlineUpdatedAt", reader)
                    }
                }
                -1 -> {
                    // The name and value of an unknown key are both consumed so that extra keys do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value read wins, because each case overwrites its
        // local.
        return DreamPrivacyRequestDto(
            offlineDreamId = offlineDreamId ?: throw Util.missingProperty("offlineDreamId", "offlineDreamId", reader),
            isPrivate = isPrivate ?: throw Util.missingProperty("isPrivate", "isPrivate", reader),
            offlineUpdatedAt = offlineUpdatedAt ?: throw Util.missingProperty("offlineUpdatedAt", "offlineUpdatedAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DreamPrivacyRequestDto?) {
        // A null DTO cannot be written as an object; callers that may pass null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("offlineDreamId")
        stringAdapter.toJson(writer, value.offlineDreamId)
        writer.name("isPrivate")
        booleanAdapter.toJson(writer, value.isPrivate)
        writer.name("offlineUpdatedAt")
        stringAdapter.toJson(writer, value.offlineUpdatedAt)
        writer.endObject()
    }
}
