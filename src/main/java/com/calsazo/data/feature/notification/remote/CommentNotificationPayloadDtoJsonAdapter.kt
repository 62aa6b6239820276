/*
 * Reads and writes CommentNotificationPayloadDto as a JSON object with Moshi. Two delegate
 * adapters are built once: one for primitive longs, used by the required fields, and one for boxed
 * longs, used by parentCommentSeq so that JSON null is accepted there. fromJson collects values
 * into nullable locals while it scans names, then checks that both required fields were present
 * before it builds the DTO. toJson writes all three names, including parentCommentSeq when it is
 * null.
 */
package com.calsazo.data.feature.notification.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentNotificationPayloadDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommentNotificationPayloadDto>() {

    /**
     * The order of these names fixes the selectName indices 0, 1 and 2 matched below, so
     * reordering them means changing the when branches as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("feedSeq", "parentCommentSeq", "feedCommentSeq")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "feedSeq")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "parentCommentSeq")

    override fun fromJson(reader: JsonReader): CommentNotificationPayloadDto {
        var feedSeq: Long? = null
        var parentCommentSeq: Long? = null
        var feedCommentSeq: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> feedSeq = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("feedSeq", "feedSeq", reader)
                // There is no null check here, so an explicit null and a missing key both leave
                // parentCommentSeq null.
                1 -> parentCommentSeq = nullableLongAdapter.fromJson(reader)
                2 -> feedCommentSeq = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("feedCommentSeq", "feedCommentSeq", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return CommentNotificationPayloadDto(
            feedSeq = feedSeq ?: throw Util.missingProperty("feedSeq", "feedSeq", reader),
            parentCommentSeq = parentCommentSeq,
            feedCommentSeq = feedCommentSeq ?: throw Util.missingProperty("feedCommentSeq", "feedCommentSeq", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CommentNotificationPayloadDto?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("feedSeq"); longAdapter.toJson(writer, value.feedSeq)
        writer.name("parentCommentSeq"); nullableLongAdapter.toJson(writer, value.parentCommentSeq)
        writer.name("feedCommentSeq"); longAdapter.toJson(writer, value.feedCommentSeq)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(CommentNotificationPayloadDto)"
}
