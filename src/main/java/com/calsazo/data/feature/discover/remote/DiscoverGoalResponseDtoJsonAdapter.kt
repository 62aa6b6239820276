/*
 * Parses and writes DiscoverGoalResponseDto for Moshi. fromJson reads each name against options
 * and keeps its value in a nullable local. It then builds the DTO, throwing if any of the six
 * required fields was null in the JSON or never appeared; only data may be missing. The nested
 * DiscoverGoalDto adapter is looked up from Moshi at construction. toJson writes all seven names
 * in a fixed order.
 */
package com.calsazo.data.feature.discover.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DiscoverGoalResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DiscoverGoalResponseDto>() {
  /**
   * The order of names fixes the indices 0 to 6 that the branches in fromJson depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("apiVersion", "timestamp", "endpoint",
      "httpStatus", "code", "message", "data")

  /**
   * One string adapter is shared by all five string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apiVersion")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val nullableDiscoverGoalDtoAdapter: JsonAdapter<DiscoverGoalDto?> =
      moshi.adapter(DiscoverGoalDto::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): DiscoverGoalResponseDto {
    var apiVersion: String? = null
    var timestamp: String? = null
    var endpoint: String? = null
    var httpStatus: String? = null
    // The locals are nullable so that the final step can tell a key that never appeared apart from
    // one that was read.
    var code: Int? = null
    var message: String? = null
    var data: DiscoverGoalDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required field fails at once through unexpectedNull. A key that
        // is missing altogether fails only after the whole object has been read, through
        // missingProperty.
        0 -> apiVersion = stringAdapter.fromJson(reader) ?: throw unexpectedNull("apiVersion",
            "apiVersion", reader)

        1 -> timestamp = stringAdapter.fromJson(reader) ?: throw unexpectedNull("timestamp",
            "timestamp", reader)

        2 -> endpoint = stringAdapter.fromJson(reader) ?: throw unexpectedNull("endpoint",
            "endpoint", reader)

        3 -> httpStatus = stringAdapter.fromJson(reader) ?: throw unexpectedNull("httpStatus",
            "httpStatus", reader)

        4 -> code = intAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code", reader)
        5 -> message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message", "message",
            reader)

        // data has no null check, so a JSON null and an absent key both leave it null.
        6 -> data = nullableDiscoverGoalDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, a body without "message" is read to the end and then fails here on message.
    // Because the checks run in the order listed, the first missing field in that order is the one
    // reported.
    return DiscoverGoalResponseDto(
        apiVersion = apiVersion ?: throw missingProperty("apiVersion", "apiVersion", reader),
        timestamp = timestamp ?: throw missingProperty("timestamp", "timestamp", reader),
        endpoint = endpoint ?: throw missingProperty("endpoint", "endpoint", reader),
        httpStatus = httpStatus ?: throw missingProperty("httpStatus", "httpStatus", reader),
        code = code ?: throw missingProperty("code", "code", reader),
        message = message ?: throw missingProperty("message", "message", reader),
        data = data,
    )
  }

  override fun toJson(writer: JsonWriter, value_: DiscoverGoalResponseDto?) {
    // A null DTO is rejected in the same way as in the nested adapter and is not written as JSON
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apiVersion")
    stringAdapter.toJson(writer, value_.apiVersion)

    writer.name("timestamp")
    stringAdapter.toJson(writer, value_.timestamp)

    writer.name("endpoint")
    stringAdapter.toJson(writer, value_.endpoint)

    writer.name("httpStatus")
    stringAdapter.toJson(writer, value_.httpStatus)

    writer.name("code")
    intAdapter.toJson(writer, value_.code)

    writer.name("message")
    stringAdapter.toJson(writer, value_.message)

    writer.name("data")
    // The payload is written through the same nested adapter that reads it, whether it is null or
    // not.
    nullableDiscoverGoalDtoAdapter.toJson(writer, value_.data)

    writer.endObject()
  }

  /**
   * The capacity is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 23
   * for "DiscoverGoalResponseDto" and 1 for the closing parenthesis, which makes 45.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DiscoverGoalResponseDto").append(')')
  }
}
