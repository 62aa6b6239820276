/*
 * Converts DeletePostResponseDto to and from JSON with Moshi's streaming API. fromJson reads only
 * feedSeq, skips any other keys, and throws when feedSeq is null or missing. toJson writes an
 * object that holds feedSeq alone.
 */
package com.calsazo.data.feature.post.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@OptIn(ExperimentalStdlibApi::class)
public class DeletePostResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeletePostResponseDto>() {
  private val options: Options = Options.of("feedSeq")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "feedSeq")

  public override fun fromJson(reader: JsonReader): DeletePostResponseDto {
    var feedSeq: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"feedSeq":null} throws unexpectedNull here, while {} leaves the loop
        // normally and throws missingProperty when the DTO is built.
        0 -> feedSeq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedSeq",
            "feedSeq", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeletePostResponseDto(
        feedSeq = feedSeq ?: throw Util.missingProperty("feedSeq", "feedSeq", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: DeletePostResponseDto?) {
    // Rejects null instead of writing it; a caller needs nullSafe() to allow nullable values.
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feedSeq")
    longAdapter.toJson(writer, `value_`.feedSeq)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(DeletePostResponseDto)"
}
