/*
 * Reads and writes InsertPurchaseInfoResponseDto. isPremium is required and non-null, and
 * expiredAt, timeZone and userAgent are optional strings. fromJson matches each name against
 * options in a single pass, skips unrecognized keys with their values, and builds the DTO only
 * after the object is closed. A missing isPremium is therefore reported at the end. The adapters
 * come from the Moshi instance supplied at construction.
 */
package com.calsazo.data.feature.premium.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InsertPurchaseInfoResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsertPurchaseInfoResponseDto>() {
    /**
     * Positions in this list are the branch numbers in fromJson, so reordering one requires
     * reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isPremium", "expiredAt",
        "timeZone", "userAgent")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isPremium")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "expiredAt")

    /**
     * 51 equals 21 + 29 + 1, the exact output length.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("InsertPurchaseInfoResponseDto").append(')') }

    override fun fromJson(reader: JsonReader): InsertPurchaseInfoResponseDto {
        var isPremium: Boolean? = null
        var expiredAt: String? = null
        var timeZone: String? = null
        var userAgent: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A literal null for isPremium throws unexpectedNull here rather than defaulting
                // to false.
                0 -> isPremium = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("isPremium", "isPremium", reader)
                // Whether missing or null, the optional fields end up null, and a repeated key
                // keeps the last value.
                1 -> expiredAt = nullableStringAdapter.fromJson(reader)
                2 -> timeZone = nullableStringAdapter.fromJson(reader)
                3 -> userAgent = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The only check is for isPremium. For example, {"isPremium":true} alone gives a DTO with
        // three null strings.
        return InsertPurchaseInfoResponseDto(
            isPremium = isPremium ?: throw Util.missingProperty("isPremium", "isPremium", reader),
            expiredAt = expiredAt,
            timeZone = timeZone,
            userAgent = userAgent
        )
    }

    override fun toJson(writer: JsonWriter, value: InsertPurchaseInfoResponseDto?) {
        // Only the DTO itself must be non-null. Its nullable fields are written through
        // nullableStringAdapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isPremium")
        booleanAdapter.toJson(writer, value.isPremium)
        writer.name("expiredAt")
        nullableStringAdapter.toJson(writer, value.expiredAt)
        writer.name("timeZone")
        nullableStringAdapter.toJson(writer, value.timeZone)
        writer.name("userAgent")
        nullableStringAdapter.toJson(writer, value.userAgent)
        writer.endObject()
    }
}
