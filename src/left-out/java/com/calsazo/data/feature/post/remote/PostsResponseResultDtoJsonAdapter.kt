/*
 * Converts between PostsResponseResultDto and a JSON object holding an Int count and a list of
 * PostsResponseDto under data. The constructor takes one delegate adapter per field from the given
 * Moshi. fromJson fills two nullable locals in whatever order the keys arrive, skipping unknown
 * keys, and builds the result only after the object closes, while toJson always writes count
 * before data.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostsResponseResultDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostsResponseResultDto>() {
  /**
   * selectName returns a position in this list, 0 for count and 1 for data, or -1 for any other
   * key, so the order here must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val listOfPostsResponseDtoAdapter: JsonAdapter<List<PostsResponseDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PostsResponseDto::class.java),
      emptySet(), "data")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PostsResponseResultDto").append(')') }

  override fun fromJson(reader: JsonReader): PostsResponseResultDto {
    var count: Int? = null
    var data: List<PostsResponseDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        1 -> data = listOfPostsResponseDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and fails here with missingProperty, while
    // an explicit JSON null has already failed inside the loop.
    return PostsResponseResultDto(
        count = count ?: throw Util.missingProperty("count", "count", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostsResponseResultDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("data")
    listOfPostsResponseDtoAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
