/*
 * Reads and writes HabitRequestDto as a JSON object through Moshi. The delegate adapters are
 * fetched once from the Moshi instance when the adapter is built and are then reused on every
 * call. fromJson matches each key against a fixed options table by index and stores each value in
 * a nullable local. After the whole object is read, it builds the DTO and throws when a required
 * property was null or absent. toJson writes all thirteen keys in the order the properties are
 * declared.
 */
package com.calsazo.data.feature.goal.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("PrivatePropertyName", "unused", "ClassName")
public class HabitRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HabitRequestDto>() {
  /**
   * The order here must match the branches in fromJson, because selectName returns the position of
   * the matched name, for example 4 for dayOfWeek, or -1 when the name is not in the list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ascOrder", "offlineHabitId",
      "description", "note", "dayOfWeek", "dueDate", "reminderTime", "accomplishedAt",
      "isAccomplished", "isActive", "offlineCreatedAt", "offlineUpdatedAt", "dailyStatuses")

  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null can become a null
   * ascOrder; the last argument names the property used in error messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ascOrder")

  /**
   * One instance serves all four required string properties; a JSON null read through it is turned
   * into an error in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "offlineHabitId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dueDate")

  /**
   * Shared by isAccomplished and isActive, both of which must be present and non-null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAccomplished")

  private val listOfDailyStatusRequestDtoAdapter:
      JsonAdapter<List<DailyStatusRequestDto>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      DailyStatusRequestDto::class.java), emptySet(), "dailyStatuses")

  /**
   * The capacity of 37 is exactly the length of the result: 21 characters for the prefix, 15 for
   * the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HabitRequestDto").append(')') }

  /**
   * Every local starts as null, so after the loop a null means the key never appeared; if a key
   * appears twice, the later value replaces the earlier one.
   */
  public override fun fromJson(reader: JsonReader): HabitRequestDto {
    var ascOrder: Int? = null
    var offlineHabitId: String? = null
    var description: String? = null
    var note: String? = null
    var dayOfWeek: String? = null
    var dueDate: String? = null
    var reminderTime: String? = null
    var accomplishedAt: String? = null
    var isAccomplished: Boolean? = null
    var isActive: Boolean? = null
    var offlineCreatedAt: String? = null
    var offlineUpdatedAt: String? = null
    var dailyStatuses: List<DailyStatusRequestDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in the options table give -1 and are skipped, so extra fields in the input do not
      // stop parsing.
      when (reader.selectName(options)) {
        0 -> ascOrder = nullableIntAdapter.fromJson(reader)
        // A key that is present but holds a JSON null fails here with unexpectedNull, which is a
        // different error from the missingProperty raised later when the key is absent.
        1 -> offlineHabitId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("offlineHabitId", "offlineHabitId", reader)
        2 -> description = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("description", "description", reader)
        3 -> note = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("note", "note", reader)
        4 -> dayOfWeek = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("dayOfWeek", "dayOfWeek", reader)
        5 -> dueDate = nullableStringAdapter.fromJson(reader)
        6 -> reminderTime = nullableStringAdapter.fromJson(reader)
        7 -> accomplishedAt = nullableStringAdapter.fromJson(reader)
        8 -> isAccomplished = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isAccomplished", "isAccomplished", reader)
        9 -> isActive = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isActive", "isActive", reader)
        10 -> offlineCreatedAt = nullableStringAdapter.fromJson(reader)
        11 -> offlineUpdatedAt = nullableStringAdapter.fromJson(reader)
        12 -> dailyStatuses = listOfDailyStatusRequestDtoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("dailyStatuses", "dailyStatuses", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader sits after this object when control returns to an
    // enclosing adapter.
    reader.endObject()
    // Absent nullable keys stay null; for example, input without dueDate gives dueDate = null,
    // while input without offlineHabitId throws missingProperty with the reader's path.
    return HabitRequestDto(
        ascOrder = ascOrder,
        offlineHabitId = offlineHabitId ?: throw Util.missingProperty("offlineHabitId",
            "offlineHabitId", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        note = note ?: throw Util.missingProperty("note", "note", reader),
        dayOfWeek = dayOfWeek ?: throw Util.missingProperty("dayOfWeek", "dayOfWeek", reader),
        dueDate = dueDate,
        reminderTime = reminderTime,
        accomplishedAt = accomplishedAt,
        isAccomplished = isAccomplished ?: throw Util.missingProperty("isAccomplished",
            "isAccomplished", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
        offlineCreatedAt = offlineCreatedAt,
        offlineUpdatedAt = offlineUpdatedAt,
        dailyStatuses = dailyStatuses ?: throw Util.missingProperty("dailyStatuses",
            "dailyStatuses", reader),
    )
  }

  /**
   * Every name is written even when its value is null; with serializeNulls off, JsonWriter drops
   * the name of a null value, so nullable fields then do not appear in the output.
   */
  public override fun toJson(writer: JsonWriter, value_: HabitRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Properties are written in declaration order, from ascOrder to dailyStatuses, with each name
    // immediately followed by its value.
    writer.beginObject()
    writer.name("ascOrder")
    nullableIntAdapter.toJson(writer, value_.ascOrder)
    writer.name("offlineHabitId")
    stringAdapter.toJson(writer, value_.offlineHabitId)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("note")
    stringAdapter.toJson(writer, value_.note)
    writer.name("dayOfWeek")
    stringAdapter.toJson(writer, value_.dayOfWeek)
    writer.name("dueDate")
    nullableStringAdapter.toJson(writer, value_.dueDate)
    writer.name("reminderTime")
    nullableStringAdapter.toJson(writer, value_.reminderTime)
    writer.name("accomplishedAt")
    nullableStringAdapter.toJson(writer, value_.accomplishedAt)
    writer.name("isAccomplished")
    booleanAdapter.toJson(writer, value_.isAccomplished)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("offlineCreatedAt")
    nullableStringAdapter.toJson(writer, value_.offlineCreatedAt)
    writer.name("offlineUpdatedAt")
    nullableStringAdapter.toJson(writer, value_.offlineUpdatedAt)
    writer.name("dailyStatuses")
    listOfDailyStatusRequestDtoAdapter.toJson(writer, value_.dailyStatuses)
    writer.endObject()
  }
}
