/*
 * Converts the ErrorData object nested in PremiumRepositoryImpl to and from JSON. It reads only a
 * couponStatus key, as a plain nullable String rather than a CouponStatus. The error-response
 * adapter asks Moshi for an ErrorData adapter to decode its data key.
 */
package com.calsazo.data.feature.premium.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PremiumRepositoryImpl_ErrorDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PremiumRepositoryImpl.ErrorData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("couponStatus")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "couponStatus")

  override fun fromJson(reader: JsonReader): PremiumRepositoryImpl.ErrorData {
    reader.beginObject()
    var couponStatus: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here. A missing key, a JSON null or an empty object {} all give
        // couponStatus null, and other keys go through the -1 branch.
        0 -> couponStatus = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PremiumRepositoryImpl.ErrorData(
      couponStatus = couponStatus
    )
  }

  override fun toJson(writer: JsonWriter, value: PremiumRepositoryImpl.ErrorData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("couponStatus")
    nullableStringAdapter.toJson(writer, value.couponStatus)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PremiumRepositoryImpl.ErrorData)"
}
