/*
 * Moshi adapter between JSON objects holding a description string and a dueOffset number and
 * CreateTaskResponse. It gathers the fields in any order and checks them once the object ends.
 */
package com.calsazo.data.feature.ai.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateTaskResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateTaskResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "dueOffset")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "dueOffset")

  override fun fromJson(reader: JsonReader): CreateTaskResponse {
    var description: String? = null
    var dueOffset: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means a name outside options that selectName left unread, so both the name and its
      // value are skipped.
      when (reader.selectName(options)) {
        0 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        // A JSON null for dueOffset fails here rather than defaulting to zero.
        1 -> dueOffset = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dueOffset", "dueOffset", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent description is reported before an absent dueOffset. No range check is applied, so
    // any long offset is accepted.
    return CreateTaskResponse(
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        dueOffset = dueOffset ?: throw Util.missingProperty("dueOffset", "dueOffset", reader)
    )
  }

  /**
   * The output key order is fixed: description, then dueOffset.
   */
  override fun toJson(writer: JsonWriter, value: CreateTaskResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("dueOffset")
    longAdapter.toJson(writer, value.dueOffset)
    writer.endObject()
  }

  /**
   * 40 is 21 for the prefix, plus 18 for CreateTaskResponse, plus 1 for the bracket.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CreateTaskResponse").append(')') }
}
