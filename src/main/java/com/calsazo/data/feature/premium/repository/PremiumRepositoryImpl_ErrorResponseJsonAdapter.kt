/*
 * Converts the ErrorResponse wrapper in PremiumRepositoryImpl to and from JSON. It reads only its
 * data key and hands that nested object to the ErrorData adapter obtained from Moshi. Because the
 * field is nullable, an error body without data, or with data set to null, still decodes into an
 * ErrorResponse with data null.
 */
package com.calsazo.data.feature.premium.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PremiumRepositoryImpl_ErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PremiumRepositoryImpl.ErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableErrorDataAdapter: JsonAdapter<PremiumRepositoryImpl.ErrorData?> =
      moshi.adapter(PremiumRepositoryImpl.ErrorData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): PremiumRepositoryImpl.ErrorResponse {
    reader.beginObject()
    var data: PremiumRepositoryImpl.ErrorData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The ErrorData adapter reads the nested object in full, leaving the reader at the next
        // key of this object.
        0 -> data = nullableErrorDataAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PremiumRepositoryImpl.ErrorResponse(
      data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: PremiumRepositoryImpl.ErrorResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableErrorDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PremiumRepositoryImpl.ErrorResponse)"
}
