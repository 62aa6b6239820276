/*
 * Reads and writes DiscoverItemAsset as a flat JSON object with 23 lowercase keys, using Moshi's
 * streaming reader and writer. Three shared value adapters, for nullable Long, String and Int,
 * handle every field. The key list in options, the index branches in fromJson and the name calls
 * in toJson must therefore keep the same order and spelling. Reading accepts missing, null,
 * reordered and unknown keys, and gives null for anything absent. Writing hands every property to
 * the writer in the fixed order of the options list.
 */
package com.calsazo.data.feature.discover.local

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DiscoverItemAssetJsonAdapter(moshi: Moshi) : JsonAdapter<DiscoverItemAsset>() {
    /**
     * Each name's position here is the index that selectName returns, so inserting or reordering a
     * key shifts every branch in fromJson. For example, "due" sits at index 8 and must stay paired
     * with the due branch. Matching is exact, so a key sent as "dateRegistered" does not match
     * "dateregistered" and falls to the -1 branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "dateregistered",
            "dateupdated", "idowner", "iditem", "type", "origin", "priority", "due", "dayofweek",
            "description", "category", "note", "favorite", "accomplished", "deleted", "active",
            "imageid", "encouragingmessage", "referencecount", "popular", "new",
            "descriptioncolorhex")

    /**
     * One adapter per value type is reused for every field of that type. The third argument names
     * only the first such field; this one also serves idItem.
     */
    private val nullableLongAdapter: JsonAdapter<kotlin.Long?> =
        moshi.adapter(kotlin.Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<kotlin.String?> =
        moshi.adapter(kotlin.String::class.java, emptySet(), "dateRegistered")

    private val nullableIntAdapter: JsonAdapter<kotlin.Int?> =
        moshi.adapter(kotlin.Int::class.javaObjectType, emptySet(), "idOwner")

    /**
     * Each local starts as null and is set only when its key appears, so an absent key and an
     * explicit JSON null both give a null property. If a key repeats, the later value overwrites
     * the earlier one.
     */
    override fun fromJson(reader: JsonReader): DiscoverItemAsset? {
        var id: kotlin.Long? = null
        var dateRegistered: kotlin.String? = null
        var dateUpdated: kotlin.String? = null
        var idOwner: kotlin.Int? = null
        var idItem: kotlin.Long? = null
        var type: kotlin.String? = null
        var origin: kotlin.String? = null
        var priority: kotlin.Int? = null
        var due: kotlin.String? = null
        var dayOfWeek: kotlin.Int? = null
        var description: kotlin.String? = null
        var category: kotlin.String? = null
        var note: kotlin.String? = null
        var favorite: kotlin.Int? = null
        var accomplished: kotlin.Int? = null
        var deleted: kotlin.Int? = null
        var active: kotlin.Int? = null
        var imageId: kotlin.String? = null
        var encouragingMessage: kotlin.String? = null
        var referenceCount: kotlin.Int? = null
        var popular: kotlin.Int? = null
        // This local is called new, but it fills the isNew property and is written back under the
        // key "new".
        var new: kotlin.Int? = null
        var descriptionColorHex: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name only when it matches an option. On -1 the name is still
            // pending, so both skipName and skipValue are needed to step past the unknown pair
            // before the next hasNext.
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
                21 -> new = nullableIntAdapter.fromJson(reader)
                22 -> descriptionColorHex = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must follow the loop so the reader sits after the closing brace, ready for any enclosing
        // adapter.
        reader.endObject()
        return DiscoverItemAsset(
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
            isNew = new,
            descriptionColorHex = descriptionColorHex
        )
    }

    /**
     * Throws on a null value instead of writing one. Callers that may hold null need the nullSafe
     * wrapper, which writes the JSON null itself.
     */
    override fun toJson(writer: JsonWriter, value_: DiscoverItemAsset?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key spellings here must match the options list, so that output read back by fromJson
        // lands in the same properties. Null properties are passed on to the writer, which by
        // Moshi's default drops that name and value unless serializeNulls is enabled.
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
        writer.name("new")
        nullableIntAdapter.toJson(writer, value_.isNew)
        writer.name("descriptioncolorhex")
        nullableStringAdapter.toJson(writer, value_.descriptionColorHex)
        writer.endObject()
    }

    /**
     * The capacity 39 is the exact length of the result: 21 characters for the prefix with its
     * opening parenthesis, 17 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("DiscoverItemAsset").append(')') }
}
