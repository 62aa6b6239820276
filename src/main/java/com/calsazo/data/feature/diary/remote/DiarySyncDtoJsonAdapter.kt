/*
 * Converts DiarySyncDto to and from a JSON object through Moshi. Reading fills one nullable local
 * per property while walking the object's names and builds the DTO only after endObject. Every
 * field except offlineDeletedAt must have appeared with a non-null value by then. Writing emits
 * all fifteen names in a fixed order. Both directions hand leaf values to three adapters looked up
 * from the Moshi instance at construction and reused for every call.
 */
package com.calsazo.data.feature.diary.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DiarySyncDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DiarySyncDto>() {
  /**
   * selectName returns a name's position in this list, so this order must match the numbered
   * branches in fromJson; reordering one without the other stores values in the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("diaryEntryId", "date", "imageUrls", "mood", "emojiSkin", "paperSkin",
      "fontStyle", "proudContent", "notProudContent", "randomQuestion", "randomContent", "notes",
      "offlineDeletedAt", "offlineCreatedAt", "offlineUpdatedAt")

  /**
   * Shared by the thirteen non-nullable string properties; a JSON null comes back as null, which
   * fromJson turns into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "diaryEntryId")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "imageUrls")

  /**
   * The same String lookup as stringAdapter, but used only for offlineDeletedAt, whose null is
   * accepted on read and passed through on write.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "offlineDeletedAt")

  /**
   * Every local starts null so that a property never seen can be told apart after the loop from
   * one that was read.
   */
  override fun fromJson(reader: JsonReader): DiarySyncDto {
    var diaryEntryId: String? = null
    var date: String? = null
    var imageUrls: List<String>? = null
    var mood: String? = null
    var emojiSkin: String? = null
    var paperSkin: String? = null
    var fontStyle: String? = null
    var proudContent: String? = null
    var notProudContent: String? = null
    var randomQuestion: String? = null
    var randomContent: String? = null
    var notes: String? = null
    var offlineDeletedAt: String? = null
    var offlineCreatedAt: String? = null
    var offlineUpdatedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A duplicate name overwrites the earlier value. An explicit null for a required property
      // throws the JsonDataException from unexpectedNull at once, before the rest of the object is
      // read.
      when (reader.selectName(options)) {
        0 -> diaryEntryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "diaryEntryId", "diaryEntryId", reader)
        1 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        2 -> imageUrls = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("imageUrls", "imageUrls", reader)
        3 -> mood = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mood", "mood",
            reader)
        4 -> emojiSkin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emojiSkin",
            "emojiSkin", reader)
        5 -> paperSkin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paperSkin",
            "paperSkin", reader)
        6 -> fontStyle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fontStyle",
            "fontStyle", reader)
        7 -> proudContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "proudContent", "proudContent", reader)
        8 -> notProudContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "notProudContent", "notProudContent", reader)
        9 -> randomQuestion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "randomQuestion", "randomQuestion", reader)
        10 -> randomContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "randomContent", "randomContent", reader)
        11 -> notes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notes", "notes",
            reader)
        // There is no null check here, so a JSON null and an absent key both leave
        // offlineDeletedAt null and cannot be told apart afterwards.
        12 -> offlineDeletedAt = nullableStringAdapter.fromJson(reader)
        13 -> offlineCreatedAt = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("offlineCreatedAt", "offlineCreatedAt", reader)
        14 -> offlineUpdatedAt = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("offlineUpdatedAt", "offlineUpdatedAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unlisted keys are dropped, so extra server fields do not break parsing but are lost on
          // a later toJson.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required local still null here was never present in the object. missingProperty reports
    // the first one in this argument order; for example, an object lacking both mood and notes
    // fails on mood.
    return DiarySyncDto(
        diaryEntryId = diaryEntryId ?: throw Util.missingProperty("diaryEntryId", "diaryEntryId",
            reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        imageUrls = imageUrls ?: throw Util.missingProperty("imageUrls", "imageUrls", reader),
        mood = mood ?: throw Util.missingProperty("mood", "mood", reader),
        emojiSkin = emojiSkin ?: throw Util.missingProperty("emojiSkin", "emojiSkin", reader),
        paperSkin = paperSkin ?: throw Util.missingProperty("paperSkin", "paperSkin", reader),
        fontStyle = fontStyle ?: throw Util.missingProperty("fontStyle", "fontStyle", reader),
        proudContent = proudContent ?: throw Util.missingProperty("proudContent", "proudContent",
            reader),
        notProudContent = notProudContent ?: throw Util.missingProperty("notProudContent",
            "notProudContent", reader),
        randomQuestion = randomQuestion ?: throw Util.missingProperty("randomQuestion",
            "randomQuestion", reader),
        randomContent = randomContent ?: throw Util.missingProperty("randomContent",
            "randomContent", reader),
        notes = notes ?: throw Util.missingProperty("notes", "notes", reader),
        offlineDeletedAt = offlineDeletedAt,
        offlineCreatedAt = offlineCreatedAt ?: throw Util.missingProperty("offlineCreatedAt",
            "offlineCreatedAt", reader),
        offlineUpdatedAt = offlineUpdatedAt ?: throw Util.missingProperty("offlineUpdatedAt",
            "offlineUpdatedAt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DiarySyncDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("diaryEntryId")
    stringAdapter.toJson(writer, value_.diaryEntryId)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("imageUrls")
    listOfStringAdapter.toJson(writer, value_.imageUrls)
    writer.name("mood")
    stringAdapter.toJson(writer, value_.mood)
    writer.name("emojiSkin")
    stringAdapter.toJson(writer, value_.emojiSkin)
    writer.name("paperSkin")
    stringAdapter.toJson(writer, value_.paperSkin)
    writer.name("fontStyle")
    stringAdapter.toJson(writer, value_.fontStyle)
    writer.name("proudContent")
    stringAdapter.toJson(writer, value_.proudContent)
    writer.name("notProudContent")
    stringAdapter.toJson(writer, value_.notProudContent)
    writer.name("randomQuestion")
    stringAdapter.toJson(writer, value_.randomQuestion)
    writer.name("randomContent")
    stringAdapter.toJson(writer, value_.randomContent)
    writer.name("notes")
    stringAdapter.toJson(writer, value_.notes)
    // offlineDeletedAt is written through the nullable adapter, so a null there is emitted or left
    // out according to the writer's serializeNulls setting.
    writer.name("offlineDeletedAt")
    nullableStringAdapter.toJson(writer, value_.offlineDeletedAt)
    writer.name("offlineCreatedAt")
    stringAdapter.toJson(writer, value_.offlineCreatedAt)
    writer.name("offlineUpdatedAt")
    stringAdapter.toJson(writer, value_.offlineUpdatedAt)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DiarySyncDto)"
}
