/*
 * Reads and writes PostItemOwnerHistoryResponseResultDto as a JSON object with exactly two
 * recognised fields, "count" and "data". Their adapters are fetched once from Moshi when the
 * adapter is constructed. fromJson collects both values and builds the result only once the object
 * has closed, while toJson writes count and then data.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("NullableProblems")
class PostItemOwnerHistoryResponseResultDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostItemOwnerHistoryResponseResultDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "count")

  /**
   * The parameterized List type keeps the element type, which would otherwise be lost at runtime,
   * so each entry of data is read through Moshi's adapter for PostItemOwnerHistoryDto.
   */
  private val listOfPostItemOwnerHistoryDtoAdapter:
      JsonAdapter<List<PostItemOwnerHistoryDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, PostItemOwnerHistoryDto::class.java), emptySet(),
      "data")

  override fun toString(): String = "GeneratedJsonAdapter(PostItemOwnerHistoryResponseResultDto)"

  /**
   * An explicit null for either field throws unexpectedNull at once, and an absent field throws
   * missingProperty after endObject. So {"count":2} fails while {"count":2,"data":[]} succeeds.
   */
  override fun fromJson(reader: JsonReader): PostItemOwnerHistoryResponseResultDto {
    var count: Int? = null
    var data_: List<PostItemOwnerHistoryDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        1 -> data_ = listOfPostItemOwnerHistoryDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostItemOwnerHistoryResponseResultDto(
        count = count ?: throw Util.missingProperty("count", "count", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * A null DTO throws unless the adapter is wrapped with nullSafe(). count is written as given and
   * is not recomputed from the size of data.
   */
  override fun toJson(writer: JsonWriter, value_: PostItemOwnerHistoryResponseResultDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("data")
    listOfPostItemOwnerHistoryDtoAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
