/*
 * Converts SetDeviceRequestDto to and from a JSON object whose three string fields are all
 * required. fromJson collects keys in any order into locals and builds the DTO only after the
 * object closes, so an absent key and an explicit null fail with different errors. toJson writes
 * the keys back in a fixed order.
 */
package com.calsazo.data.feature.notification.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetDeviceRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetDeviceRequestDto>() {

    /**
     * selectName returns the index of the matching key in this list, so the when branches 0 to 2
     * must follow this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("deviceType", "deviceUUID", "pushToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "deviceType")

    override fun fromJson(reader: JsonReader): SetDeviceRequestDto {
        var deviceType: String? = null
        var deviceUUID: String? = null
        var pushToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A null result here throws at once, before the missing-property check below
                    // is reached.
                    deviceType = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deviceType", "deviceType",
                                    reader)
                }
                1 -> {
                    deviceUUID = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deviceUUID", "deviceUUID",
                                    reader)
                }
                2 -> {
                    pushToken = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pushToken", "pushToken", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input with only deviceType and deviceUUID, pushToken is still null here and
        // missingProperty reports it.
        return SetDeviceRequestDto(
            deviceType = deviceType ?: throw Util.missingProperty("deviceType", "deviceType",
                    reader),
            deviceUUID = deviceUUID ?: throw Util.missingProperty("deviceUUID", "deviceUUID",
                    reader),
            pushToken = pushToken ?: throw Util.missingProperty("pushToken", "pushToken", reader)
        )
    }

    /**
     * Keys are written in declaration order, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: SetDeviceRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceType")
        stringAdapter.toJson(writer, value_.deviceType)
        writer.name("deviceUUID")
        stringAdapter.toJson(writer, value_.deviceUUID)
        writer.name("pushToken")
        stringAdapter.toJson(writer, value_.pushToken)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 41 is the exact length of GeneratedJsonAdapter(SetDeviceRequestDto), which
        // is 21 + 19 + 1 characters.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("SetDeviceRequestDto")
            append(')')
        }
    }
}
