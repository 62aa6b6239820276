/*
 * Converts TaskRequestDto to and from a JSON object with Moshi. fromJson matches names against an
 * options table by index, fills local variables, and constructs the DTO only after the object
 * ends. toJson writes all eleven names in table order. Four adapters split the fields by
 * nullability: ascOrder, dueDate, reminderAt, accomplishedAt, offlineCreatedAt and
 * offlineUpdatedAt may be null or absent. offlineTaskId, description, note, isAccomplished and
 * isActive must be present and non-null.
 */
package com.calsazo.data.feature.goal.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaskRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TaskRequestDto>() {
  /**
   * Positions 0 to 10 here are the when branches in fromJson, so adding or moving a name means
   * renumbering the branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ascOrder", "offlineTaskId",
      "description", "note", "dueDate", "reminderAt", "accomplishedAt", "isAccomplished",
      "isActive", "offlineCreatedAt", "offlineUpdatedAt")

  /**
   * Int::class.javaObjectType selects the boxed Integer adapter, which lets ascOrder be read and
   * written as JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ascOrder")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "offlineTaskId")

  /**
   * This adapter is reused for all five nullable string fields; dueDate is only the property name
   * passed to moshi.adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dueDate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAccomplished")

  override fun fromJson(reader: JsonReader): TaskRequestDto {
    var ascOrder: Int? = null
    var offlineTaskId: String? = null
    var description: String? = null
    var note: String? = null
    var dueDate: String? = null
    var reminderAt: String? = null
    var accomplishedAt: String? = null
    var isAccomplished: Boolean? = null
    var isActive: Boolean? = null
    var offlineCreatedAt: String? = null
    var offlineUpdatedAt: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Optional fields take the adapter result as it is, so a JSON null and an absent name both
        // leave null and raise no error.
        0 -> ascOrder = nullableIntAdapter.fromJson(reader)
        1 -> offlineTaskId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offlineTaskId", "offlineTaskId", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        // note is required: a JSON null throws here at once, and an absent note throws after the
        // loop.
        3 -> note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note", "note", reader)
        4 -> dueDate = nullableStringAdapter.fromJson(reader)
        5 -> reminderAt = nullableStringAdapter.fromJson(reader)
        6 -> accomplishedAt = nullableStringAdapter.fromJson(reader)
        7 -> isAccomplished = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAccomplished", "isAccomplished", reader)
        8 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "isActive", reader)
        // The two offline timestamps are optional in a request, so they may be omitted or sent as
        // null.
        9 -> offlineCreatedAt = nullableStringAdapter.fromJson(reader)
        10 -> offlineUpdatedAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Validation follows argument order. For example, with both note and isActive missing, the
    // error names note first.
    return TaskRequestDto(
        ascOrder = ascOrder,
        offlineTaskId = offlineTaskId ?: throw Util.missingProperty("offlineTaskId", "offlineTaskId", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        note = note ?: throw Util.missingProperty("note", "note", reader),
        dueDate = dueDate,
        reminderAt = reminderAt,
        accomplishedAt = accomplishedAt,
        isAccomplished = isAccomplished ?: throw Util.missingProperty("isAccomplished", "isAccomplished", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
        offlineCreatedAt = offlineCreatedAt,
        offlineUpdatedAt = offlineUpdatedAt
    )
  }

  override fun toJson(writer: JsonWriter, value: TaskRequestDto?) {
    // Writing a null DTO fails instead of emitting JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Nullable fields are still written by name. With a writer whose serializeNulls is false,
    // Moshi drops the name of a null value, so the key is omitted rather than written as null.
    writer.name("ascOrder")
    nullableIntAdapter.toJson(writer, value.ascOrder)
    writer.name("offlineTaskId")
    stringAdapter.toJson(writer, value.offlineTaskId)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("note")
    stringAdapter.toJson(writer, value.note)
    writer.name("dueDate")
    nullableStringAdapter.toJson(writer, value.dueDate)
    writer.name("reminderAt")
    nullableStringAdapter.toJson(writer, value.reminderAt)
    writer.name("accomplishedAt")
    nullableStringAdapter.toJson(writer, value.accomplishedAt)
    writer.name("isAccomplished")
    booleanAdapter.toJson(writer, value.isAccomplished)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value.isActive)
    writer.name("offlineCreatedAt")
    nullableStringAdapter.toJson(writer, value.offlineCreatedAt)
    writer.name("offlineUpdatedAt")
    nullableStringAdapter.toJson(writer, value.offlineUpdatedAt)
    writer.endObject()
  }

  /**
   * The capacity 36 is exactly the length of GeneratedJsonAdapter(TaskRequestDto).
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TaskRequestDto").append(')') } }
