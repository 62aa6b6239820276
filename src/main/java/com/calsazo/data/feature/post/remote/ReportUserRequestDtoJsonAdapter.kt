/*
 * Reads and writes the user report request as JSON. The two ids are required and the two text
 * fields are optional. fromJson gathers values by key and checks the required ones only after the
 * object ends. toJson emits all four keys in a fixed order.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReportUserRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportUserRequestDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "reportedUserId", "userId", "reportType", "reason"
    )

    /**
     * The Long adapter is non-nullable, but fromJson still guards its result with the elvis checks
     * below.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "reportedUserId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "reportType")

    override fun fromJson(reader: JsonReader): ReportUserRequestDto {
        var reportedUserId: Long? = null
        var userId: Long? = null
        var reportType: String? = null
        var reason: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either id fails at once with unexpectedNull. The same
                // field left absent fails later with missingProperty. For example, {"userId":null}
                // fails here, while {"userId":5} fails after endObject because reportedUserId is
                // missing.
                0 -> reportedUserId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reportedUserId", "reportedUserId", reader)
                1 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                2 -> reportType = nullableStringAdapter.fromJson(reader)
                3 -> reason = nullableStringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor runs only after both ids are present. reportType and reason stay null
        // when absent or null.
        return ReportUserRequestDto(
            reportedUserId ?: throw Util.missingProperty("reportedUserId", "reportedUserId", reader),
            userId ?: throw Util.missingProperty("userId", "userId", reader),
            reportType,
            reason
        )
    }

    /**
     * Both ids are written as plain Longs. The two strings pass through the nullable adapter, so a
     * null reason is handed on as null.
     */
    override fun toJson(writer: JsonWriter, value: ReportUserRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("reportedUserId")
        longAdapter.toJson(writer, value.reportedUserId)
        writer.name("userId")
        longAdapter.toJson(writer, value.userId)
        writer.name("reportType")
        nullableStringAdapter.toJson(writer, value.reportType)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value.reason)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReportUserRequestDto)"
}
