/*
 * Reads and writes PostDreamRequestDto as a JSON object for Moshi. fromJson walks the object key
 * by key, matches each name against options, decodes its value with one of three shared delegate
 * adapters, and builds the DTO once the object is closed; toJson writes the same thirteen names in
 * constructor order. Required fields are checked at two points: an explicit null fails while
 * reading, and an absent key fails when the DTO is built.
 */
package com.calsazo.data.feature.post.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostDreamRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostDreamRequestDto>() {
  /**
   * Each name's position here is the index that selectName returns, so the when branches in
   * fromJson depend on this order; adding a field means appending a name here and adding a
   * matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offlineDreamId",
      "discoverDreamSeq", "originalFeedDreamSeq", "parentFeedDreamSeq", "textColor",
      "backgroundColor", "category", "description", "image", "encouragingMessage", "note",
      "reminderOffset", "dueOffset")

  /**
   * Shared by the six non-null String fields; a null result from it is turned into an error by the
   * caller.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "offlineDreamId")

  /**
   * Shared by all five Long? fields, so a JSON null simply leaves that field null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "discoverDreamSeq")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "encouragingMessage")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PostDreamRequestDto").append(')')
    }

  /**
   * Locals start as null so that a key never seen can be detected after the loop, and a key that
   * appears twice ends up with its later value. For example, {"offlineDreamId":"a","note":null}
   * fails with missingProperty for textColor, the first absent required field in constructor
   * order.
   */
  public override fun fromJson(reader: JsonReader): PostDreamRequestDto {
    var offlineDreamId: String? = null
    var discoverDreamSeq: Long? = null
    var originalFeedDreamSeq: Long? = null
    var parentFeedDreamSeq: Long? = null
    var textColor: String? = null
    var backgroundColor: String? = null
    var category: String? = null
    var description: String? = null
    var image: String? = null
    var encouragingMessage: String? = null
    var note: String? = null
    var reminderOffset: Long? = null
    var dueOffset: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> offlineDreamId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offlineDreamId", "offlineDreamId", reader)
        1 -> discoverDreamSeq = nullableLongAdapter.fromJson(reader)
        2 -> originalFeedDreamSeq = nullableLongAdapter.fromJson(reader)
        3 -> parentFeedDreamSeq = nullableLongAdapter.fromJson(reader)
        4 -> textColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor", "textColor", reader)
        5 -> backgroundColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
        6 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
        7 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        8 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
        9 -> encouragingMessage = nullableStringAdapter.fromJson(reader)
        10 -> note = nullableStringAdapter.fromJson(reader)
        11 -> reminderOffset = nullableLongAdapter.fromJson(reader)
        12 -> dueOffset = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value have to be consumed so the next hasNext call lands on the
          // following name; unknown keys are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    // Because the object is closed before the required checks run, a missing-field error is raised
    // only after the whole object has been read.
    reader.endObject()
    return PostDreamRequestDto(
        offlineDreamId = offlineDreamId ?: throw Util.missingProperty("offlineDreamId", "offlineDreamId", reader),
        discoverDreamSeq = discoverDreamSeq,
        originalFeedDreamSeq = originalFeedDreamSeq,
        parentFeedDreamSeq = parentFeedDreamSeq,
        textColor = textColor ?: throw Util.missingProperty("textColor", "textColor", reader),
        backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor", "backgroundColor", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        encouragingMessage = encouragingMessage,
        note = note,
        reminderOffset = reminderOffset,
        dueOffset = dueOffset
    )
  }

  /**
   * Every name is written in constructor order; for a null optional field, whether the name and a
   * JSON null appear or both are dropped follows the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: PostDreamRequestDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offlineDreamId")
    stringAdapter.toJson(writer, value.offlineDreamId)
    writer.name("discoverDreamSeq")
    nullableLongAdapter.toJson(writer, value.discoverDreamSeq)
    writer.name("originalFeedDreamSeq")
    nullableLongAdapter.toJson(writer, value.originalFeedDreamSeq)
    writer.name("parentFeedDreamSeq")
    nullableLongAdapter.toJson(writer, value.parentFeedDreamSeq)
    writer.name("textColor")
    stringAdapter.toJson(writer, value.textColor)
    writer.name("backgroundColor")
    stringAdapter.toJson(writer, value.backgroundColor)
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("encouragingMessage")
    nullableStringAdapter.toJson(writer, value.encouragingMessage)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value.note)
    writer.name("reminderOffset")
    nullableLongAdapter.toJson(writer, value.reminderOffset)
    writer.name("dueOffset")
    nullableLongAdapter.toJson(writer, value.dueOffset)
    writer.endObject()
  }
}
