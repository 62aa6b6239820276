/*
 * Converts between JSON objects with lowercase keys and FetchProfileItemsByUserIdResponseDto for
 * Moshi. The `options` table turns each key into an index. `fromJson` dispatches on that index to
 * one of three nullable delegate adapters (Long, String, Int), keeps the values in locals, and
 * builds the DTO once the object closes. `toJson` walks the same 23 keys in the same order. The
 * delegates are built once in the constructor and shared by every read and write.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FetchProfileItemsByUserIdResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FetchProfileItemsByUserIdResponseDto>() {
    /**
     * Returns a fixed label; the 58 is only the builder's starting capacity, so a longer string
     * would still be built correctly.
     */
    public override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("FetchProfileItemsByUserIdResponseDto")
        append(')')
    }

    /**
     * `selectName` returns a key's position in this list, and the `when` branches in `fromJson`
     * depend on it. Inserting a name anywhere but the end shifts every later index. Keys are
     * lowercase and differ from the Kotlin names, e.g. "dateregistered" fills dateRegistered and
     * "new" fills isNew.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "dateregistered",
        "dateupdated",
        "idowner",
        "iditem",
        "type",
        "origin",
        "priority",
        "due",
        "dayofweek",
        "description",
        "category",
        "note",
        "favorite",
        "accomplished",
        "deleted",
        "active",
        "imageid",
        "encouragingmessage",
        "referencecount",
        "popular",
        "new",
        "descriptioncolorhex",
    )

    /**
     * `javaObjectType` asks for the boxed Long so the adapter can hold null; this one instance
     * serves both id and idItem.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "id",
        )

    /**
     * Shared by all ten text fields, including the dates, which stay plain strings with no date
     * parsing here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "dateRegistered",
        )

    /**
     * Shared by the flag-like fields (favorite, accomplished, deleted, active, popular, isNew) and
     * by counts. They are read as numbers, so a JSON true/false there fails instead of being
     * converted.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "idOwner",
        )

    /**
     * Every local starts as null, so a missing key and an explicit JSON null both give null in the
     * DTO; no field is required. If a key appears twice, the later value overwrites the earlier
     * one.
     */
    public override fun fromJson(reader: JsonReader): FetchProfileItemsByUserIdResponseDto {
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
        // The next token must be an object start, or the reader throws before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // A known key gives its index in `options`, e.g. "priority" gives 7; a name not in the
            // table gives -1.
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

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // `skipValue` discards the whole value, including nested arrays or objects, so
                    // extra server fields do not stop parsing unless the reader is set to fail on
                    // unknown names.
                    reader.skipValue()
                }
            }
        }
        // This must come after the loop has consumed every name; it moves the reader past the
        // closing brace so the caller can continue.
        reader.endObject()
        // Named arguments keep each local matched to its property, even though the DTO's parameter
        // order is not visible here.
        return FetchProfileItemsByUserIdResponseDto(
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
     * A null DTO is rejected rather than written as JSON null; callers needing null support wrap
     * this adapter with `nullSafe()`.
     */
    public override fun toJson(writer: JsonWriter, value_: FetchProfileItemsByUserIdResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 23 names are always passed to the writer. A null property is written as JSON null
        // only when the writer serializes nulls; otherwise the name and value are dropped.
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
        // The key is "new" while the property is isNew, mirroring index 21 in `options`; both
        // places must change together.
        writer.name("new")
        nullableIntAdapter.toJson(writer, value_.isNew)
        writer.name("descriptioncolorhex")
        nullableStringAdapter.toJson(writer, value_.descriptionColorHex)
        writer.endObject()
    }
}
