/*
 * Converts StreakStatusResponseDto to and from JSON field by field. Reading matches each key
 * against options and hands the value to one of four adapters fetched once from the Moshi
 * instance. The object is built only after the closing brace, once every required field has been
 * seen. Writing emits all eight keys in the same order that options lists them.
 */
package com.calsazo.data.feature.todo.remote.response

import com.calsazo.domain.feature.todo.enums.StreakType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StreakStatusResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StreakStatusResponseDto>() {
  /**
   * The position in this list is what selectName returns, so it must stay aligned with branches 0
   * to 7 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "streakType", "hasStreakContinued",
      "hasStreakIncreased", "hasActiveHabit", "offlineDeletedAt", "offlineCreatedAt",
      "offlineUpdatedAt")

  /**
   * Shared by date, offlineCreatedAt and offlineUpdatedAt. A null it returns for any of them ends
   * the read with unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "date")

  private val streakTypeAdapter: JsonAdapter<StreakType> = moshi.adapter(StreakType::class.java,
      emptySet(), "streakType")

  /**
   * One adapter serves all three flags, since they share the type.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasStreakContinued")

  /**
   * Only offlineDeletedAt goes through this adapter, the one field whose null is kept.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "offlineDeletedAt")

  /**
   * The capacity of 45 is the result's exact length: 21 for "GeneratedJsonAdapter(", 23 for the
   * class name, and 1 for ')'.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("StreakStatusResponseDto").append(')') }

  public override fun fromJson(reader: JsonReader): StreakStatusResponseDto {
      // Each local starts null, meaning not read yet. A repeated key simply overwrites the earlier
      // value.
      var date: String? = null
      var streakType: StreakType? = null
      var hasStreakContinued: Boolean? = null
      var hasStreakIncreased: Boolean? = null
      var hasActiveHabit: Boolean? = null
      var offlineDeletedAt: String? = null
      var offlineCreatedAt: String? = null
      var offlineUpdatedAt: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // selectName gives the key's index in options, or -1 for a key not listed.
        when (reader.selectName(options)) {
          -1 -> {
              // Unknown keys are dropped together with their values, so extra fields from the
              // server don't fail the read.
              reader.skipName()
              reader.skipValue()
          }
          // An explicit JSON null for a required field fails here at once, before the object ends.
          0 -> date = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("date", "date", reader)
          1 -> streakType = streakTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("streakType", "streakType", reader)
          2 -> hasStreakContinued = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hasStreakContinued", "hasStreakContinued", reader)
          3 -> hasStreakIncreased = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hasStreakIncreased", "hasStreakIncreased", reader)
          4 -> hasActiveHabit = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hasActiveHabit", "hasActiveHabit", reader)
          // A null or an absent offlineDeletedAt both leave the local null, and the object is
          // still built.
          5 -> offlineDeletedAt = nullableStringAdapter.fromJson(reader)
          6 -> offlineCreatedAt = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("offlineCreatedAt", "offlineCreatedAt", reader)
          7 -> offlineUpdatedAt = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("offlineUpdatedAt", "offlineUpdatedAt", reader)
        }
      }
      reader.endObject()
      // A required key that never appeared fails here with missingProperty. For example, an object
      // lacking "date" throws after endObject even if the other seven keys were valid.
      return StreakStatusResponseDto(
          date = date ?: throw Util.missingProperty("date", "date", reader),
          streakType = streakType ?: throw Util.missingProperty("streakType", "streakType",
              reader),
          hasStreakContinued = hasStreakContinued ?: throw Util.missingProperty("hasStreakContinued",
          "hasStreakContinued", reader),
          hasStreakIncreased = hasStreakIncreased ?: throw Util.missingProperty("hasStreakIncreased",
          "hasStreakIncreased", reader),
          hasActiveHabit = hasActiveHabit ?: throw Util.missingProperty("hasActiveHabit",
          "hasActiveHabit", reader),
          offlineCreatedAt = offlineCreatedAt ?: throw Util.missingProperty("offlineCreatedAt",
          "offlineCreatedAt", reader),
          offlineUpdatedAt = offlineUpdatedAt ?: throw Util.missingProperty("offlineUpdatedAt",
          "offlineUpdatedAt", reader),
          offlineDeletedAt = offlineDeletedAt,
      )
  }

  public override fun toJson(writer: JsonWriter, value_: StreakStatusResponseDto?) {
      // Null input is refused. Callers that need nullable values wrap the adapter with nullSafe().
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Keys go out in the order of options, each through the adapter that reads it.
      writer.beginObject()
      writer.name("date")
      stringAdapter.toJson(writer, value_.date)
      writer.name("streakType")
      streakTypeAdapter.toJson(writer, value_.streakType)
      writer.name("hasStreakContinued")
      booleanAdapter.toJson(writer, value_.hasStreakContinued)
      writer.name("hasStreakIncreased")
      booleanAdapter.toJson(writer, value_.hasStreakIncreased)
      writer.name("hasActiveHabit")
      booleanAdapter.toJson(writer, value_.hasActiveHabit)
      writer.name("offlineDeletedAt")
      nullableStringAdapter.toJson(writer, value_.offlineDeletedAt)
      writer.name("offlineCreatedAt")
      stringAdapter.toJson(writer, value_.offlineCreatedAt)
      writer.name("offlineUpdatedAt")
      stringAdapter.toJson(writer, value_.offlineUpdatedAt)
      writer.endObject()
  }
}
