/*
 * Reads and writes PointDto as a JSON object with one required Long, point. Unknown keys are
 * skipped, and an explicit null or a missing key throws JsonDataException. toJson rejects a null
 * DTO.
 */
package com.calsazo.data.feature.point.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PointDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PointDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("point")

    /**
     * Reading into Long keeps values above the Int range, for example 3000000000, which an Int
     * property would reject.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "point")

    /**
     * 30 is 21 for the prefix, 8 for PointDto and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("PointDto").append(')')
        }

    override fun fromJson(reader: JsonReader): PointDto {
        var point: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If point appears twice, the last value wins.
                    point = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("point", "point",
                        reader)
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // The null check runs once the object is consumed.
        return PointDto(
            point = point ?: throw Util.missingProperty("point", "point", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PointDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("point")
        longAdapter.toJson(writer, value_.point)
        writer.endObject()
    }
}
