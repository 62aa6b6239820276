/*
 * Moshi adapter between JSON objects holding description and dayOfWeek strings and
 * CreateHabitResponse. One String adapter serves both fields.
 */
package com.calsazo.data.feature.ai.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateHabitResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateHabitResponse>() {
  /**
   * Indices 0 and 1 match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "dayOfWeek")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  override fun fromJson(reader: JsonReader): CreateHabitResponse {
    var description: String? = null
    var dayOfWeek: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unmatched names come back as -1 and are still unread, so the -1 branch skips the name and
      // then the value.
      when (reader.selectName(options)) {
        // A JSON null fails at once. If a key repeats, the later value replaces the earlier one.
        0 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        1 -> dayOfWeek = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dayOfWeek", "dayOfWeek", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // description is checked before dayOfWeek, so when both are missing the error names
    // description. An empty string passes.
    return CreateHabitResponse(
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        dayOfWeek = dayOfWeek ?: throw Util.missingProperty("dayOfWeek", "dayOfWeek", reader)
    )
  }

  /**
   * Writes description and then dayOfWeek. A null value needs nullSafe() around this adapter.
   */
  override fun toJson(writer: JsonWriter, value: CreateHabitResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("dayOfWeek")
    stringAdapter.toJson(writer, value.dayOfWeek)
    writer.endObject()
  }

  /**
   * 41 is the length of the label: 21 for the prefix, plus 19 for CreateHabitResponse, plus 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CreateHabitResponse").append(')') }
}
