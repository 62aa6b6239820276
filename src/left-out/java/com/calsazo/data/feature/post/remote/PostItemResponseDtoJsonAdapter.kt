/*
 * Reads and writes PostItemResponseDto as a JSON object for Moshi, key by key. Keys are matched
 * through the options list, and each value goes to a per-type adapter fetched once from the Moshi
 * instance at construction. fromJson gathers the values into local variables and builds the DTO
 * only after the object ends, so it can check that itemType is present. toJson writes all eleven
 * properties in a fixed order.
 */
package com.calsazo.data.feature.post.remote

import com.calsazo.domain.global.model.ItemType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostItemResponseDtoJsonAdapter(
    moshi: Moshi,
): JsonAdapter<PostItemResponseDto>() {
    /**
     * Order matters here. selectName returns the index into this list, and the branches in
     * fromJson assume 0 means itemUuid and 10 means dayOfWeek, so inserting a key would shift
     * every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "itemUuid",
            "originItemUuid",
            "itemType",
            "description",
            "note",
            "ownerHistory",
            "category",
            "imageId",
            "parentItemUuid",
            "due",
            "dayOfWeek"
        )

    /**
     * One adapter serves all eight nullable String properties, for both reading and writing.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, setOf(), "itemUuid")
    private val itemTypeAdapter = moshi.adapter<ItemType>(ItemType::class.java, setOf(), "itemType")
    private val nullableListOfPostItemOwnerHistoryDtoAdapter =
        moshi.adapter<List<PostItemOwnerHistoryDto>?>(
            Types.newParameterizedType(List::class.java, PostItemOwnerHistoryDto::class.java),
            setOf(),
            "ownerHistory"
        )
    /**
     * javaObjectType requests the boxed Integer type, so this adapter can return and accept null
     * for dayOfWeek instead of a primitive int.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, setOf(), "dayOfWeek")
    override fun fromJson(reader: JsonReader): PostItemResponseDto {
        var itemUuid: String? = null
        var originItemUuid: String? = null
        var itemType: ItemType? = null
        var description: String? = null
        var note: String? = null
        var ownerHistory: List<PostItemOwnerHistoryDto>? = null
        var category: String? = null
        var imageId: String? = null
        var parentItemUuid: String? = null
        var due: String? = null
        var dayOfWeek: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> itemUuid = nullableStringAdapter.fromJson(reader)
                1 -> originItemUuid = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for itemType fails here with unexpectedNull, while a
                // missing key is caught later as a missing property. If a key appears twice, the
                // later value overwrites the earlier one.
                2 -> itemType = itemTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("itemType", "itemType", reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> note = nullableStringAdapter.fromJson(reader)
                5 -> ownerHistory = nullableListOfPostItemOwnerHistoryDtoAdapter.fromJson(reader)
                6 -> category = nullableStringAdapter.fromJson(reader)
                7 -> imageId = nullableStringAdapter.fromJson(reader)
                8 -> parentItemUuid = nullableStringAdapter.fromJson(reader)
                9 -> due = nullableStringAdapter.fromJson(reader)
                10 -> dayOfWeek = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after endObject, once every key has been seen. If itemType never appeared,
        // missingProperty is thrown and no DTO is built.
        return PostItemResponseDto(
            itemUuid = itemUuid,
            originItemUuid = originItemUuid,
            itemType = itemType ?: throw Util.missingProperty("itemType", "itemType", reader),
            description = description,
            note = note,
            ownerHistory = ownerHistory,
            category = category,
            imageId = imageId,
            parentItemUuid = parentItemUuid,
            due = due,
            dayOfWeek = dayOfWeek
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PostItemResponseDto?
    ) {
        // Only non-null input is accepted; callers that may pass null need the nullSafe wrapper,
        // as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, each through the adapter used to read it.
        // Whether null values appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("itemUuid")
        nullableStringAdapter.toJson(writer, value.itemUuid)

        writer.name("originItemUuid")
        nullableStringAdapter.toJson(writer, value.originItemUuid)

        writer.name("itemType")
        itemTypeAdapter.toJson(writer, value.itemType)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)

        writer.name("ownerHistory")
        nullableListOfPostItemOwnerHistoryDtoAdapter.toJson(writer, value.ownerHistory)

        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)

        writer.name("imageId")
        nullableStringAdapter.toJson(writer, value.imageId)

        writer.name("parentItemUuid")
        nullableStringAdapter.toJson(writer, value.parentItemUuid)

        writer.name("due")
        nullableStringAdapter.toJson(writer, value.due)

        writer.name("dayOfWeek")
        nullableIntAdapter.toJson(writer, value.dayOfWeek)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostItemResponseDto)"


}
