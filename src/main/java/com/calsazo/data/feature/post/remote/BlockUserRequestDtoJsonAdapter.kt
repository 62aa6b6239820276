/*
 * Reads and writes BlockUserRequestDto as a JSON object with keys blockingUserId, blockedUserId
 * and deleted. The two ids are required and non-null, and fromJson enforces this in two places: a
 * present key whose value comes back null fails at once, while an absent key fails only after the
 * whole object has been read. deleted is optional and stays null when it is missing or JSON null.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlockUserRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlockUserRequestDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("blockingUserId",
      "blockedUserId", "deleted")

  /**
   * Primitive long type meant only for the non-null ids; both id fields share this one instance.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "blockingUserId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "deleted")

  override fun fromJson(reader: JsonReader): BlockUserRequestDto {
    var blockingUserId: Long? = null
    var blockedUserId: Long? = null
    var deleted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The elvis throw turns a null result into an exception naming the property and the JSON
        // key, here both "blockingUserId"; a repeated key keeps its last value.
        0 -> blockingUserId = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("blockingUserId", "blockingUserId", reader)
        1 -> blockedUserId = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("blockedUserId", "blockedUserId", reader)
        2 -> deleted = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked after endObject, so an input like {"blockingUserId": 1} is read to the end and then
    // fails with missingProperty for blockedUserId.
    return BlockUserRequestDto(
        blockingUserId = blockingUserId ?: throw Util.missingProperty("blockingUserId", "blockingUserId", reader),
        blockedUserId = blockedUserId ?: throw Util.missingProperty("blockedUserId", "blockedUserId", reader),
        deleted = deleted
    )
  }

  override fun toJson(writer: JsonWriter, value: BlockUserRequestDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("blockingUserId")
    longAdapter.toJson(writer, value.blockingUserId)
    writer.name("blockedUserId")
    longAdapter.toJson(writer, value.blockedUserId)
    writer.name("deleted")
    nullableBooleanAdapter.toJson(writer, value.deleted)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact result length: 21 for "GeneratedJsonAdapter(", 19 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BlockUserRequestDto").append(')')
    }
}
