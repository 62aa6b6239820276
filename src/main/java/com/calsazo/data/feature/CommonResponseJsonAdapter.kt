/*
 * Converts CommonResponse<T> to and from JSON with Moshi's streaming reader and writer, in the
 * same way as the countable adapter but with seven keys. The constructor fixes the payload adapter
 * from the single type argument. fromJson gathers known keys into nullable locals, skipping
 * unknown ones, and validates them only after the object closes. toJson writes every key in
 * declaration order.
 */
package com.calsazo.data.feature

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

internal class CommonResponseJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) :
    JsonAdapter<CommonResponse<T>>() {
  init {
    // One generic parameter means Moshi must supply exactly one resolved type; any other count is
    // a setup error and fails at construction.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  /**
   * The list positions are the values selectName returns, matching branches 0 to 6 below;
   * reordering either side would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("apiVersion", "timestamp", "endpoint",
      "httpStatus", "code", "message", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apiVersion")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "code")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(CommonResponse)"

  override fun fromJson(reader: JsonReader): CommonResponse<T> {
    reader.beginObject()
    var apiVersion: String? = null
    var timestamp: String? = null
    var endpoint: String? = null
    var httpStatus: String? = null
    var code: Int? = null
    var message: String? = null
    var data: T? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null on a required key throws immediately, while an absent key is only detected
        // after the loop.
        0 -> apiVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiVersion", "apiVersion", reader)
        1 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
        2 -> endpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endpoint", "endpoint", reader)
        3 -> httpStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
        4 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        5 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        // The payload is read without a null check, so a null or missing data stays null, and
        // CommonResponse.extractData later reports it as a failure.
        6 -> data = nullableTNullableAnyAdapter.fromJson(reader) as T?
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown value is skipped as well as its name so the next iteration starts at a
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing required key throws missingProperty; data is cast to T unchecked and may be
    // null.
    return CommonResponse<T>(
        apiVersion = apiVersion ?: throw Util.missingProperty("apiVersion", "apiVersion", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        endpoint = endpoint ?: throw Util.missingProperty("endpoint", "endpoint", reader),
        httpStatus = httpStatus ?: throw Util.missingProperty("httpStatus", "httpStatus",
            reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        data = data as T
    )
  }

  override fun toJson(writer: JsonWriter, value_: CommonResponse<T>?) {
    // A null envelope is rejected here; nullSafe is the wrapper that writes JSON null instead.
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
    nullableTNullableAnyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
