/*
 * Converts FetchProfileHistoryItemsByUserIdResponseDto to and from JSON with Moshi, mapping its
 * eleven nullable fields to lowercase keys. Three delegate adapters, built once from the Moshi
 * instance, handle the Long, String and Int values. fromJson reads the object key by key, matches
 * each name against a fixed options table whose positions are the branches of its when, and builds
 * the DTO only after the object is closed. toJson writes every key in the same order, passing each
 * value to its delegate.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FetchProfileHistoryItemsByUserIdResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<FetchProfileHistoryItemsByUserIdResponseDto>() {
    /**
     * The position of each name here is what selectName returns, so the when in fromJson depends
     * on this order. For example, "date" is index 5; inserting a name before it would send dates
     * to the wrong branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "idowner", "iditem",
        "idremote", "iditemremote", "date", "status", "created", "accomplished", "checked",
        "deleted")

    /**
     * One shared adapter serves all five Long fields, and the boxed Long type lets a JSON null
     * come back as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "date")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "status")

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("FetchProfileHistoryItemsByUserIdResponseDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FetchProfileHistoryItemsByUserIdResponseDto {
        var id: Long? = null
        var idOwner: Long? = null
        var idItem: Long? = null
        var idRemote: Long? = null
        var idItemRemote: Long? = null
        var date: String? = null
        var status: Int? = null
        var created: Int? = null
        var accomplished: Int? = null
        var checked: Int? = null
        var deleted: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any name outside options. Duplicate keys are not rejected:
            // the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> idOwner = nullableLongAdapter.fromJson(reader)
                2 -> idItem = nullableLongAdapter.fromJson(reader)
                3 -> idRemote = nullableLongAdapter.fromJson(reader)
                4 -> idItemRemote = nullableLongAdapter.fromJson(reader)
                5 -> date = nullableStringAdapter.fromJson(reader)
                6 -> status = nullableIntAdapter.fromJson(reader)
                7 -> created = nullableIntAdapter.fromJson(reader)
                8 -> accomplished = nullableIntAdapter.fromJson(reader)
                9 -> checked = nullableIntAdapter.fromJson(reader)
                10 -> deleted = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned on the
                    // next name, so the hasNext loop stays in step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the JSON leave their fields null and no field is required, so even an
        // empty object yields a DTO.
        return FetchProfileHistoryItemsByUserIdResponseDto(
            id = id,
            idOwner = idOwner,
            idItem = idItem,
            idRemote = idRemote,
            idItemRemote = idItemRemote,
            date = date,
            status = status,
            created = created,
            accomplished = accomplished,
            checked = checked,
            deleted = deleted
        )
    }

    override fun toJson(writer: JsonWriter, value: FetchProfileHistoryItemsByUserIdResponseDto?) {
        if (value == null) {
            // Only a null DTO is rejected here; null fields inside a DTO are passed on to their
            // delegates.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("idowner")
        nullableLongAdapter.toJson(writer, value.idOwner)
        writer.name("iditem")
        nullableLongAdapter.toJson(writer, value.idItem)
        writer.name("idremote")
        nullableLongAdapter.toJson(writer, value.idRemote)
        writer.name("iditemremote")
        nullableLongAdapter.toJson(writer, value.idItemRemote)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("created")
        nullableIntAdapter.toJson(writer, value.created)
        writer.name("accomplished")
        nullableIntAdapter.toJson(writer, value.accomplished)
        writer.name("checked")
        nullableIntAdapter.toJson(writer, value.checked)
        writer.name("deleted")
        nullableIntAdapter.toJson(writer, value.deleted)
        writer.endObject()
    }
}
