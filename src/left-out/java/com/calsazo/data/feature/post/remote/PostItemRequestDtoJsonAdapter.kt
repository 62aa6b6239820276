/*
 * Converts PostItemRequestDto to and from a JSON object by hand, field by field, using Moshi's
 * streaming reader and writer. Adapters for String, Long, ItemType and Int are resolved once from
 * the Moshi instance in the constructor and reused on every call. Reading collects each field into
 * a local variable and builds the DTO only after the whole object is consumed. Writing emits all
 * eleven fields in a fixed order.
 */
package com.calsazo.data.feature.post.remote

import com.calsazo.domain.global.model.ItemType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NullableProblems")
class PostItemRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostItemRequestDto>() {
  /**
   * The position of each name here is the index selectName returns, so this order must stay in
   * step with the branches 0 to 10 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("itemUuid", "originItemUuid",
      "ownerId", "itemType", "description", "note", "category", "imageId", "parentItemUuid", "due",
      "dayOfWeek")

  /**
   * One String adapter serves all eight optional text fields, reading and writing them the same
   * way.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "itemUuid")

  /**
   * Uses the primitive long type because ownerId can never be null in the DTO.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "ownerId")

  private val itemTypeAdapter: JsonAdapter<ItemType> = moshi.adapter(ItemType::class.java,
      emptySet(), "itemType")

  /**
   * Uses the boxed Integer type so dayOfWeek can hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "dayOfWeek")

  override fun toString(): String = "GeneratedJsonAdapter(PostItemRequestDto)"

  /**
   * Every local starts as null, which records "not seen yet". If a name repeats in the input, the
   * later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): PostItemRequestDto {
    var itemUuid: String? = null
    var originItemUuid: String? = null
    var ownerId: Long? = null
    var itemType: ItemType? = null
    var description: String? = null
    var note: String? = null
    var category: String? = null
    var imageId: String? = null
    var parentItemUuid: String? = null
    var due: String? = null
    var dayOfWeek: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> itemUuid = nullableStringAdapter.fromJson(reader)
        1 -> originItemUuid = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for ownerId fails here with unexpectedNull, whereas a field that
        // is absent altogether fails after the loop with missingProperty.
        2 -> ownerId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerId",
            "ownerId", reader)
        3 -> itemType = itemTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
            "itemType", reader)
        4 -> description = nullableStringAdapter.fromJson(reader)
        5 -> note = nullableStringAdapter.fromJson(reader)
        6 -> category = nullableStringAdapter.fromJson(reader)
        7 -> imageId = nullableStringAdapter.fromJson(reader)
        8 -> parentItemUuid = nullableStringAdapter.fromJson(reader)
        9 -> due = nullableStringAdapter.fromJson(reader)
        10 -> dayOfWeek = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required fields are checked only here, once the object has been fully read.
    return PostItemRequestDto(
        itemUuid = itemUuid,
        originItemUuid = originItemUuid,
        ownerId = ownerId ?: throw Util.missingProperty("ownerId", "ownerId", reader),
        itemType = itemType ?: throw Util.missingProperty("itemType", "itemType", reader),
        description = description,
        note = note,
        category = category,
        imageId = imageId,
        parentItemUuid = parentItemUuid,
        due = due,
        dayOfWeek = dayOfWeek
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostItemRequestDto?) {
    // This adapter rejects a null DTO outright; callers must wrap it with nullSafe() to write
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optional fields go through the writer, so whether they appear as "x":null or are
    // omitted depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("itemUuid")
    nullableStringAdapter.toJson(writer, value_.itemUuid)
    writer.name("originItemUuid")
    nullableStringAdapter.toJson(writer, value_.originItemUuid)
    writer.name("ownerId")
    longAdapter.toJson(writer, value_.ownerId)
    writer.name("itemType")
    itemTypeAdapter.toJson(writer, value_.itemType)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value_.note)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("imageId")
    nullableStringAdapter.toJson(writer, value_.imageId)
    writer.name("parentItemUuid")
    nullableStringAdapter.toJson(writer, value_.parentItemUuid)
    writer.name("due")
    nullableStringAdapter.toJson(writer, value_.due)
    writer.name("dayOfWeek")
    nullableIntAdapter.toJson(writer, value_.dayOfWeek)
    writer.endObject()
  }
}
