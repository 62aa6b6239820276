/*
 * Reads and writes HistoryResponseDto as a JSON object, one key at a time. Three shared delegate
 * adapters, for nullable Long, String and Int, do the per-value work in both directions. Reading
 * collects each known key into a local, skips unknown keys, and builds the DTO once the object is
 * closed. Writing emits all ten keys in a fixed order.
 */
package com.calsazo.data.feature.history.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HistoryResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HistoryResponseDto>() {
    /**
     * The position of each name here is the branch number that selectName returns in fromJson. For
     * example, "date" is index 3, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "idowner",
            "iditem", "date", "status", "deleted", "created", "accomplished", "checked", "missed")

    /**
     * javaObjectType requests the boxed Long rather than the primitive, which gives the Long? type
     * declared for this delegate. The Int delegate below does the same.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "date")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    /**
     * Every local starts as null, so a key missing from the object leaves that property null. A
     * key that appears twice keeps its last value, because each branch simply overwrites the
     * local.
     */
    override fun fromJson(reader: JsonReader): HistoryResponseDto {
        var id: Long? = null
        var idowner: Long? = null
        var iditem: Long? = null
        var date: String? = null
        var status: Int? = null
        var deleted: Int? = null
        var created: Int? = null
        var accomplished: Int? = null
        var checked: Int? = null
        var missed: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                            id = nullableLongAdapter.fromJson(reader)
                        }
                1 -> {
                            idowner = nullableLongAdapter.fromJson(reader)
                        }
                2 -> {
                            iditem = nullableLongAdapter.fromJson(reader)
                        }
                3 -> {
                            date = nullableStringAdapter.fromJson(reader)
                        }
                4 -> {
                            status = nullableIntAdapter.fromJson(reader)
                        }
                5 -> {
                            deleted = nullableIntAdapter.fromJson(reader)
                        }
                6 -> {
                            created = nullableIntAdapter.fromJson(reader)
                        }
                7 -> {
                            accomplished = nullableIntAdapter.fromJson(reader)
                        }
                8 -> {
                            checked = nullableIntAdapter.fromJson(reader)
                        }
                9 -> {
                            missed = nullableIntAdapter.fromJson(reader)
                        }
                -1 -> { // Unknown name, skip it.
                          // skipName drops the unmatched name and skipValue consumes its whole
                          // value, nested objects or arrays included. This leaves the reader at
                          // the next key or at the end of the object.
                          reader.skipName()
                          reader.skipValue()
                        }
            }
        }
        reader.endObject()
        return HistoryResponseDto(
                id = id,
                idowner = idowner,
                iditem = iditem,
                date = date,
                status = status,
                deleted = deleted,
                created = created,
                accomplished = accomplished,
                checked = checked,
                missed = missed,
                )
    }

    override fun toJson(writer: JsonWriter, value_: HistoryResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as in options, and each value goes through the same
        // delegate used to read it.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("idowner")
        nullableLongAdapter.toJson(writer, value_.idowner)
        writer.name("iditem")
        nullableLongAdapter.toJson(writer, value_.iditem)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("deleted")
        nullableIntAdapter.toJson(writer, value_.deleted)
        writer.name("created")
        nullableIntAdapter.toJson(writer, value_.created)
        writer.name("accomplished")
        nullableIntAdapter.toJson(writer, value_.accomplished)
        writer.name("checked")
        nullableIntAdapter.toJson(writer, value_.checked)
        writer.name("missed")
        nullableIntAdapter.toJson(writer, value_.missed)
        writer.endObject()
    }

    /**
     * Gives a readable label for debugging, and 40 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("HistoryResponseDto").append(')')
    }
}
