/*
 * Converts PointInsertRequestDto to and from JSON with Moshi. Both properties go through nullable
 * delegate adapters resolved once at construction. Neither property is required on reading, and
 * both are handed to their adapters on writing.
 */
package com.calsazo.data.feature.point.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class PointInsertRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PointInsertRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lastSyncAt", "pointHistories")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "lastSyncAt")

    /**
     * The adapter is requested for the parameterized type List<PointHistoryDto>. Each list element
     * is therefore read and written by the adapter Moshi supplies for PointHistoryDto, so
     * element-level errors such as a missing changedAt surface from that adapter.
     */
    private val nullableListOfPointHistoryDtoAdapter: JsonAdapter<List<PointHistoryDto>?> =
        moshi.adapter<List<PointHistoryDto>?>(Types.newParameterizedType(List::class.java,
            PointHistoryDto::class.java), emptySet(), "pointHistories")

    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("PointInsertRequestDto").append(')')
        }

    /**
     * An absent field and a JSON null both leave the property null, so {} decodes to
     * PointInsertRequestDto(null, null) without error. A repeated name keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): PointInsertRequestDto {
        var _reader = reader
        var lastSyncAt: String? = null
        var pointHistories: List<PointHistoryDto>? = null

        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> lastSyncAt = nullableStringAdapter.fromJson(_reader)
                1 -> pointHistories = nullableListOfPointHistoryDtoAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return PointInsertRequestDto(
            lastSyncAt = lastSyncAt,
            pointHistories = pointHistories
        )
    }

    /**
     * Both names are always emitted in the same order, and a null field value is passed straight
     * to its nullable adapter.
     */
    public override fun toJson(writer: JsonWriter, value_: PointInsertRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lastSyncAt")
        nullableStringAdapter.toJson(writer, value_.lastSyncAt)
        writer.name("pointHistories")
        nullableListOfPointHistoryDtoAdapter.toJson(writer, value_.pointHistories)
        writer.endObject()
    }
}
