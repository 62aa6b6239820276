/*
 * Converts between ReportPostRequestDto and its JSON object, following the same steps as the
 * comment-report adapter but with postId in place of postCommentId. The shared Long adapter reads
 * both ids, and the nullable String adapter reads both text fields. fromJson accepts keys in any
 * order, skips unknown ones and requires postId and userId, while toJson writes all four keys in a
 * fixed order.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReportPostRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReportPostRequestDto>() {
  /**
   * selectName maps postId, userId, reportType and reason to 0 through 3 to match the when
   * branches below, and any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("postId", "userId", "reportType",
      "reason")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "postId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reportType")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ReportPostRequestDto").append(')') }

  override fun fromJson(reader: JsonReader): ReportPostRequestDto {
    var postId: Long? = null
    var userId: Long? = null
    var reportType: String? = null
    var reason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> postId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId", "postId",
            reader)
        1 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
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
    // An id absent from the object throws missingProperty here. A repeated key simply overwrites
    // its local, so the last occurrence wins.
    return ReportPostRequestDto(
        postId = postId ?: throw Util.missingProperty("postId", "postId", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        reportType = reportType,
        reason = reason
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReportPostRequestDto?) {
    // Only a non-null value can be written, so a nullable caller needs the nullSafe wrapper named
    // in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("postId")
    longAdapter.toJson(writer, value_.postId)
    writer.name("userId")
    longAdapter.toJson(writer, value_.userId)
    writer.name("reportType")
    nullableStringAdapter.toJson(writer, value_.reportType)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
