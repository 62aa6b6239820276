/*
 * Reads and writes PostCommentsResponseResultDto with Moshi. Both count and data are required:
 * fromJson throws if either key is absent or holds a JSON null, and toJson writes both keys under
 * their JSON names.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PostCommentsResponseResultDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostCommentsResponseResultDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "data")


  /**
   * This is a primitive int adapter. A JSON null read through it becomes an error in fromJson
   * rather than zero.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "count")


  /**
   * The parameterized List type makes each array element decode through the adapter for
   * PostCommentsResponseDto.
   */
  private val listOfPostCommentsResponseDtoAdapter: JsonAdapter<List<PostCommentsResponseDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PostCommentsResponseDto::class.java), emptySet(), "data")


  public override fun fromJson(reader: JsonReader): PostCommentsResponseResultDto {
    var count: Int? = null
    var data_: List<PostCommentsResponseDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // unexpectedNull reports a key that is present but holds null. missingProperty, used
          // when the result is built, reports a key that never appeared.
          count = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
              "count", reader)
        }
        1 -> {
          data_ = this.listOfPostCommentsResponseDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The variables are still null only if their keys were absent. Any explicit JSON null has
    // already thrown inside the loop.
    return PostCommentsResponseResultDto(
        count = count ?: throw Util.missingProperty("count", "count", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PostCommentsResponseResultDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    this.intAdapter.toJson(writer, value.count)
    writer.name("data")
    this.listOfPostCommentsResponseDtoAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PostCommentsResponseResultDto").append(')') }
}
