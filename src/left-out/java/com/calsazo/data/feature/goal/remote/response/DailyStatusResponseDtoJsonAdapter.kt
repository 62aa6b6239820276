/*
 * Reads and writes DailyStatusResponseDto as a JSON object with Moshi. fromJson walks the object's
 * names, matches each one against a fixed options table by index, and decodes the value with a
 * shared String or Boolean adapter. It builds the DTO only after the whole object is consumed.
 * toJson writes the six fields back in the same order, and all six are required and non-null in
 * both directions.
 */
package com.calsazo.data.feature.goal.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DailyStatusResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DailyStatusResponseDto>() {
  /**
   * The index of each name here is its branch number in fromJson's when. Reordering this list
   * without renumbering the branches would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "offlineHabitId",
      "offlineDreamId", "isChecked", "offlineCreatedAt", "offlineUpdatedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isChecked")

  override fun fromJson(reader: JsonReader): DailyStatusResponseDto {
    // Each field starts as null, so a value still null after the loop means its name never
    // appeared, which missingProperty reports. An explicit JSON null is caught earlier by
    // unexpectedNull.
    var date: String? = null
    var offlineHabitId: String? = null
    var offlineDreamId: String? = null
    var isChecked: Boolean? = null
    var offlineCreatedAt: String? = null
    var offlineUpdatedAt: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching options index, or -1 for an unknown name. A repeated name
      // is simply read again, so the last value wins.
      when (reader.selectName(options)) {
        0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        1 -> offlineHabitId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offlineHabitId", "offlineHabitId", reader)
        2 -> offlineDreamId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offlineDreamId", "offlineDreamId", reader)
        3 -> isChecked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isChecked", "isChecked", reader)
        4 -> offlineCreatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offlineCreatedAt", "offlineCreatedAt", reader)
        5 -> offlineUpdatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offlineUpdatedAt", "offlineUpdatedAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked here, after endObject, in argument order. For example, an object
    // holding only date fails on offlineHabitId, the first missing one.
    return DailyStatusResponseDto(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        offlineHabitId = offlineHabitId ?: throw Util.missingProperty("offlineHabitId",
            "offlineHabitId", reader),
        offlineDreamId = offlineDreamId ?: throw Util.missingProperty("offlineDreamId",
            "offlineDreamId", reader),
        isChecked = isChecked ?: throw Util.missingProperty("isChecked", "isChecked", reader),
        offlineCreatedAt = offlineCreatedAt ?: throw Util.missingProperty("offlineCreatedAt",
            "offlineCreatedAt", reader),
        offlineUpdatedAt = offlineUpdatedAt ?: throw Util.missingProperty("offlineUpdatedAt",
            "offlineUpdatedAt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DailyStatusResponseDto?) {
    // A null value is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.name("offlineHabitId")
    stringAdapter.toJson(writer, value.offlineHabitId)
    writer.name("offlineDreamId")
    stringAdapter.toJson(writer, value.offlineDreamId)
    writer.name("isChecked")
    booleanAdapter.toJson(writer, value.isChecked)
    writer.name("offlineCreatedAt")
    stringAdapter.toJson(writer, value.offlineCreatedAt)
    writer.name("offlineUpdatedAt")
    stringAdapter.toJson(writer, value.offlineUpdatedAt)
    writer.endObject()
  }

  /**
   * The capacity 44 is exactly the length of GeneratedJsonAdapter(DailyStatusResponseDto).
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DailyStatusResponseDto").append(')') } }
