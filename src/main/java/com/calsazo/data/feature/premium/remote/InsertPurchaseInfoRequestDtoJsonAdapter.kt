/*
 * Reads and writes InsertPurchaseInfoRequestDto, including the case where the defaulted userAgent
 * parameter is absent. fromJson gathers the fields into locals and records in mask0 whether
 * userAgent was supplied. If it was, fromJson calls the primary constructor directly. If it was
 * not, fromJson calls Kotlin's synthetic defaults constructor through reflection, so the class's
 * own default applies. purchaseToken, expiredAt and timeZone are required and non-null, userAgent
 * is optional but non-null when present, and purchasedAt may be missing or null. toJson writes all
 * five keys in a fixed order.
 */
package com.calsazo.data.feature.premium.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InsertPurchaseInfoRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsertPurchaseInfoRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("purchaseToken", "userAgent",
        "expiredAt", "purchasedAt", "timeZone")

    /**
     * Shared by the four non-null string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "purchaseToken")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "purchasedAt")

    @Volatile
    private var constructorRef: Constructor<InsertPurchaseInfoRequestDto>? = null

    /**
     * 50 equals 21 + 28 + 1, the exact output length.
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("InsertPurchaseInfoRequestDto").append(')')
        }

    override fun fromJson(reader: JsonReader): InsertPurchaseInfoRequestDto {
        var purchaseToken: String? = null
        var userAgent: String? = null
        var expiredAt: String? = null
        var purchasedAt: String? = null
        var timeZone: String? = null
        // Starts with every bit set. Bit 1 (value 2) stands for the second constructor parameter,
        // userAgent, and a set bit tells the synthetic constructor to use that parameter's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> purchaseToken = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("purchaseToken", "purchaseToken", reader)
                1 -> {
                    userAgent = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("userAgent", "userAgent", reader)
                    // Clears bit 1: -1 and 0xfffffffd gives 0xfffffffd, which is -3 as an Int,
                    // marking userAgent as supplied.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> expiredAt = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("expiredAt", "expiredAt", reader)
                3 -> purchasedAt = nullableStringAdapter.fromJson(reader)
                4 -> timeZone = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("timeZone", "timeZone", reader)
            }
        }
        reader.endObject()
        // A mask of -3 means userAgent was read, so no default is needed. A body without userAgent
        // leaves mask0 at -1 and takes the reflective branch.
        return if (mask0 == 0xfffffffd.toInt()) {
            if (purchaseToken == null) {
                throw Util.missingProperty("purchaseToken", "purchaseToken", reader)
            }

            // The cast of userAgent cannot fail here, because the mask proves it was assigned and
            // stringAdapter rejects null.
            InsertPurchaseInfoRequestDto(
                purchaseToken = purchaseToken,
                userAgent = userAgent as String,
                expiredAt = expiredAt ?: throw Util.missingProperty("expiredAt", "expiredAt", reader),
                purchasedAt = purchasedAt,
                timeZone = timeZone ?: throw Util.missingProperty("timeZone", "timeZone", reader)
            )
        } else {
            // The default-arguments constructor is looked up once and cached.
            val localConstructor = this.constructorRef ?:
                InsertPurchaseInfoRequestDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments follow the synthetic constructor's layout: the five fields, then the mask,
            // then null for the marker parameter. With mask0 = -1 the null userAgent passed here
            // is replaced by "ANDROID". Bits for parameters that have no default have no effect.
            localConstructor.newInstance(
                purchaseToken ?: throw Util.missingProperty("purchaseToken", "purchaseToken", reader),
                userAgent,
                expiredAt ?: throw Util.missingProperty("expiredAt", "expiredAt", reader),
                purchasedAt,
                timeZone ?: throw Util.missingProperty("timeZone", "timeZone", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Null DTOs are refused, so nullable writes need nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: InsertPurchaseInfoRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purchaseToken")
        stringAdapter.toJson(writer, value.purchaseToken)
        writer.name("userAgent")
        stringAdapter.toJson(writer, value.userAgent)
        writer.name("expiredAt")
        stringAdapter.toJson(writer, value.expiredAt)
        writer.name("purchasedAt")
        nullableStringAdapter.toJson(writer, value.purchasedAt)
        writer.name("timeZone")
        stringAdapter.toJson(writer, value.timeZone)
        writer.endObject()
    }
}
