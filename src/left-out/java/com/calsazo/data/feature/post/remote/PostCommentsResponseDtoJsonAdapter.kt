/*
 * Reads and writes PostCommentsResponseDto as a JSON object with Moshi, and passes each field to a
 * per-type adapter that it gets from the Moshi instance once, at construction. fromJson matches
 * each key to an index in a prepared options table, skips unknown keys, and records in a bit mask
 * whether id, the only parameter with a default, was present. When id was present, the data class
 * constructor is called directly. Otherwise a constructor that applies Kotlin defaults is looked
 * up by reflection, cached and invoked. toJson writes the seven fields in a fixed order under the
 * same JSON names.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PostCommentsResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostCommentsResponseDto>() {
  /**
   * The order of these names fixes the indices that selectName returns, so reordering them means
   * changing the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "dateRegistered",
      "dateUpdated", "user", "comment", "postId", "deleted")


  /**
   * This adapter serves both id and postId. The boxed Long type lets a JSON null be read as null
   * instead of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")


  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dateRegistered")


  private val nullableUserDtoAdapter: JsonAdapter<UserDto?> = moshi.adapter(UserDto::class.java,
      emptySet(), "user")


  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "deleted")


  /**
   * Volatile makes a constructor cached by one thread visible to the others. If two threads race,
   * the only result is a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PostCommentsResponseDto>? = null

  public override fun fromJson(reader: JsonReader): PostCommentsResponseDto {
    var id: Long? = null
    var dateRegistered: String? = null
    var dateUpdated: String? = null
    var user: UserDto? = null
    var comment: String? = null
    var postId: Long? = null
    var deleted: Boolean? = null
    // Bit 0 stands for id, and a set bit means "use the default". The mask starts at -1 with all
    // bits set. Reading id clears bit 0, which leaves 0xfffffffe, or -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          id = this.nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          dateRegistered = this.nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          dateUpdated = this.nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          user = this.nullableUserDtoAdapter.fromJson(reader)
        }
        4 -> {
          comment = this.nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          postId = this.nullableLongAdapter.fromJson(reader)
        }
        6 -> {
          deleted = this.nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals -2 whenever the id key appeared, even with a null value. In that case every
    // defaulted parameter was supplied.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PostCommentsResponseDto(
          id = id,
          dateRegistered = dateRegistered,
          dateUpdated = dateUpdated,
          user = user,
          comment = comment,
          postId = postId,
          deleted = deleted
      )
    } else {
      // This constructor takes the seven fields, then the mask and a marker argument. Because bit
      // 0 is still set, it gives id its declared default of null.
      val localConstructor: Constructor<PostCommentsResponseDto> = this.constructorRef ?:
          PostCommentsResponseDto::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, UserDto::class.java, String::class.java,
          Long::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id,
          dateRegistered,
          dateUpdated,
          user,
          comment,
          postId,
          deleted,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: PostCommentsResponseDto?) {
    // A null value cannot be written as an object here, so the caller has to handle null itself.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.nullableLongAdapter.toJson(writer, value.id)
    writer.name("dateRegistered")
    this.nullableStringAdapter.toJson(writer, value.dateRegistered)
    writer.name("dateUpdated")
    this.nullableStringAdapter.toJson(writer, value.dateUpdated)
    writer.name("user")
    this.nullableUserDtoAdapter.toJson(writer, value.user)
    writer.name("comment")
    this.nullableStringAdapter.toJson(writer, value.comment)
    writer.name("postId")
    this.nullableLongAdapter.toJson(writer, value.postId)
    writer.name("deleted")
    this.nullableBooleanAdapter.toJson(writer, value.deleted)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PostCommentsResponseDto").append(')') }
}
