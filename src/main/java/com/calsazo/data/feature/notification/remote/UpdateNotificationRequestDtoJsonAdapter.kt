/*
 * Converts UpdateNotificationRequestDto to and from a JSON object holding one required array of
 * strings. fromJson rejects an explicit null at once and an absent key only after the object
 * closes. toJson writes the single key back.
 */
package com.calsazo.data.feature.notification.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateNotificationRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateNotificationRequestDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("notificationUUIDs")

    /**
     * Types.arrayOf builds the String[] type, so Moshi supplies an array adapter that reads a JSON
     * array into Array<String>.
     */
    private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
        moshi.adapter<Array<String>>(Types.arrayOf(String::class.java), emptySet(), "notificationUUIDs")

    override fun fromJson(reader: JsonReader): UpdateNotificationRequestDto {
        var notificationUUIDs: Array<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is the only known key, and any other name yields -1.
            when (reader.selectName(this.options)) {
                0 -> {
                    notificationUUIDs = arrayOfStringAdapter.fromJson(reader)
                    if (notificationUUIDs == null)
                        throw Util.unexpectedNull("notificationUUIDs", "notificationUUIDs", reader)
                }
                -1 -> {
                    // selectName does not consume a name it fails to match, so the name is skipped
                    // here before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} the loop never runs, and missingProperty reports notificationUUIDs.
        return UpdateNotificationRequestDto(
            notificationUUIDs = notificationUUIDs ?: throw Util.missingProperty(
                "notificationUUIDs",
                "notificationUUIDs",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateNotificationRequestDto?) {
        if (value == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("notificationUUIDs")
        arrayOfStringAdapter.toJson(writer, value.notificationUUIDs)
        writer.endObject()
    }

    override fun toString(): String {
        // 50 is the exact length of the result: 21 + 28 + 1 characters.
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("UpdateNotificationRequestDto")
            append(')')
        }
    }
}
