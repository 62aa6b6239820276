/*
 * Converts TaskRoutineRequestDto to and from JSON using Moshi's streaming reader and writer. Two
 * delegate adapters, for non-null and nullable String, are fetched once and shared by both
 * directions. Reading collects values per key, skips unknown keys and builds the DTO after the
 * object closes. Writing emits all six keys in the same order as the options table.
 */
package com.calsazo.data.feature.todo.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TaskRoutineRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TaskRoutineRequestDto>() {
  /**
   * Positions 0 to 5 here are the branch numbers in fromJson, so any reorder must be mirrored
   * there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("routineId", "todoId", "date", "offlineDeletedAt",
      "offlineCreatedAt", "offlineUpdatedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "routineId")

  /**
   * Used for date and offlineDeletedAt, the two fields that may be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "date")

  /**
   * 43 equals 21 characters of prefix, 21 of class name and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TaskRoutineRequestDto").append(')') }

  public override fun fromJson(reader: JsonReader): TaskRoutineRequestDto {
      // Null here means the key has not been read yet. A repeated key keeps its last value.
      var routineId: String? = null
      var todoId: String? = null
      var date: String? = null
      var offlineDeletedAt: String? = null
      var offlineCreatedAt: String? = null
      var offlineUpdatedAt: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
              reader.skipName()
              reader.skipValue()
          }
          // Explicit JSON null throws here, while an absent key is only reported when the DTO is
          // built.
          0 -> routineId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("routineId", "routineId", reader)
          1 -> todoId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("todoId", "todoId", reader)
          // Both null and absent leave date null without error.
          2 -> date = nullableStringAdapter.fromJson(reader)
          3 -> offlineDeletedAt = nullableStringAdapter.fromJson(reader)
          4 -> offlineCreatedAt = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("offlineCreatedAt", "offlineCreatedAt", reader)
          5 -> offlineUpdatedAt = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("offlineUpdatedAt", "offlineUpdatedAt", reader)
        }
      }
      reader.endObject()
      return TaskRoutineRequestDto(
          routineId = routineId ?: throw Util.missingProperty("routineId", "routineId", reader),
          todoId = todoId ?: throw Util.missingProperty("todoId", "todoId", reader),
          offlineCreatedAt = offlineCreatedAt ?:
              throw Util.missingProperty("offlineCreatedAt", "offlineCreatedAt", reader),
          offlineUpdatedAt = offlineUpdatedAt ?:
              throw Util.missingProperty("offlineUpdatedAt", "offlineUpdatedAt", reader),
          date = date,
          offlineDeletedAt = offlineDeletedAt,
      )
  }

  /**
   * A null value throws and is not written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: TaskRoutineRequestDto?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("routineId")
      stringAdapter.toJson(writer, value_.routineId)
      writer.name("todoId")
      stringAdapter.toJson(writer, value_.todoId)
      writer.name("date")
      // The nullable adapter lets a null date or offlineDeletedAt be written without throwing.
      nullableStringAdapter.toJson(writer, value_.date)
      writer.name("offlineDeletedAt")
      nullableStringAdapter.toJson(writer, value_.offlineDeletedAt)
      writer.name("offlineCreatedAt")
      stringAdapter.toJson(writer, value_.offlineCreatedAt)
      writer.name("offlineUpdatedAt")
      stringAdapter.toJson(writer, value_.offlineUpdatedAt)
      writer.endObject()
  }
}
