/*
 * Converts BlockUserResponseDto to and from JSON with Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed option table and collects values into nullable locals.
 * After the object closes, it builds the DTO and throws when a required field was null or absent.
 * toJson writes the seven keys in field order, reusing the same few delegate adapters built once
 * from the Moshi instance.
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
public class BlockUserResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BlockUserResponseDto>() {
  /**
   * The index of a name in this list is what selectName returns, so the when branches 0 to 6 must
   * follow this order; for example "email" yields 2.
   */
  private val options: Options = Options.of("seq", "userId", "email", "nickname", "image",
      "biography", "tags")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "seq")

  /**
   * One String adapter is shared by userId, nickname and image, which all require non-null values.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  /**
   * Shared by email and biography, the two string fields that may be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "email")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  /**
   * Every local starts as null, so after the loop a null means the key was absent or, for optional
   * fields, explicitly null.
   */
  public override fun fromJson(reader: JsonReader): BlockUserResponseDto {
    var seq: Long? = null
    var userId: String? = null
    var email: String? = null
    var nickname: String? = null
    var image: String? = null
    var biography: String? = null
    var tags: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here at once with unexpectedNull, while a
        // key that never appears is caught later by missingProperty.
        0 -> seq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seq", "seq", reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        // email, biography and tags accept null, and they stay null when their keys are missing.
        2 -> email = nullableStringAdapter.fromJson(reader)
        3 -> nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
            "nickname", reader)
        4 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        5 -> biography = nullableStringAdapter.fromJson(reader)
        6 -> tags = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipping only the name would leave the reader positioned on the
          // unread value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the last value wins, because each branch overwrites its local.
    return BlockUserResponseDto(
        seq = seq ?: throw Util.missingProperty("seq", "seq", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        email = email,
        nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        biography = biography,
        tags = tags,
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: BlockUserResponseDto?) {
    // Nulls are rejected rather than written; a caller that needs nullable output must wrap this
    // adapter with nullSafe().
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("seq")
    longAdapter.toJson(writer, `value_`.seq)
    writer.name("userId")
    stringAdapter.toJson(writer, `value_`.userId)
    writer.name("email")
    nullableStringAdapter.toJson(writer, `value_`.email)
    writer.name("nickname")
    stringAdapter.toJson(writer, `value_`.nickname)
    writer.name("image")
    stringAdapter.toJson(writer, `value_`.image)
    writer.name("biography")
    nullableStringAdapter.toJson(writer, `value_`.biography)
    writer.name("tags")
    nullableListOfStringAdapter.toJson(writer, `value_`.tags)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(BlockUserResponseDto)"
}
