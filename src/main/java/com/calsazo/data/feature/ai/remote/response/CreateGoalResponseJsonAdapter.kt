/*
 * Moshi adapter that reads and writes CreateGoalResponse. It hands habits and tasks to list
 * adapters built from their element types, and both text fields to one String adapter. fromJson
 * accepts the four fields in any key order and checks them only after the object closes.
 */
package com.calsazo.data.feature.ai.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateGoalResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateGoalResponse>() {
  /**
   * Positions 0 to 3 here are the branch numbers in fromJson, so reordering the names means
   * renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("habits", "tasks", "note",
      "message")

  private val listOfCreateHabitResponseAdapter: JsonAdapter<List<CreateHabitResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CreateHabitResponse::class.java),
      emptySet(), "habits")

  private val listOfCreateTaskResponseAdapter: JsonAdapter<List<CreateTaskResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CreateTaskResponse::class.java),
      emptySet(), "tasks")

  /**
   * The same adapter reads and writes both note and message.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "note")

  override fun fromJson(reader: JsonReader): CreateGoalResponse {
    var habits: List<CreateHabitResponse>? = null
    var tasks: List<CreateTaskResponse>? = null
    var note: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for a name not in options and leaves it unread, so skipName must come
      // before skipValue.
      when (reader.selectName(options)) {
        // An explicit JSON null fails immediately. A repeated key overwrites the earlier value.
        0 -> habits = listOfCreateHabitResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("habits", "habits", reader)
        1 -> tasks = listOfCreateTaskResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tasks", "tasks", reader)
        2 -> note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note", "note",
            reader)
        3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so if both habits and note are absent, the error names
    // habits.
    return CreateGoalResponse(
        habits = habits ?: throw Util.missingProperty("habits", "habits", reader),
        tasks = tasks ?: throw Util.missingProperty("tasks", "tasks", reader),
        note = note ?: throw Util.missingProperty("note", "note", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  /**
   * value must be non-null. The four keys are written in the same fixed order, whatever order they
   * were read in.
   */
  override fun toJson(writer: JsonWriter, value: CreateGoalResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("habits")
    listOfCreateHabitResponseAdapter.toJson(writer, value.habits)
    writer.name("tasks")
    listOfCreateTaskResponseAdapter.toJson(writer, value.tasks)
    writer.name("note")
    stringAdapter.toJson(writer, value.note)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  /**
   * 40 is 21 for the prefix, plus 18 for CreateGoalResponse, plus 1 for the bracket.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CreateGoalResponse").append(')') }
}
