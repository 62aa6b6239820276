/*
 * Converts PointHistoryDto to and from a JSON object. Moshi finds this class through
 * @JsonClass(generateAdapter = true). At construction it resolves two delegate adapters from the
 * given Moshi instance, one for String and one for Long. fromJson matches each incoming name
 * against a fixed options table and stores the decoded value in a local slot. Once the object
 * closes, every one of the seven properties must have been seen. toJson writes all seven names in
 * a fixed order.
 */
package com.calsazo.data.feature.point.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PointHistoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PointHistoryDto>() {
    /**
     * The position of each name in this table is the index that selectName returns. The when
     * branches in fromJson depend on this order, so adding or reordering a name means renumbering
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pointCategory", "pointOrigin",
        "changedAt", "changeAmount", "currentPoint", "accumulatedPoint", "reason")

    /**
     * One String adapter serves all four string properties and one Long adapter serves all three
     * numeric ones. The third argument only labels the property in Moshi's error reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "pointCategory")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
        emptySet(), "changeAmount")

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PointHistoryDto").append(')')
    }

    /**
     * A JSON null for any property throws unexpectedNull at once. A property that never appears
     * throws missingProperty only after the object is fully read. If a name repeats, the last
     * value wins. For example, {"changeAmount":5,"changeAmount":7,...} yields 7.
     */
    public override fun fromJson(reader: JsonReader): PointHistoryDto {
        var _reader = reader
        var pointCategory: String? = null
        var pointOrigin: String? = null
        var changedAt: String? = null
        var changeAmount: Long? = null
        var currentPoint: Long? = null
        var accumulatedPoint: Long? = null
        var reason: String? = null

        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> pointCategory = stringAdapter.fromJson(_reader) ?: throw
                        Util.unexpectedNull("pointCategory", "pointCategory", _reader)
                1 -> pointOrigin = stringAdapter.fromJson(_reader) ?: throw
                        Util.unexpectedNull("pointOrigin", "pointOrigin", _reader)
                2 -> changedAt = stringAdapter.fromJson(_reader) ?: throw
                        Util.unexpectedNull("changedAt", "changedAt", _reader)
                3 -> changeAmount = longAdapter.fromJson(_reader) ?: throw
                        Util.unexpectedNull("changeAmount", "changeAmount", _reader)
                4 -> currentPoint = longAdapter.fromJson(_reader) ?: throw
                        Util.unexpectedNull("currentPoint", "currentPoint", _reader)
                5 -> accumulatedPoint = longAdapter.fromJson(_reader) ?: throw
                        Util.unexpectedNull("accumulatedPoint", "accumulatedPoint", _reader)
                6 -> reason = stringAdapter.fromJson(_reader) ?: throw
                        Util.unexpectedNull("reason", "reason", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return PointHistoryDto(
            pointCategory = pointCategory ?: throw Util.missingProperty("pointCategory",
                "pointCategory", _reader),
            pointOrigin = pointOrigin ?: throw Util.missingProperty("pointOrigin", "pointOrigin",
                _reader),
            changedAt = changedAt ?: throw Util.missingProperty("changedAt", "changedAt", _reader),
            changeAmount = changeAmount ?: throw Util.missingProperty("changeAmount", "changeAmount",
                _reader),
            currentPoint = currentPoint ?: throw Util.missingProperty("currentPoint", "currentPoint",
                _reader),
            accumulatedPoint = accumulatedPoint ?: throw Util.missingProperty("accumulatedPoint",
                "accumulatedPoint", _reader),
            reason = reason ?: throw Util.missingProperty("reason", "reason", _reader)
        )
    }

    /**
     * Writing a null value directly is rejected. Callers must wrap the adapter with nullSafe() to
     * write nullable values.
     */
    public override fun toJson(writer: JsonWriter, value_: PointHistoryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pointCategory")
        stringAdapter.toJson(writer, value_.pointCategory)
        writer.name("pointOrigin")
        stringAdapter.toJson(writer, value_.pointOrigin)
        writer.name("changedAt")
        stringAdapter.toJson(writer, value_.changedAt)
        writer.name("changeAmount")
        longAdapter.toJson(writer, value_.changeAmount)
        writer.name("currentPoint")
        longAdapter.toJson(writer, value_.currentPoint)
        writer.name("accumulatedPoint")
        longAdapter.toJson(writer, value_.accumulatedPoint)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
