/*
 * Reads and writes the token response one field at a time. fromJson walks the JSON object and
 * matches each key against a fixed list of names by index. It hands each value to a shared
 * nullable String or Long adapter and then builds the DTO. A key that never appears leaves its
 * field null, and a key that is not in the list is skipped. toJson writes all six keys in the same
 * order.
 */
package com.calsazo.data.feature.auth.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlin.collections.emptySet

class FetchTokenResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FetchTokenResponseDto>() {
    /**
     * The order of these names sets the indexes that the when branches in fromJson match on, so
     * adding a name or reordering the list shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "token_type", "refresh_token", "scope", "usertype", "userid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "accessToken")

    /**
     * javaObjectType asks for the boxed Long type, so userid can hold null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "userid")

    override fun toString(): String = "GeneratedJsonAdapter(FetchTokenResponseDto)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FetchTokenResponseDto {
        var accessToken: String? = null
        var tokenType: String? = null
        var refreshToken: String? = null
        var scope: String? = null
        var usertype: String? = null
        var userid: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "userid" selects index 5 and is read as a Long. A key that
            // appears twice keeps its last value. A key that is not in options gives -1.
            when (reader.selectName(options)) {
                0 -> accessToken = nullableStringAdapter.fromJson(reader)
                1 -> tokenType = nullableStringAdapter.fromJson(reader)
                2 -> refreshToken = nullableStringAdapter.fromJson(reader)
                3 -> scope = nullableStringAdapter.fromJson(reader)
                4 -> usertype = nullableStringAdapter.fromJson(reader)
                5 -> userid = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped along with the name, so the loop resumes at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FetchTokenResponseDto(
            accessToken = accessToken,
            tokenType = tokenType,
            refreshToken = refreshToken,
            scope = scope,
            usertype = usertype,
            userid = userid
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: FetchTokenResponseDto?) {
        // Fields that are null inside value are written as JSON null by the nullable adapters, but
        // a null value itself cannot be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("token_type")
        nullableStringAdapter.toJson(writer, value.tokenType)
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.name("scope")
        nullableStringAdapter.toJson(writer, value.scope)
        writer.name("usertype")
        nullableStringAdapter.toJson(writer, value.usertype)
        writer.name("userid")
        nullableLongAdapter.toJson(writer, value.userid)
        writer.endObject()
    }
}
