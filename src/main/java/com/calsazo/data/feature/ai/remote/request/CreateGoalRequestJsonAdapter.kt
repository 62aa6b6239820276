/*
 * Moshi adapter that maps a JSON object holding a dreams string array to CreateGoalRequest and
 * back. A List<String> adapter handles the list itself.
 */
package com.calsazo.data.feature.ai.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateGoalRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateGoalRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dreams")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "dreams")

  override fun fromJson(reader: JsonReader): CreateGoalRequest {
    var dreams: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for unknown names without consuming them, so that branch skips the
      // name and then its value.
      when (reader.selectName(options)) {
        // A JSON null fails here at once. If the dreams key repeats, each occurrence overwrites
        // the last, so the final one wins.
        0 -> dreams = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dreams",
            "dreams", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only a wholly absent dreams key fails here; an empty array passes.
    return CreateGoalRequest(
        dreams = dreams ?: throw Util.missingProperty("dreams", "dreams", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateGoalRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dreams")
    listOfStringAdapter.toJson(writer, value.dreams)
    writer.endObject()
  }

  /**
   * 39 is the exact length of the label: 21 for the prefix, 17 for the class name and 1 for the
   * closing bracket.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CreateGoalRequest").append(')') }
}
