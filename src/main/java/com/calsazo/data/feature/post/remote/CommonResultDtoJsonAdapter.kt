/*
 * Reads and writes CommonResultDto as a JSON object with keys code and message, both optional.
 * fromJson never throws for a missing key or a JSON null: the input {} yields both fields null,
 * and unrecognised keys are skipped along with their values.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommonResultDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommonResultDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun fromJson(reader: JsonReader): CommonResultDto {
    var code: Int? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Indexes 0 and 1 follow the order of the names in options; a repeated key keeps its last
        // value.
        0 -> code = nullableIntAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CommonResultDto(
        code = code,
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value: CommonResultDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both keys are written even when null; a null field's pair is kept or dropped by the writer's
    // serializeNulls setting.
    writer.name("code")
    nullableIntAdapter.toJson(writer, value.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact result length: 21 for "GeneratedJsonAdapter(", 15 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CommonResultDto").append(')')
    }
}
