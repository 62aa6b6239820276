/*
 * Reads and writes OtherProfileNotificationPayloadDto as a JSON object with one required key,
 * userSeq, using a long adapter obtained from Moshi. Reading skips any other keys and throws when
 * userSeq is absent or null. Writing rejects a null DTO.
 */
package com.calsazo.data.feature.notification.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtherProfileNotificationPayloadDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtherProfileNotificationPayloadDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userSeq")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "userSeq")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): OtherProfileNotificationPayloadDto {
        var userSeq: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is userSeq, the only entry in options. Every other key returns -1 and is
            // skipped together with its value.
            when (reader.selectName(options)) {
                0 -> userSeq = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userSeq", "userSeq", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the loop never saw userSeq, missingProperty throws, so an empty object {} fails here.
        return OtherProfileNotificationPayloadDto(
            userSeq = userSeq ?: throw Util.missingProperty("userSeq", "userSeq", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OtherProfileNotificationPayloadDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userSeq")
        longAdapter.toJson(writer, value.userSeq)
        writer.endObject()
    }

    /**
     * 56 is only the initial StringBuilder capacity for the label.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("OtherProfileNotificationPayloadDto")
        append(')')
    }
}
