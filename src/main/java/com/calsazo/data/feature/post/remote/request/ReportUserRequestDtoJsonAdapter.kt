/*
 * Serializes ReportUserRequestDto to and from a JSON object using Moshi. Values are read key by
 * key into nullable locals, unrecognized keys are skipped along with their values, and a repeated
 * key keeps its last value. The DTO is built after endObject and fails if reportedUserSeq never
 * appeared, while type and reason may be absent. Writing always emits the three names in
 * declaration order.
 */
package com.calsazo.data.feature.post.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ReportUserRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ReportUserRequestDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "reportedUserSeq", "type", "reason",
    )

    /**
     * Uses the primitive long adapter, so reportedUserSeq cannot be JSON null.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "reportedUserSeq")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): ReportUserRequestDto {
        var reportedUserSeq: Long? = null
        var type: String? = null
        var reason: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The returned index picks the branch; an unmatched name returns -1 and is left for
            // skipName to consume.
            when (reader.selectName(options)) {
                0 -> reportedUserSeq = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("reportedUserSeq", "reportedUserSeq", reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> reason = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ReportUserRequestDto(
            reportedUserSeq = reportedUserSeq
                ?: throw missingProperty("reportedUserSeq", "reportedUserSeq", reader),
            type = type,
            reason = reason,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReportUserRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in a fixed order: reportedUserSeq, type, reason. A null type or reason
        // follows the writer's serializeNulls rule.
        writer.beginObject()
        writer.name("reportedUserSeq")
        longAdapter.toJson(writer, value_.reportedUserSeq)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReportUserRequestDto)"
}
