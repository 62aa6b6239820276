/*
 * Converts between ReportCommentRequestDto and its JSON object. Two delegate adapters from the
 * given Moshi are shared across fields: the Long one serves both ids, and the nullable String one
 * serves reportType and reason. fromJson reads keys in any order into nullable locals, skips
 * unknown keys, and requires both ids before building the object. toJson rejects a null value and
 * writes all four keys in declaration order.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReportCommentRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReportCommentRequestDto>() {
  /**
   * Positions 0 to 3 here are the numbers the when branches in fromJson match on, and any other
   * key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("postCommentId", "userId",
      "reportType", "reason")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "postCommentId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reportType")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ReportCommentRequestDto").append(')') }

  override fun fromJson(reader: JsonReader): ReportCommentRequestDto {
    var postCommentId: Long? = null
    var userId: Long? = null
    var reportType: String? = null
    var reason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either id throws unexpectedNull at once rather than waiting for the
        // missing-key check after the loop.
        0 -> postCommentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postCommentId",
            "postCommentId", reader)
        1 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        // Both string fields accept null, so a JSON null and an absent key each leave the value
        // null.
        2 -> reportType = nullableStringAdapter.fromJson(reader)
        3 -> reason = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReportCommentRequestDto(
        postCommentId = postCommentId ?: throw Util.missingProperty("postCommentId",
            "postCommentId", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        reportType = reportType,
        reason = reason
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReportCommentRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("postCommentId")
    longAdapter.toJson(writer, value_.postCommentId)
    writer.name("userId")
    longAdapter.toJson(writer, value_.userId)
    writer.name("reportType")
    nullableStringAdapter.toJson(writer, value_.reportType)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
