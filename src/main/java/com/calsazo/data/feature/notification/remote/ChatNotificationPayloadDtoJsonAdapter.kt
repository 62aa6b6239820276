/*
 * Converts ChatNotificationPayloadDto to and from JSON with Moshi, passing the url value to a
 * String adapter that is obtained once from the Moshi instance. Reading walks the object's names,
 * keeps url and skips every other name, then throws if url was absent or null. Writing emits only
 * url and rejects a null DTO.
 */
package com.calsazo.data.feature.notification.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatNotificationPayloadDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChatNotificationPayloadDto>() {

    /**
     * Index 0 from selectName means url; any name not in this list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): ChatNotificationPayloadDto {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If url appears more than once, the later value overwrites the earlier one.
                0 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return ChatNotificationPayloadDto(
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ChatNotificationPayloadDto?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("url"); stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ChatNotificationPayloadDto)"
}
