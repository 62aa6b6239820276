/*
 * Serializes FeedNotificationPayloadDto with Moshi through a primitive long adapter for feedSeq.
 * Parsing skips unknown names and throws if feedSeq is null or never appears. Serialization writes
 * the single feedSeq field and throws on a null DTO.
 */
package com.calsazo.data.feature.notification.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedNotificationPayloadDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedNotificationPayloadDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("feedSeq")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "feedSeq")

    override fun fromJson(reader: JsonReader): FeedNotificationPayloadDto {
        var feedSeq: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For input such as {"feedSeq":7,"x":1}, this branch stores 7 and the -1 branch
                // discards x, which gives FeedNotificationPayloadDto(feedSeq = 7).
                0 -> feedSeq = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("feedSeq", "feedSeq", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // The missing-property check runs after endObject, so the error is raised only once the
        // whole object has been consumed.
        return FeedNotificationPayloadDto(
            feedSeq = feedSeq ?: throw Util.missingProperty("feedSeq", "feedSeq", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: FeedNotificationPayloadDto?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("feedSeq"); longAdapter.toJson(writer, value.feedSeq)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(FeedNotificationPayloadDto)"
}
