/*
 * Reads and writes DeleteBlockedUserResponseDto with Moshi's streaming API. fromJson walks the
 * object once, stores each recognised key in a nullable local and skips every other key. It then
 * builds the DTO and throws if either field is null or missing. toJson writes the two keys in
 * order.
 */
package com.calsazo.data.feature.post.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

@OptIn(ExperimentalStdlibApi::class)
public class DeleteBlockedUserResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeleteBlockedUserResponseDto>() {
  /**
   * The position in this list is the selectName result: "count" gives 0 and "blockedUsers" gives
   * 1.
   */
  private val options: Options = Options.of("count", "blockedUsers")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "count")

  /**
   * javaObjectType asks for boxed Long elements, since a List cannot hold primitive longs.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
      "blockedUsers")

  public override fun fromJson(reader: JsonReader): DeleteBlockedUserResponseDto {
    var count: Long? = null
    var blockedUsers: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        // A null list fails immediately, while an empty array [] is accepted and yields an empty
        // list.
        1 -> blockedUsers = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blockedUsers", "blockedUsers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required; for example {"count":2} with no blockedUsers passes the loop and
    // then throws missingProperty here.
    return DeleteBlockedUserResponseDto(
        count = count ?: throw Util.missingProperty("count", "count", reader),
        blockedUsers = blockedUsers ?: throw Util.missingProperty("blockedUsers", "blockedUsers", reader),
    )
  }

  /**
   * Writes count first and then blockedUsers, in the same order as the option table.
   */
  public override fun toJson(writer: JsonWriter, `value_`: DeleteBlockedUserResponseDto?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    longAdapter.toJson(writer, `value_`.count)
    writer.name("blockedUsers")
    listOfLongAdapter.toJson(writer, `value_`.blockedUsers)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(DeleteBlockedUserResponseDto)"
}
