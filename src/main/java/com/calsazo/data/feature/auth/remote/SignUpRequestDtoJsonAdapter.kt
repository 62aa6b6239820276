/*
 * Converts SignUpRequestDto to and from JSON for Moshi. fromJson reads keys in any order into
 * local variables and uses a bit mask to record whether deviceType was seen. It then builds the
 * object with the normal constructor or, when deviceType is absent, with the synthetic defaults
 * constructor, which is found by reflection and cached in constructorRef. toJson writes all seven
 * keys in declaration order. Both directions share one String adapter for required fields and one
 * nullable String adapter for optional ones.
 */
package com.calsazo.data.feature.auth.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class SignUpRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SignUpRequestDto>() {

    /**
     * Positions in this list are the indices that selectName returns and the when branches match
     * on, so reordering it means changing those branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "ssoId",
            "password",
            "email",
            "deviceType",
            "deviceUUID",
            "pushToken",
        )

    /**
     * Shared by the non-null fields type, ssoId and deviceType.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "password",
        )

    /**
     * Filled on the first defaults-path parse so the reflective lookup is normally done once per
     * adapter; Volatile makes the stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<SignUpRequestDto>? = null

    override fun fromJson(reader: JsonReader): SignUpRequestDto {
        // All bits start set, and a set bit tells the defaults constructor to use that parameter's
        // default; only bit 4, for deviceType at parameter index 4, is ever cleared.
        var mask = -1
        var type: String? = null
        var ssoId: String? = null
        var password: String? = null
        var email: String? = null
        var deviceType: String? = null
        var deviceUUID: String? = null
        var pushToken: String? = null

        reader.beginObject()
        // A key repeated in the input overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails here at once, while a missing key fails
                // only after the loop through missingProperty.
                0 ->
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "type",
                                "type",
                                reader,
                            )

                1 ->
                    ssoId =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "ssoId",
                                "ssoId",
                                reader,
                            )

                2 -> password = nullableStringAdapter.fromJson(reader)
                3 -> email = nullableStringAdapter.fromJson(reader)
                4 -> {
                    deviceType =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "deviceType",
                                "deviceType",
                                reader,
                            )
                    // clear the bit that marks deviceType as missing
                    mask = mask and 0x10.inv()
                }

                5 -> deviceUUID = nullableStringAdapter.fromJson(reader)
                6 -> pushToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: with deviceType present, mask becomes -1 and ~0x10 = -17 and the plain
        // constructor is used; without it, mask stays -1 and the defaults path runs.
        return if (mask != -17) {
            // deviceType was not present in the JSON, use the constructor marked with
            // DefaultConstructorMarker to respect default values
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                constructorRef ?: run {
                    val constructor =
                        SignUpRequestDto::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        )
                    this.constructorRef = constructor
                    constructor
                }
            // deviceType is null here but is ignored because its bit in mask is still set; the
            // final null fills the DefaultConstructorMarker slot.
            localConstructor.newInstance(
                type ?: throw missingProperty("type", "type", reader),
                ssoId ?: throw missingProperty("ssoId", "ssoId", reader),
                password,
                email,
                deviceType,
                deviceUUID,
                pushToken,
                mask,
                null,
            )
        } else {
            // deviceType was read on this path, so the cast cannot fail and its default is not
            // needed.
            SignUpRequestDto(
                type ?: throw missingProperty("type", "type", reader),
                ssoId ?: throw missingProperty("ssoId", "ssoId", reader),
                password,
                email,
                deviceType as String,
                deviceUUID,
                pushToken,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: SignUpRequestDto?,
    ) {
        // A null value is rejected rather than written; callers that need null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every one of the seven keys is written in a fixed order, the nullable ones included; how
        // a null value appears is left to the nullable adapter and the writer.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("ssoId")
        stringAdapter.toJson(writer, value.ssoId)

        writer.name("password")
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

    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(")
            append("SignUpRequestDto")
            append(')')
        }
}
