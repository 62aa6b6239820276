/*
 * Reads and writes the JSON object for a coupon redemption request, whose only key is couponCode.
 * Both directions use one String adapter taken from the given Moshi. Reading needs the key to be
 * present with a non-null value, and any other key is skipped.
 */
package com.calsazo.data.feature.premium.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedeemCouponRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RedeemCouponRequestDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("couponCode")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "couponCode")

    override fun fromJson(reader: JsonReader): RedeemCouponRequestDto {
        reader.beginObject()
        var couponCode: String? = null
        while (reader.hasNext()) {
            // selectName returns the index of a key listed in options, or -1 without consuming an
            // unknown key. The -1 branch must therefore skip both the name and its value before
            // the loop can go on. A repeated couponCode key keeps the last value.
            when (reader.selectName(options)) {
                0 -> couponCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("couponCode", "couponCode", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} gets here with couponCode still null and fails as a missing property.
        return RedeemCouponRequestDto(
            couponCode = couponCode ?: throw Util.missingProperty("couponCode", "couponCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RedeemCouponRequestDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("couponCode")
        stringAdapter.toJson(writer, value.couponCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RedeemCouponRequestDto)"
}
