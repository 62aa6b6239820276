/*
 * Converts between a JSON object with lowercase keys and ManualResponseDto, in both directions.
 * The options table, the index cases in fromJson and the key names in toJson must list the same
 * names in step, because fromJson dispatches by an option's position, so inserting or reordering a
 * name shifts every later case. Three shared adapters, for nullable Long, String and Int, handle
 * all 23 fields, and fromJson holds one local per field until the object closes. Every field is
 * optional: a key that is absent or holds JSON null leaves its field null, and a missing key never
 * throws.
 */
package com.calsazo.data.feature.manual.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ManualResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ManualResponseDto>() {

  /**
   * Positions here are the numbers selectName returns in fromJson; for example "iditem" is index
   * 4, so its value lands in idItem. A key matches only in this exact lowercase spelling, so an
   * input key "idItem" returns -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "dateregistered",
      "dateupdated", "idowner", "iditem", "type", "origin", "priority", "due", "dayofweek",
      "description", "category", "note", "favorite", "accomplished", "deleted", "active",
      "encouragingmessage", "imageid", "referencecount", "popular", "new", "descriptioncolorhex")

  /**
   * Uses the boxed Long type so a JSON null reads as null instead of failing; the same instance
   * serves both id and idItem whatever the name argument says.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * One instance serves all eleven String fields, from dateRegistered to descriptionColorHex.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dateRegistered")

  /**
   * One instance serves all ten Int fields, including the ones read under keys such as "favorite",
   * "popular" and "new".
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "idOwner")

  override fun fromJson(reader: JsonReader): ManualResponseDto {
    // Locals start null so that a key absent from the input yields a null field; if a key appears
    // twice, the later value overwrites the earlier one.
    var id: Long? = null
    var dateRegistered: String? = null
    var dateUpdated: String? = null
    var idOwner: Int? = null
    var idItem: Long? = null
    var type: String? = null
    var origin: String? = null
    var priority: Int? = null
    var due: String? = null
    var dayOfWeek: Int? = null
    var description: String? = null
    var category: String? = null
    var note: String? = null
    var favorite: Int? = null
    var accomplished: Int? = null
    var deleted: Int? = null
    var active: Int? = null
    var encouragingMessage: String? = null
    var imageId: String? = null
    var referenceCount: Int? = null
    var isPopular: Int? = null
    var isNew: Int? = null
    var descriptionColorHex: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> dateRegistered = nullableStringAdapter.fromJson(reader)
        2 -> dateUpdated = nullableStringAdapter.fromJson(reader)
        3 -> idOwner = nullableIntAdapter.fromJson(reader)
        4 -> idItem = nullableLongAdapter.fromJson(reader)
        5 -> type = nullableStringAdapter.fromJson(reader)
        6 -> origin = nullableStringAdapter.fromJson(reader)
        7 -> priority = nullableIntAdapter.fromJson(reader)
        8 -> due = nullableStringAdapter.fromJson(reader)
        9 -> dayOfWeek = nullableIntAdapter.fromJson(reader)
        10 -> description = nullableStringAdapter.fromJson(reader)
        11 -> category = nullableStringAdapter.fromJson(reader)
        12 -> note = nullableStringAdapter.fromJson(reader)
        13 -> favorite = nullableIntAdapter.fromJson(reader)
        14 -> accomplished = nullableIntAdapter.fromJson(reader)
        15 -> deleted = nullableIntAdapter.fromJson(reader)
        16 -> active = nullableIntAdapter.fromJson(reader)
        17 -> encouragingMessage = nullableStringAdapter.fromJson(reader)
        18 -> imageId = nullableStringAdapter.fromJson(reader)
        19 -> referenceCount = nullableIntAdapter.fromJson(reader)
        20 -> isPopular = nullableIntAdapter.fromJson(reader)
        21 -> isNew = nullableIntAdapter.fromJson(reader)
        22 -> descriptionColorHex = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name alone would leave its value as the next token; skipValue also
          // discards a nested array or object whole, so unknown structured keys do not derail the
          // loop.
          reader.skipValue()
        }
      }
    }
    // Runs only once hasNext is false, so the reader sits on the closing brace that endObject
    // expects.
    reader.endObject()
    // The local isPopular feeds the popular parameter and the JSON key "new" lands in isNew;
    // toJson reads value.popular back under "popular" and isNew under "new", so a decoded object
    // re-encodes under the same keys.
    return ManualResponseDto(
        id = id,
        dateRegistered = dateRegistered,
        dateUpdated = dateUpdated,
        idOwner = idOwner,
        idItem = idItem,
        type = type,
        origin = origin,
        priority = priority,
        due = due,
        dayOfWeek = dayOfWeek,
        description = description,
        category = category,
        note = note,
        favorite = favorite,
        accomplished = accomplished,
        deleted = deleted,
        active = active,
        encouragingMessage = encouragingMessage,
        imageId = imageId,
        referenceCount = referenceCount,
        popular = isPopular,
        isNew = isNew,
        descriptionColorHex = descriptionColorHex
    )
  }

  override fun toJson(writer: JsonWriter, value: ManualResponseDto?) {
    // A null top-level value is rejected here; a caller that needs null output must wrap this
    // adapter with nullSafe(), as the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All 23 keys are written in a fixed order, null fields included; whether a null field's name
    // and value appear in the output depends on the writer's serializeNulls setting.
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("dateregistered")
    nullableStringAdapter.toJson(writer, value.dateRegistered)
    writer.name("dateupdated")
    nullableStringAdapter.toJson(writer, value.dateUpdated)
    writer.name("idowner")
    nullableIntAdapter.toJson(writer, value.idOwner)
    writer.name("iditem")
    nullableLongAdapter.toJson(writer, value.idItem)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("origin")
    nullableStringAdapter.toJson(writer, value.origin)
    writer.name("priority")
    nullableIntAdapter.toJson(writer, value.priority)
    writer.name("due")
    nullableStringAdapter.toJson(writer, value.due)
    writer.name("dayofweek")
    nullableIntAdapter.toJson(writer, value.dayOfWeek)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value.category)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value.note)
    writer.name("favorite")
    nullableIntAdapter.toJson(writer, value.favorite)
    writer.name("accomplished")
    nullableIntAdapter.toJson(writer, value.accomplished)
    writer.name("deleted")
    nullableIntAdapter.toJson(writer, value.deleted)
    writer.name("active")
    nullableIntAdapter.toJson(writer, value.active)
    writer.name("encouragingmessage")
    nullableStringAdapter.toJson(writer, value.encouragingMessage)
    writer.name("imageid")
    nullableStringAdapter.toJson(writer, value.imageId)
    writer.name("referencecount")
    nullableIntAdapter.toJson(writer, value.referenceCount)
    writer.name("popular")
    nullableIntAdapter.toJson(writer, value.popular)
    writer.name("new")
    nullableIntAdapter.toJson(writer, value.isNew)
    writer.name("descriptioncolorhex")
    nullableStringAdapter.toJson(writer, value.descriptionColorHex)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 17 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ManualResponseDto").append(')')
    }
}
