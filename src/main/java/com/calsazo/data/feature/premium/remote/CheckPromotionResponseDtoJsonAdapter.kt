/*
 * Reads and writes CheckPromotionResponseDto as a JSON object with the keys isPromotion, expiredAt
 * and timeZone, all required and non-null. fromJson walks the object once, matches each name
 * against the precomputed options and keeps the values in nullable locals. It builds the DTO only
 * after endObject, so an absent key is reported after the whole object is consumed. The boolean
 * and string delegates come from the Moshi instance passed in. toJson writes the three keys in a
 * fixed order.
 */
package com.calsazo.data.feature.premium.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckPromotionResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CheckPromotionResponseDto>() {
    /**
     * selectName returns the position in this list, so branches 0, 1 and 2 in fromJson map to
     * these names in order, and the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isPromotion", "expiredAt",
        "timeZone")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isPromotion")

    /**
     * This one adapter serves both expiredAt and timeZone.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "expiredAt")

    /**
     * 47 is exactly the output length: 21 for the prefix, 25 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("CheckPromotionResponseDto").append(')') }

    override fun fromJson(reader: JsonReader): CheckPromotionResponseDto {
        var isPromotion: Boolean? = null
        var expiredAt: String? = null
        var timeZone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys come back as -1 and are skipped together with their value. A repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here with unexpectedNull, while an absent key is
                // caught after the loop by missingProperty.
                0 -> isPromotion = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("isPromotion", "isPromotion", reader)
                1 -> expiredAt = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("expiredAt", "expiredAt", reader)
                2 -> timeZone = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("timeZone", "timeZone", reader)
            }
        }
        reader.endObject()
        return CheckPromotionResponseDto(
            isPromotion = isPromotion ?: throw Util.missingProperty("isPromotion", "isPromotion", reader),
            expiredAt = expiredAt ?: throw Util.missingProperty("expiredAt", "expiredAt", reader),
            timeZone = timeZone ?: throw Util.missingProperty("timeZone", "timeZone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckPromotionResponseDto?) {
        // Null DTOs are refused, so callers that need them must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isPromotion")
        booleanAdapter.toJson(writer, value.isPromotion)
        writer.name("expiredAt")
        stringAdapter.toJson(writer, value.expiredAt)
        writer.name("timeZone")
        stringAdapter.toJson(writer, value.timeZone)
        writer.endObject()
    }
}
