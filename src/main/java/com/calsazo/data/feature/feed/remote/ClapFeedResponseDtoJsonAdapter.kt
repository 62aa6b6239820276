/*
 * Converts ClapFeedResponseDto to and from a JSON object. Each field uses a nullable adapter that
 * is built once from the Moshi instance. fromJson matches names against a prebuilt options table,
 * and toJson always writes the three keys in a fixed order.
 */
package com.calsazo.data.feature.feed.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClapFeedResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClapFeedResponseDto>() {

  /**
   * This order sets the indexes 0, 1 and 2 that selectName returns below, so reordering it means
   * changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "type",
      "count")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ClapFeedResponseDto").append(')')
      }

  override fun fromJson(reader: JsonReader): ClapFeedResponseDto {

    var id: Long? = null
    var type: String? = null
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name repeats, the later value wins, so {"id":1,"id":2} gives id 2.
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)

        1 -> type = nullableStringAdapter.fromJson(reader)

        2 -> count = nullableIntAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input stay null rather than failing.
    return ClapFeedResponseDto(
        id = id,
        type = type,
        count = count,
        )
  }

  override fun toJson(writer: JsonWriter, value_: ClapFeedResponseDto?) {
    // A null object cannot be written here. Wrapping the adapter with nullSafe() writes a JSON
    // null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields go through the writer's nullValue, so whether "id": null appears depends on the
    // writer's serializeNulls setting.
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
