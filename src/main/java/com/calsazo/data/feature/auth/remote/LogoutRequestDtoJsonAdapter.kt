/*
 * Converts LogoutRequestDto to and from a JSON object with keys deviceType and deviceUUID.
 * fromJson records in a bit mask whether deviceType appeared. If it did, fromJson calls the plain
 * constructor; if not, it calls a reflective default-argument constructor so the class's own
 * default applies. deviceUUID is required in both paths.
 */
package com.calsazo.data.feature.auth.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LogoutRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LogoutRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deviceType", "deviceUUID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "deviceType")

    @Volatile
    private var constructorRef: Constructor<LogoutRequestDto>? = null

    override fun fromJson(reader: JsonReader): LogoutRequestDto {
        var deviceType: String? = null
        var deviceUUID: String? = null
        // Bit 0 is cleared once deviceType was read; otherwise its default value is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected even though the property has a default;
                    // only an absent key falls back to that default.
                    deviceType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("deviceType", "deviceType", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> deviceUUID = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("deviceUUID", "deviceUUID", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: mask0 starts as -1 (all bits set), and reading deviceType clears bit 0, giving
        // -2, so deviceType is known to be non-null for the cast below.
        if (mask0 == -2) {
            return LogoutRequestDto(
                deviceType = deviceType as String,
                deviceUUID = deviceUUID ?: throw Util.missingProperty("deviceUUID", "deviceUUID", reader)
            )
        } else {
            val localConstructor: Constructor<LogoutRequestDto> = this.constructorRef ?:
                LogoutRequestDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The Int argument is the mask that tells the constructor which parameters take their
            // defaults, and null fills the marker slot; deviceType is null here and the default
            // replaces it.
            return localConstructor.newInstance(
                deviceType,
                deviceUUID ?: throw Util.missingProperty("deviceUUID", "deviceUUID", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LogoutRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceType")
        stringAdapter.toJson(writer, value_.deviceType)
        writer.name("deviceUUID")
        stringAdapter.toJson(writer, value_.deviceUUID)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LogoutRequestDto").append(')') }
}
