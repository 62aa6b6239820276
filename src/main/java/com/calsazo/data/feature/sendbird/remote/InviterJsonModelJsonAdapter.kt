/*
 * Converts an inviter JSON object to InviterJsonModel and back. Moshi uses this adapter for the
 * model because the model is marked with JsonClass(generateAdapter = true), and Moshi looks the
 * adapter up by the model's name plus JsonAdapter, with a constructor taking Moshi. All four
 * fields are nullable, so fromJson has no presence checks: a missing key and an explicit null both
 * leave the property null, and unknown keys are skipped.
 */
package com.calsazo.data.feature.sendbird.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InviterJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InviterJsonModel>() {
    /**
     * Positions 0 to 3 here are the case numbers in fromJson, so reordering the names means
     * renumbering the cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "nickname",
        "profile_url", "metadata")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "userId")

    /**
     * Metadata is read as a map from string keys to string values. The delegate is null-safe, so a
     * JSON null gives a null map.
     */
    private val nullableMapOfNullableStringNullableStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): InviterJsonModel {
        var userId: String? = null
        var nickname: String? = null
        var profileUrl: String? = null
        var metadata: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, because each case simply assigns.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> userId = this.nullableStringAdapter.fromJson(reader)
                1 -> nickname = this.nullableStringAdapter.fromJson(reader)
                2 -> profileUrl = this.nullableStringAdapter.fromJson(reader)
                3 -> metadata = this.nullableMapOfNullableStringNullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return InviterJsonModel(
            userId = userId,
            nickname = nickname,
            profileUrl = profileUrl,
            metadata = metadata
        )
    }

    /**
     * Writes all four keys even when their values are null. A null model itself is refused, so
     * callers must wrap the adapter in nullSafe() to write one.
     */
    override fun toJson(writer: JsonWriter, value: InviterJsonModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        this.nullableStringAdapter.toJson(writer, value.userId)
        writer.name("nickname")
        this.nullableStringAdapter.toJson(writer, value.nickname)
        writer.name("profile_url")
        this.nullableStringAdapter.toJson(writer, value.profileUrl)
        writer.name("metadata")
        this.nullableMapOfNullableStringNullableStringAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InviterJsonModel)".toString()
    }
}
