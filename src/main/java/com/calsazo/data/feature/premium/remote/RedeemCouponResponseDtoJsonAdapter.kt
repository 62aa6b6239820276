/*
 * Converts the redeem-coupon response object to and from JSON. Its single key, couponStatus, holds
 * a CouponStatus. The CouponStatus adapter is fetched once from the given Moshi at construction,
 * and both fromJson and toJson use it. So which status values are accepted is decided by that
 * adapter.
 */
package com.calsazo.data.feature.premium.remote

import com.calsazo.domain.feature.premium.CouponStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedeemCouponResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RedeemCouponResponseDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("couponStatus")

    private val couponStatusAdapter: JsonAdapter<CouponStatus> = 
        moshi.adapter(CouponStatus::class.java, emptySet(), "couponStatus")

    override fun fromJson(reader: JsonReader): RedeemCouponResponseDto {
        reader.beginObject()
        var couponStatus: CouponStatus? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null, or any null the CouponStatus adapter returns, fails at once rather
                // than being stored. A repeated key overwrites the earlier value.
                0 -> couponStatus = couponStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("couponStatus", "couponStatus", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, as in {"other":1}, this fails as a missing property instead
        // of giving a null status.
        return RedeemCouponResponseDto(
            couponStatus = couponStatus ?: throw Util.missingProperty("couponStatus", "couponStatus", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RedeemCouponResponseDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("couponStatus")
        couponStatusAdapter.toJson(writer, value.couponStatus)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RedeemCouponResponseDto)"
}
