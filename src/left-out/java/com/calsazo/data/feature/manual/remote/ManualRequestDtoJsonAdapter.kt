/*
 * Converts ManualRequestDto to and from a JSON object whose keys are lowercase forms of its
 * property names, using Moshi. fromJson walks the object once, matches each key against a fixed
 * options table by index, and hands the value to one of three nullable adapters (Long, String or
 * Int). toJson writes the same keys in the same order through those adapters. The adapters are
 * built once in the constructor and shared by both directions.
 */
package com.calsazo.data.feature.manual.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ManualRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ManualRequestDto>() {
  /**
   * Each name's position is the index selectName returns in fromJson, so this order must match the
   * when branches: "priority" is index 7 and lands in priority. Inserting a name here shifts every
   * later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "dateregistered",
      "dateupdated", "idowner", "iditem", "type", "origin", "priority", "due", "dayofweek",
      "description", "category", "note", "favorite", "accomplished", "deleted", "active",
      "encouragingmessage", "imageid", "referencecount", "popular", "new", "descriptioncolorhex")

  /**
   * javaObjectType gives the boxed Long, so a JSON null can come back as Kotlin null. This one
   * adapter serves id, idowner and iditem; the "id" argument is only a label.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by every String property, not just dateRegistered.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dateRegistered")

  /**
   * Boxed Int, shared by priority, dayOfWeek, referenceCount and the 0/1-style fields such as
   * favorite and deleted, which stay Int rather than Boolean.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "priority")

  /**
   * 38 is the exact length of "GeneratedJsonAdapter(ManualRequestDto)": 21 + 16 + 1 characters, so
   * the builder never grows.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ManualRequestDto").append(')')
  }

  /**
   * Every property starts null and changes only when its key appears, so a missing key and an
   * explicit null both give null. If a key repeats, the last value wins.
   */
  override fun fromJson(reader: JsonReader): ManualRequestDto {
    var id: Long? = null
    var dateRegistered: String? = null
    var dateUpdated: String? = null
    var idOwner: Long? = null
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
    var popular: Int? = null
    var isNew: Int? = null
    var descriptionColorHex: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // When the name matches, selectName consumes it. When it returns -1, the name is still
      // unread.
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)

        1 -> dateRegistered = nullableStringAdapter.fromJson(reader)

        2 -> dateUpdated = nullableStringAdapter.fromJson(reader)

        3 -> idOwner = nullableLongAdapter.fromJson(reader)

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

        20 -> popular = nullableIntAdapter.fromJson(reader)

        21 -> isNew = nullableIntAdapter.fromJson(reader)

        22 -> descriptionColorHex = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name first, then the value, leaves the reader on the next name or at the
          // closing brace, so the loop stays aligned.
          reader.skipValue()
        }
      }
    }
    // This is reached only once hasNext is false, which is when endObject can succeed.
    reader.endObject()
    // Named arguments make this call independent of the options order.
    return ManualRequestDto(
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
        popular = popular,
        isNew = isNew,
        descriptionColorHex = descriptionColorHex
    )
  }

  /**
   * Writes all 23 keys on every call. Null properties are passed to the nullable adapters, so
   * whether they appear as null depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ManualRequestDto?) {
    // This adapter takes only a non-null top-level value; the nullSafe wrapper named in the
    // message is what handles null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("dateregistered")
    nullableStringAdapter.toJson(writer, value_.dateRegistered)
    writer.name("dateupdated")
    nullableStringAdapter.toJson(writer, value_.dateUpdated)
    writer.name("idowner")
    nullableLongAdapter.toJson(writer, value_.idOwner)
    writer.name("iditem")
    nullableLongAdapter.toJson(writer, value_.idItem)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("origin")
    nullableStringAdapter.toJson(writer, value_.origin)
    writer.name("priority")
    nullableIntAdapter.toJson(writer, value_.priority)
    writer.name("due")
    nullableStringAdapter.toJson(writer, value_.due)
    writer.name("dayofweek")
    nullableIntAdapter.toJson(writer, value_.dayOfWeek)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value_.note)
    writer.name("favorite")
    nullableIntAdapter.toJson(writer, value_.favorite)
    writer.name("accomplished")
    nullableIntAdapter.toJson(writer, value_.accomplished)
    writer.name("deleted")
    nullableIntAdapter.toJson(writer, value_.deleted)
    writer.name("active")
    nullableIntAdapter.toJson(writer, value_.active)
    writer.name("encouragingmessage")
    nullableStringAdapter.toJson(writer, value_.encouragingMessage)
    writer.name("imageid")
    nullableStringAdapter.toJson(writer, value_.imageId)
    writer.name("referencecount")
    nullableIntAdapter.toJson(writer, value_.referenceCount)
    writer.name("popular")
    nullableIntAdapter.toJson(writer, value_.popular)
    // isNew goes out under "new", the same key as index 21 in options, so a write followed by a
    // read keeps the value.
    writer.name("new")
    nullableIntAdapter.toJson(writer, value_.isNew)
    writer.name("descriptioncolorhex")
    nullableStringAdapter.toJson(writer, value_.descriptionColorHex)
    writer.endObject()
  }
}
