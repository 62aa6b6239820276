/*
 * Converts a stop-subscription response to and from JSON with four optional keys. isPremium is
 * read as a boxed Boolean, and expiredAt, timeZone and userAgent as Strings through one shared
 * adapter. Reading never fails on a missing or null key, which leaves that field null, and unknown
 * keys are skipped.
 */
package com.calsazo.data.feature.premium.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StopSubscriptionResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StopSubscriptionResponseDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "isPremium",
        "expiredAt",
        "timeZone",
        "userAgent"
    )

    /**
     * javaObjectType requests java.lang.Boolean rather than primitive boolean, so a JSON null can
     * be returned as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPremium")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "expiredAt")

    override fun fromJson(reader: JsonReader): StopSubscriptionResponseDto {
        reader.beginObject()
        var isPremium: Boolean? = null
        var expiredAt: String? = null
        var timeZone: String? = null
        var userAgent: String? = null
        while (reader.hasNext()) {
            // These indices follow the order of the names given to Options.of. Reordering that
            // list without changing these branches would put values into the wrong fields.
            when (reader.selectName(options)) {
                0 -> isPremium = nullableBooleanAdapter.fromJson(reader)
                1 -> expiredAt = nullableStringAdapter.fromJson(reader)
                2 -> timeZone = nullableStringAdapter.fromJson(reader)
                3 -> userAgent = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StopSubscriptionResponseDto(
            isPremium = isPremium,
            expiredAt = expiredAt,
            timeZone = timeZone,
            userAgent = userAgent
        )
    }

    override fun toJson(writer: JsonWriter, value: StopSubscriptionResponseDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All four names are written even when their value is null. Whether those null entries
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("isPremium")
        nullableBooleanAdapter.toJson(writer, value.isPremium)
        writer.name("expiredAt")
        nullableStringAdapter.toJson(writer, value.expiredAt)
        writer.name("timeZone")
        nullableStringAdapter.toJson(writer, value.timeZone)
        writer.name("userAgent")
        nullableStringAdapter.toJson(writer, value.userAgent)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StopSubscriptionResponseDto)"
}
