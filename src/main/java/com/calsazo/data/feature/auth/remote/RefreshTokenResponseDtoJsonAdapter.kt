/*
 * Maps RefreshTokenResponseDto to and from a JSON object with five keys. While scanning, fromJson
 * collects each field into a nullable local and skips unknown keys. After endObject it checks that
 * the four required fields arrived; only type may be absent or null. toJson writes all five keys
 * in declaration order. One String adapter serves ssoId, accessToken and accessTokenExpiredAt.
 */
package com.calsazo.data.feature.auth.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefreshTokenResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("seq", "type", "ssoId",
        "accessToken", "accessTokenExpiredAt")

    /**
     * Long::class.java is the primitive long type, unlike the boxed Long used where a number may
     * be null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "seq")

    /**
     * Only type goes through this adapter, so it alone accepts a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "ssoId")

    override fun fromJson(reader: JsonReader): RefreshTokenResponseDto {
        var seq: Long? = null
        var type: String? = null
        var ssoId: String? = null
        var accessToken: String? = null
        var accessTokenExpiredAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys map by position in options, from 0 for seq through 4 for accessTokenExpiredAt;
            // if a key repeats, the later value wins.
            when (reader.selectName(options)) {
                0 -> seq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seq", "seq",
                    reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> ssoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ssoId",
                    "ssoId", reader)
                3 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
                    "accessToken", reader)
                4 -> accessTokenExpiredAt = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("accessTokenExpiredAt", "accessTokenExpiredAt",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in written order, so if both ssoId and accessToken are absent the
        // error names ssoId.
        return RefreshTokenResponseDto(
            seq = seq ?: throw Util.missingProperty("seq", "seq", reader),
            type = type,
            ssoId = ssoId ?: throw Util.missingProperty("ssoId", "ssoId", reader),
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
                reader),
            accessTokenExpiredAt = accessTokenExpiredAt ?:
                throw Util.missingProperty("accessTokenExpiredAt", "accessTokenExpiredAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefreshTokenResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name type is always passed to the writer, even when its value is null.
        writer.name("seq")
        longAdapter.toJson(writer, value_.seq)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("ssoId")
        stringAdapter.toJson(writer, value_.ssoId)
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("accessTokenExpiredAt")
        stringAdapter.toJson(writer, value_.accessTokenExpiredAt)
        writer.endObject()
    }

    /**
     * 45 is the exact length: 21 for GeneratedJsonAdapter(, 23 for RefreshTokenResponseDto, 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RefreshTokenResponseDto").append(')') }
}
