/*
 * Converts between JSON objects with lowercase keys and FetchDiscoverResponseDto, reading and
 * writing twenty-three fields through three shared Moshi adapters for nullable Long, String and
 * Int values. fromJson streams the object once. It matches each key against a prebuilt name table,
 * stores the decoded value in a local variable, and builds the DTO from all locals at the end, so
 * absent keys leave their fields null. toJson writes the same keys back in the same order as the
 * table. The adapters are resolved once from the supplied Moshi instance and reused by both
 * directions on every call.
 */
package com.calsazo.data.feature.discover.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [FetchDiscoverResponseDto].
 */
class FetchDiscoverResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FetchDiscoverResponseDto>() {

    /**
     * The position of each key here is the index selectName returns, so the numbered branches in
     * fromJson must follow the same order: "id" is 0 and "descriptioncolorhex" is 22. Inserting a
     * name in the middle shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "dateregistered", "dateupdated", "idowner", "iditem", "type", "origin", "priority",
        "due", "dayofweek", "description", "category", "note",
        "favorite", "accomplished", "deleted", "active",
        "imageid", "encouragingmessage", "referencecount",
        "popular", "new", "descriptioncolorhex",
    )

    /**
     * Resolved for the boxed Long type, so a JSON null decodes to null instead of failing; shared
     * by id and iditem.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    /**
     * Shared by all eleven string-valued keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dateRegistered")
    /**
     * Shared by the ten Int-valued keys, including favorite, deleted, active, popular and new,
     * which are read as numbers, so a JSON true or a fractional or out-of-range number there fails
     * with a JsonDataException.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "idOwner")

    /**
     * A repeated key overwrites the earlier value, so the last occurrence wins. Example: {"id": 5,
     * "new": 1, "extra": [1]} gives id = 5 and isNew = 1, skips the array, and leaves the other
     * twenty-one fields null.
     */
    override fun fromJson(reader: JsonReader): FetchDiscoverResponseDto {
        var id: Long? = null
        var dateRegistered: String? = null
        var dateUpdated: String? = null
        var idOwner: Int? = null
        var idItem: Long? = null
        var type: String? = null
        var origin: String? = null
        var priority: Int? = null
        var due: String? = null
        var dayOfWeek: Int? = null
        var description: String? = null
        var category: String? = null
        var note: String? = null
        var favorite: Int? = null
        var accomplished: Int? = null
        var deleted: Int? = null
        var active: Int? = null
        var imageId: String? = null
        var encouragingMessage: String? = null
        var referenceCount: Int? = null
        var popular: Int? = null
        var isNew: Int? = null
        var descriptionColorHex: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 without consuming a key it does
            // not know, which is why the -1 branch skips the name before skipping its value.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> dateRegistered = nullableStringAdapter.fromJson(reader)
                2 -> dateUpdated = nullableStringAdapter.fromJson(reader)
                3 -> idOwner = nullableIntAdapter.fromJson(reader)
                4 -> idItem = nullableLongAdapter.fromJson(reader)
                5 -> type = nullableStringAdapter.fromJson(reader)
                6 -> origin = nullableStringAdapter.fromJson(reader)
                7 -> priority = nullableIntAdapter.fromJson(reader)
                8 -> due = nullableStringAdapter.fromJson(reader)
                9 -> dayOfWeek = nullableIntAdapter.fromJson(reader)
                10 -> description = nullableStringAdapter.fromJson(reader)
                11 -> category = nullableStringAdapter.fromJson(reader)
                12 -> note = nullableStringAdapter.fromJson(reader)
                13 -> favorite = nullableIntAdapter.fromJson(reader)
                14 -> accomplished = nullableIntAdapter.fromJson(reader)
                15 -> deleted = nullableIntAdapter.fromJson(reader)
                16 -> active = nullableIntAdapter.fromJson(reader)
                17 -> imageId = nullableStringAdapter.fromJson(reader)
                18 -> encouragingMessage = nullableStringAdapter.fromJson(reader)
                19 -> referenceCount = nullableIntAdapter.fromJson(reader)
                20 -> popular = nullableIntAdapter.fromJson(reader)
                21 -> isNew = nullableIntAdapter.fromJson(reader)
                22 -> descriptionColorHex = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Values are passed through exactly as read, nulls included; this adapter applies no
        // defaults.
        return FetchDiscoverResponseDto(
            id = id,
            dateRegistered = dateRegistered,
            dateUpdated = dateUpdated,
            idOwner = idOwner,
            idItem = idItem,
            type = type,
            origin = origin,
            priority = priority,
            due = due,
            dayOfWeek = dayOfWeek,
            description = description,
            category = category,
            note = note,
            favorite = favorite,
            accomplished = accomplished,
            deleted = deleted,
            active = active,
            imageId = imageId,
            encouragingMessage = encouragingMessage,
            referenceCount = referenceCount,
            popular = popular,
            isNew = isNew,
            descriptionColorHex = descriptionColorHex,
        )
    }

    /**
     * Writes all 23 names in options order. A null property is handed to the writer's null
     * handling, which with Moshi's default serializeNulls = false drops that key from the output.
     */
    override fun toJson(writer: JsonWriter, value_: FetchDiscoverResponseDto?) {
        // A null top-level DTO is rejected rather than written as JSON null, so callers that need
        // nulls must wrap the adapter in nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("dateregistered")
        nullableStringAdapter.toJson(writer, value_.dateRegistered)
        writer.name("dateupdated")
        nullableStringAdapter.toJson(writer, value_.dateUpdated)
        writer.name("idowner")
        nullableIntAdapter.toJson(writer, value_.idOwner)
        writer.name("iditem")
        nullableLongAdapter.toJson(writer, value_.idItem)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("origin")
        nullableStringAdapter.toJson(writer, value_.origin)
        writer.name("priority")
        nullableIntAdapter.toJson(writer, value_.priority)
        writer.name("due")
        nullableStringAdapter.toJson(writer, value_.due)
        writer.name("dayofweek")
        nullableIntAdapter.toJson(writer, value_.dayOfWeek)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("favorite")
        nullableIntAdapter.toJson(writer, value_.favorite)
        writer.name("accomplished")
        nullableIntAdapter.toJson(writer, value_.accomplished)
        writer.name("deleted")
        nullableIntAdapter.toJson(writer, value_.deleted)
        writer.name("active")
        nullableIntAdapter.toJson(writer, value_.active)
        writer.name("imageid")
        nullableStringAdapter.toJson(writer, value_.imageId)
        writer.name("encouragingmessage")
        nullableStringAdapter.toJson(writer, value_.encouragingMessage)
        writer.name("referencecount")
        nullableIntAdapter.toJson(writer, value_.referenceCount)
        writer.name("popular")
        nullableIntAdapter.toJson(writer, value_.popular)
        // The property isNew maps to the JSON key "new", which is index 21 in options, so reading
        // and writing must change together.
        writer.name("new")
        nullableIntAdapter.toJson(writer, value_.isNew)
        writer.name("descriptioncolorhex")
        nullableStringAdapter.toJson(writer, value_.descriptionColorHex)
        writer.endObject()
    }

    /**
     * Label returned when the adapter is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(FetchDiscoverResponseDto)"
}
