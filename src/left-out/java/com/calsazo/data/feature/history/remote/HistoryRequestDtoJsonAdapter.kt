/*
 * Reads and writes HistoryRequestDto as a JSON object, passing each field to a nullable Long,
 * String or Int adapter taken from the Moshi instance. Reading matches each key against a fixed
 * options table whose position picks the field, and writing emits the ten keys in that same order.
 * Because every DTO field is nullable, neither direction rejects a missing or null value.
 */
package com.calsazo.data.feature.history.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HistoryRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HistoryRequestDto>() {
    /**
     * Each name's position is the index selectName returns, so this order must match the when
     * branches in fromJson; for example, "date" sits at index 3 and fills date.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "idowner", "iditem", "date", "status", "deleted", "created",
        "accomplished", "checked", "missed"
    )
    /**
     * javaObjectType asks for the boxed Long so that JSON null can be read and written. This one
     * adapter serves id, idowner and iditem.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "date")
    /**
     * One boxed Int adapter covers status and all five flag fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(HistoryRequestDto)"

    override fun fromJson(reader: JsonReader): HistoryRequestDto {
        // Each field starts as null and stays null if its key never appears, so a missing key and
        // an explicit null give the same result.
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
            when (reader.selectName(this.options)) {
                0 -> id = this.nullableLongAdapter.fromJson(reader)
                1 -> idowner = this.nullableLongAdapter.fromJson(reader)
                2 -> iditem = this.nullableLongAdapter.fromJson(reader)
                3 -> date = this.nullableStringAdapter.fromJson(reader)
                4 -> status = this.nullableIntAdapter.fromJson(reader)
                5 -> deleted = this.nullableIntAdapter.fromJson(reader)
                6 -> created = this.nullableIntAdapter.fromJson(reader)
                7 -> accomplished = this.nullableIntAdapter.fromJson(reader)
                8 -> checked = this.nullableIntAdapter.fromJson(reader)
                9 -> missed = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName moves past the unmatched key and skipValue
                    // past its value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so missing keys never make this construction fail, and a repeated
        // key keeps the last value read.
        return HistoryRequestDto(
            id = id,
            idowner = idowner,
            iditem = iditem,
            date = date,
            status = status,
            deleted = deleted,
            created = created,
            accomplished = accomplished,
            checked = checked,
            missed = missed
        )
    }

    /**
     * A null DTO is refused outright. For a non-null one, the ten keys are written in fixed order,
     * each value going to its field's adapter; whether the key of a null value is kept depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: HistoryRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableLongAdapter.toJson(writer, value_.id)
        writer.name("idowner")
        this.nullableLongAdapter.toJson(writer, value_.idowner)
        writer.name("iditem")
        this.nullableLongAdapter.toJson(writer, value_.iditem)
        writer.name("date")
        this.nullableStringAdapter.toJson(writer, value_.date)
        writer.name("status")
        this.nullableIntAdapter.toJson(writer, value_.status)
        writer.name("deleted")
        this.nullableIntAdapter.toJson(writer, value_.deleted)
        writer.name("created")
        this.nullableIntAdapter.toJson(writer, value_.created)
        writer.name("accomplished")
        this.nullableIntAdapter.toJson(writer, value_.accomplished)
        writer.name("checked")
        this.nullableIntAdapter.toJson(writer, value_.checked)
        writer.name("missed")
        this.nullableIntAdapter.toJson(writer, value_.missed)
        writer.endObject()
    }
}
