/*
 * Reads and writes the log-in request JSON through Moshi's streaming reader and writer. fromJson
 * walks the object and holds each field in a local nullable variable. It then builds the DTO and
 * fails when a required string is null or absent. toJson writes all seven keys in a fixed order,
 * and two delegate adapters split the non-null fields from the nullable ones.
 */
package com.calsazo.data.feature.auth.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogInRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LogInRequestDto>() {
    /**
     * selectName returns the index in this list, so the when branches 0 to 6 must keep the same
     * order; inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "ssoId", "password",
            "email", "deviceType", "deviceUUID", "pushToken")

    /**
     * Used for type, ssoId and deviceType, whose values must not be null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * Used for password, email, deviceUUID and pushToken, so a JSON null leaves those fields null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "password")

    override fun fromJson(reader: JsonReader): LogInRequestDto {
        var type: String? = null
        var ssoId: String? = null
        var password: String? = null
        var email: String? = null
        // Starts at the DTO default, so an object with no deviceType key still yields ANDROID.
        var deviceType: String? = "ANDROID"
        var deviceUUID: String? = null
        var pushToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here, while a missing key fails
                // later at construction.
                0 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> ssoId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ssoId", "ssoId", reader)
                // Nullable fields accept JSON null and stay null if their key never appears.
                2 -> password = nullableStringAdapter.fromJson(reader)
                3 -> email = nullableStringAdapter.fromJson(reader)
                // An explicit null deviceType throws instead of falling back to the default,
                // unlike a missing key.
                4 -> deviceType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceType", "deviceType", reader)
                5 -> deviceUUID = nullableStringAdapter.fromJson(reader)
                6 -> pushToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both name and value are skipped, so an unknown key, even one holding a
                    // nested object, does not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object holding only type and ssoId yields deviceType ANDROID and four null
        // optional fields, while leaving out ssoId throws a missing-property error.
        return LogInRequestDto(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            ssoId = ssoId ?: throw Util.missingProperty("ssoId", "ssoId", reader),
            password = password,
            email = email,
            deviceType = deviceType ?: "ANDROID",
            deviceUUID = deviceUUID,
            pushToken = pushToken
        )
    }

    override fun toJson(writer: JsonWriter, value: LogInRequestDto?) {
        // A null DTO is rejected here, so writing a nullable value needs this adapter wrapped with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("ssoId")
        stringAdapter.toJson(writer, value.ssoId)
        writer.name("password")
        // For a null optional field, Moshi drops the key unless the writer has serializeNulls on,
        // in which case it writes JSON null.
        nullableStringAdapter.toJson(writer, value.password)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("deviceType")
        stringAdapter.toJson(writer, value.deviceType)
        writer.name("deviceUUID")
        nullableStringAdapter.toJson(writer, value.deviceUUID)
        writer.name("pushToken")
        nullableStringAdapter.toJson(writer, value.pushToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LogInRequestDto)"
}
