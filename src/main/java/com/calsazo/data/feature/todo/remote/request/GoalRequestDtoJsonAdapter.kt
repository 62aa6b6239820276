/*
 * Converts GoalRequestDto to and from a JSON object. fromJson reads the object's names one pass at
 * a time, maps each to an index through the options table, keeps values in nullable locals, and
 * only after the object closes checks that every required property arrived before building the
 * DTO. toJson writes all sixteen names in constructor order. Three delegate adapters taken from
 * the Moshi instance read and write the individual values. The positions in options and the
 * numbered when branches must stay in step.
 */
package com.calsazo.data.feature.todo.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only here, to fetch the delegate adapters once; the adapter keeps no
 * other state between calls.
 */
class GoalRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GoalRequestDto>() {
  /**
   * selectName returns a name's position in this list, or -1 if it is not listed. Inserting or
   * reordering a name shifts every later index, so the when branches in fromJson would have to be
   * renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accomplishedAt", "ascOrder", "backgroundColor",
      "description", "dueDate", "encouragingMessage", "goalCategory", "goalId", "image", "note",
      "offlineCreatedAt", "offlineDeletedAt", "offlineUpdatedAt", "originType", "textColor",
      "startDate")

  /**
   * This one nullable-string adapter serves accomplishedAt, dueDate and offlineDeletedAt. The
   * property name passed in only labels the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accomplishedAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "ascOrder")

  /**
   * Shared by the twelve non-null string properties. A JSON null read through it comes back as
   * null, which the callers turn into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "backgroundColor")

  /**
   * Every local starts as null, so after the loop null means "never seen" for a required field. An
   * explicit JSON null for a required field throws unexpectedNull at once, while an absent one
   * throws missingProperty after the object ends. If a name repeats, the later value overwrites
   * the earlier one.
   */
  override fun fromJson(reader: JsonReader): GoalRequestDto {
    var accomplishedAt: String? = null
    var ascOrder: Int? = null
    var backgroundColor: String? = null
    var description: String? = null
    var dueDate: String? = null
    var encouragingMessage: String? = null
    var goalCategory: String? = null
    var goalId: String? = null
    var image: String? = null
    var note: String? = null
    var offlineCreatedAt: String? = null
    var offlineDeletedAt: String? = null
    var offlineUpdatedAt: String? = null
    var originType: String? = null
    var textColor: String? = null
    var startDate: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For nullable fields, an explicit null and an absent key both leave the value null, so
        // the two cases cannot be told apart afterwards.
        0 -> accomplishedAt = nullableStringAdapter.fromJson(reader)
        // Example: {"ascOrder": null} fails here and names ascOrder as both the property and the
        // JSON name.
        1 -> ascOrder = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("ascOrder", "ascOrder", reader)
        2 -> backgroundColor = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
        3 -> description = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("description", "description", reader)
        4 -> dueDate = nullableStringAdapter.fromJson(reader)
        5 -> encouragingMessage = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("encouragingMessage", "encouragingMessage", reader)
        6 -> goalCategory = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("goalCategory", "goalCategory", reader)
        7 -> goalId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("goalId", "goalId", reader)
        8 -> image = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("image", "image", reader)
        9 -> note = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("note", "note", reader)
        10 -> offlineCreatedAt = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("offlineCreatedAt", "offlineCreatedAt",
                reader)
        11 -> offlineDeletedAt = nullableStringAdapter.fromJson(reader)
        12 -> offlineUpdatedAt = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("offlineUpdatedAt", "offlineUpdatedAt",
                reader)
        13 -> originType = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("originType", "originType", reader)
        14 -> textColor = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("textColor", "textColor", reader)
        15 -> startDate = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("startDate", "startDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume a name it fails to match, so that name is skipped first.
          // skipValue then drops the whole value, including any nested object or array, so extra
          // fields from the server are ignored.
          reader.skipValue()
        }
      }
    }
    // The required checks below run in declaration order, so when several properties are missing
    // only the first is reported. Example: an object lacking both goalId and note fails on goalId.
    reader.endObject()
    // ascOrder has no default value, so leaving it out is an error rather than a silent 0.
    if (ascOrder == null) {
      throw Util.missingProperty("ascOrder", "ascOrder", reader)
    }
    if (backgroundColor == null) {
      throw Util.missingProperty("backgroundColor", "backgroundColor", reader)
    }
    if (description == null) {
      throw Util.missingProperty("description", "description", reader)
    }
    if (encouragingMessage == null) {
      throw Util.missingProperty("encouragingMessage", "encouragingMessage",
          reader)
    }
    if (goalCategory == null) {
      throw Util.missingProperty("goalCategory", "goalCategory", reader)
    }
    if (goalId == null) {
      throw Util.missingProperty("goalId", "goalId", reader)
    }
    if (image == null) {
      throw Util.missingProperty("image", "image", reader)
    }
    if (note == null) {
      throw Util.missingProperty("note", "note", reader)
    }
    if (offlineCreatedAt == null) {
      throw Util.missingProperty("offlineCreatedAt", "offlineCreatedAt", reader)
    }
    if (offlineUpdatedAt == null) {
      throw Util.missingProperty("offlineUpdatedAt", "offlineUpdatedAt", reader)
    }
    if (originType == null) {
      throw Util.missingProperty("originType", "originType", reader)
    }
    if (textColor == null) {
      throw Util.missingProperty("textColor", "textColor", reader)
    }
    if (startDate == null) {
      throw Util.missingProperty("startDate", "startDate", reader)
    }
    // The checks above let Kotlin smart-cast each required local to non-null here. The three
    // nullable locals pass through exactly as they were read.
    return GoalRequestDto(
        accomplishedAt = accomplishedAt,
        ascOrder = ascOrder,
        backgroundColor = backgroundColor,
        description = description,
        dueDate = dueDate,
        encouragingMessage = encouragingMessage,
        goalCategory = goalCategory,
        goalId = goalId,
        image = image,
        note = note,
        offlineCreatedAt = offlineCreatedAt,
        offlineDeletedAt = offlineDeletedAt,
        offlineUpdatedAt = offlineUpdatedAt,
        originType = originType,
        textColor = textColor,
        startDate = startDate
    )
  }

  /**
   * A null DTO is refused here. Callers that need to write null must use nullSafe(). Nullable
   * properties are always named, but whether a null value appears as a JSON null depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: GoalRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The names are written in constructor order. fromJson matches names by value, so it accepts
    // any order.
    writer.beginObject()
    writer.name("accomplishedAt")
    nullableStringAdapter.toJson(writer, value_.accomplishedAt)
    writer.name("ascOrder")
    intAdapter.toJson(writer, value_.ascOrder)
    writer.name("backgroundColor")
    stringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("dueDate")
    nullableStringAdapter.toJson(writer, value_.dueDate)
    writer.name("encouragingMessage")
    stringAdapter.toJson(writer, value_.encouragingMessage)
    writer.name("goalCategory")
    stringAdapter.toJson(writer, value_.goalCategory)
    writer.name("goalId")
    stringAdapter.toJson(writer, value_.goalId)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("note")
    stringAdapter.toJson(writer, value_.note)
    writer.name("offlineCreatedAt")
    stringAdapter.toJson(writer, value_.offlineCreatedAt)
    writer.name("offlineDeletedAt")
    nullableStringAdapter.toJson(writer, value_.offlineDeletedAt)
    writer.name("offlineUpdatedAt")
    stringAdapter.toJson(writer, value_.offlineUpdatedAt)
    writer.name("originType")
    stringAdapter.toJson(writer, value_.originType)
    writer.name("textColor")
    stringAdapter.toJson(writer, value_.textColor)
    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.endObject()
  }

  /**
   * Names the DTO type when the adapter is printed, for example in error or log output.
   */
  override fun toString(): String = "GeneratedJsonAdapter(" + "GoalRequestDto" + ")"
}
