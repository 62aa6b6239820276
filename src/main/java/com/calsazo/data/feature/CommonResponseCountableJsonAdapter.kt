/*
 * Converts CommonResponseCountable<T> to and from JSON with Moshi's streaming reader and writer.
 * The constructor takes the single Type argument for T and builds a String adapter, an Int adapter
 * and a payload adapter once, and both directions reuse them. fromJson collects each known key
 * into a nullable local and skips unknown keys. It builds the object only after endObject, so key
 * order in the JSON does not matter. toJson writes all nine keys in declaration order.
 */
package com.calsazo.data.feature

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

internal class CommonResponseCountableJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) : JsonAdapter<CommonResponseCountable<T>>() {
  init {
    // Moshi passes the resolved type arguments here, and one generic parameter needs exactly one
    // entry. A wrong count fails when the adapter is built, not later while parsing.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  /**
   * selectName returns a key's position in this list, so the order here must match the branch
   * numbers in fromJson, for example "count" is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("apiVersion", "timestamp", "endpoint",
      "httpStatus", "code", "message", "data", "count", "totalCount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apiVersion")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "code")

  /**
   * Adapter for the payload type T. The field is typed as nullable so that a JSON null can pass
   * through without a check.
   */
  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(CommonResponseCountable)"

  override fun fromJson(reader: JsonReader): CommonResponseCountable<T> {
    reader.beginObject()
    var apiVersion: String? = null
    var timestamp: String? = null
    var endpoint: String? = null
    var httpStatus: String? = null
    var code: Int? = null
    var message: String? = null
    var data: T? = null
    var count: Int? = null
    var totalCount: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null on a required key throws here at once. A key that is absent is
        // caught later by missingProperty.
        0 -> apiVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiVersion", "apiVersion", reader)
        1 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
        2 -> endpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endpoint", "endpoint", reader)
        3 -> httpStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
        4 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        5 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        // The payload has no null check: a JSON null, or no data key at all, leaves data as null.
        6 -> data = nullableTNullableAnyAdapter.fromJson(reader) as T?
        7 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
        8 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "totalCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped, or the reader would be left pointing at
          // the unused value.
          reader.skipValue()
        }
      }
    }
    // Closing the object before the checks makes a truncated body fail in the reader before any
    // missing property is reported.
    reader.endObject()
    // Each required field missing from the JSON throws missingProperty naming it. data is cast to
    // T unchecked, so a non-null T can hold null at runtime.
    return CommonResponseCountable<T>(
        apiVersion = apiVersion ?: throw Util.missingProperty("apiVersion", "apiVersion", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        endpoint = endpoint ?: throw Util.missingProperty("endpoint", "endpoint", reader),
        httpStatus = httpStatus ?: throw Util.missingProperty("httpStatus", "httpStatus",
            reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        data = data as T,
        count = count ?: throw Util.missingProperty("count", "count", reader),
        totalCount = totalCount ?: throw Util.missingProperty("totalCount", "totalCount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CommonResponseCountable<T>?) {
    // This adapter does not handle a null value itself; wrapping it with nullSafe writes a JSON
    // null instead.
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
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("totalCount")
    intAdapter.toJson(writer, value_.totalCount)
    writer.endObject()
  }
}
