/*
 * Maps FetchBadgeResponseDto to and from JSON with Moshi, using one boxed long adapter for badge.
 * Unlike the payload adapters, it has no required field, so a missing, null or unknown key never
 * by itself makes fromJson throw.
 */
package com.calsazo.data.feature.notification.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FetchBadgeResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FetchBadgeResponseDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("badge")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "badge")

    override fun fromJson(reader: JsonReader): FetchBadgeResponseDto {
        var badge: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent badge key and an explicit null both yield badge = null, while
                // {"badge":3} yields 3.
                0 -> badge = nullableLongAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return FetchBadgeResponseDto(badge = badge)
    }

    override fun toJson(writer: JsonWriter, value: FetchBadgeResponseDto?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        // badge is written even when it is null; the writer's serializeNulls setting decides
        // whether the null field is kept in the output.
        writer.name("badge"); nullableLongAdapter.toJson(writer, value.badge)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(FetchBadgeResponseDto)"
}
