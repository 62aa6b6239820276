/*
 * Converts between a JSON object and FetchProfileResponseDto with Moshi, one field at a time.
 * fromJson matches each incoming key against a fixed table of names, reads the value through one
 * of three shared nullable adapters into a local variable, and builds the DTO once the object
 * closes. toJson writes the same eighteen keys in table order. Keys that are missing leave their
 * field null, and unknown keys are skipped. The order of the name table and the branch numbers in
 * fromJson must stay in step.
 */
package com.calsazo.data.feature.profile.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FetchProfileResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FetchProfileResponseDto>() {
  /**
   * selectName returns a name's position in this list, so "private" is index 17 and lands in
   * isPrivate. Inserting or reordering a name shifts the meaning of every branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "dateregistered",
      "dateupdated", "email", "password", "name", "type", "ssoid", "sample", "imageid", "nickname",
      "profilemessage", "profiletag1", "profiletag2", "profiletag3", "profiletag4", "profiletag5",
      "private")

  /**
   * One adapter serves the Long field. Asking for the boxed javaObjectType means a JSON null reads
   * back as null instead of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by all fifteen String fields, even though it is labelled with the first one that
   * requests it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dateregistered")

  /**
   * Used for both "sample" and "private", which travel as integer flags here rather than JSON
   * booleans.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sample")

  /**
   * Every local starts as null, so a key absent from the payload yields null in the DTO rather
   * than an error. A key that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): FetchProfileResponseDto {
    var id: Long? = null
    var dateregistered: String? = null
    var dateupdated: String? = null
    var email: String? = null
    var password: String? = null
    var name: String? = null
    var type: String? = null
    var ssoid: String? = null
    var sample: Int? = null
    var imageid: String? = null
    var nickname: String? = null
    var profilemessage: String? = null
    var profiletag1: String? = null
    var profiletag2: String? = null
    var profiletag3: String? = null
    var profiletag4: String? = null
    var profiletag5: String? = null
    var isPrivate: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in the options table gives -1.
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> dateregistered = nullableStringAdapter.fromJson(reader)
        2 -> dateupdated = nullableStringAdapter.fromJson(reader)
        3 -> email = nullableStringAdapter.fromJson(reader)
        4 -> password = nullableStringAdapter.fromJson(reader)
        5 -> name = nullableStringAdapter.fromJson(reader)
        6 -> type = nullableStringAdapter.fromJson(reader)
        7 -> ssoid = nullableStringAdapter.fromJson(reader)
        8 -> sample = nullableIntAdapter.fromJson(reader)
        9 -> imageid = nullableStringAdapter.fromJson(reader)
        10 -> nickname = nullableStringAdapter.fromJson(reader)
        11 -> profilemessage = nullableStringAdapter.fromJson(reader)
        12 -> profiletag1 = nullableStringAdapter.fromJson(reader)
        13 -> profiletag2 = nullableStringAdapter.fromJson(reader)
        14 -> profiletag3 = nullableStringAdapter.fromJson(reader)
        15 -> profiletag4 = nullableStringAdapter.fromJson(reader)
        16 -> profiletag5 = nullableStringAdapter.fromJson(reader)
        17 -> isPrivate = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The DTO is built only after endObject succeeds, so a truncated or malformed object throws
    // from the reader before anything is returned.
    return FetchProfileResponseDto(
        id = id,
        dateregistered = dateregistered,
        dateupdated = dateupdated,
        email = email,
        password = password,
        name = name,
        type = type,
        ssoid = ssoid,
        sample = sample,
        imageid = imageid,
        nickname = nickname,
        profilemessage = profilemessage,
        profiletag1 = profiletag1,
        profiletag2 = profiletag2,
        profiletag3 = profiletag3,
        profiletag4 = profiletag4,
        profiletag5 = profiletag5,
        isPrivate = isPrivate
    )
  }

  /**
   * Writes all eighteen keys in table order, including those whose value is null. Whether a null
   * field actually appears in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FetchProfileResponseDto?) {
    // A null root DTO is refused outright instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("dateregistered")
    nullableStringAdapter.toJson(writer, value_.dateregistered)
    writer.name("dateupdated")
    nullableStringAdapter.toJson(writer, value_.dateupdated)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("ssoid")
    nullableStringAdapter.toJson(writer, value_.ssoid)
    writer.name("sample")
    nullableIntAdapter.toJson(writer, value_.sample)
    writer.name("imageid")
    nullableStringAdapter.toJson(writer, value_.imageid)
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value_.nickname)
    writer.name("profilemessage")
    nullableStringAdapter.toJson(writer, value_.profilemessage)
    writer.name("profiletag1")
    nullableStringAdapter.toJson(writer, value_.profiletag1)
    writer.name("profiletag2")
    nullableStringAdapter.toJson(writer, value_.profiletag2)
    writer.name("profiletag3")
    nullableStringAdapter.toJson(writer, value_.profiletag3)
    writer.name("profiletag4")
    nullableStringAdapter.toJson(writer, value_.profiletag4)
    writer.name("profiletag5")
    nullableStringAdapter.toJson(writer, value_.profiletag5)
    writer.name("private")
    nullableIntAdapter.toJson(writer, value_.isPrivate)
    writer.endObject()
  }

  /**
   * The 45 passed to buildString is only a starting capacity; the resulting text is fixed.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FetchProfileResponseDto").append(')')
    }
}
