/*
 * Converts SetDeviceResponseDto to and from JSON, where every key is optional and may be null.
 * fromJson fills locals as keys arrive and builds the DTO without presence checks, so an empty
 * object {} yields all-null fields. toJson writes all four keys in a fixed order.
 */
package com.calsazo.data.feature.notification.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SetDeviceResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetDeviceResponseDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("deviceType", "deviceUUID", "pushToken", "userSeq")

    /**
     * Shared by the three string fields, and a null result is kept as is rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "deviceType")

    /**
     * javaObjectType asks for java.lang.Long rather than primitive long, so the adapter can yield
     * null, and a JSON 42 becomes 42L.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "userSeq")

    override fun fromJson(reader: JsonReader): SetDeviceResponseDto {
        var deviceType: String? = null
        var deviceUUID: String? = null
        var pushToken: String? = null
        var userSeq: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, even when the later one is null.
            when (reader.selectName(options)) {
                0 -> deviceType = nullableStringAdapter.fromJson(reader)
                1 -> deviceUUID = nullableStringAdapter.fromJson(reader)
                2 -> pushToken = nullableStringAdapter.fromJson(reader)
                3 -> userSeq = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, including nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SetDeviceResponseDto(
            deviceType = deviceType,
            deviceUUID = deviceUUID,
            pushToken = pushToken,
            userSeq = userSeq
        )
    }

    /**
     * A null DTO is rejected, while individual null fields are handed on to the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: SetDeviceResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceType")
        nullableStringAdapter.toJson(writer, value_.deviceType)
        writer.name("deviceUUID")
        nullableStringAdapter.toJson(writer, value_.deviceUUID)
        writer.name("pushToken")
        nullableStringAdapter.toJson(writer, value_.pushToken)
        writer.name("userSeq")
        nullableLongAdapter.toJson(writer, value_.userSeq)
        writer.endObject()
    }

    override fun toString(): String {
        // 42 is the exact length of the result: 21 + 20 + 1 characters.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("SetDeviceResponseDto")
            append(')')
        }
    }
}
