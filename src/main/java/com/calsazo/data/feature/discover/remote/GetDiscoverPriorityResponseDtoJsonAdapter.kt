/*
 * Converts between JSON and GetDiscoverPriorityResponseDto using four keys: id, category,
 * iddiscoveritem and priority. It follows the same pattern as the other DTO adapter. A name table
 * fixes an index for each key, fromJson collects values into nullable locals and builds the DTO
 * once the object closes, and toJson writes the keys back in table order. Three Moshi adapters for
 * boxed Long, String and Int are resolved once from the constructor's Moshi and shared by both
 * directions.
 */
package com.calsazo.data.feature.discover.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [GetDiscoverPriorityResponseDto].
 */
class GetDiscoverPriorityResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetDiscoverPriorityResponseDto>() {

    /**
     * Indexes 0 to 3 follow this order, and the when branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "category", "iddiscoveritem", "priority",
    )

    /**
     * Serves both id and iddiscoveritem; a JSON null decodes to null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "category")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "priority")

    /**
     * Missing keys stay null, unknown keys are skipped and a repeated key keeps its last value.
     * Example: {"priority": 2, "x": true} yields priority = 2 and the other three fields null.
     */
    override fun fromJson(reader: JsonReader): GetDiscoverPriorityResponseDto {
        var id: Long? = null
        var category: String? = null
        var idDiscoverItem: Long? = null
        var priority: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A return of -1 means the key is not in options and has not been consumed, so the
            // name is skipped before its value.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> category = nullableStringAdapter.fromJson(reader)
                2 -> idDiscoverItem = nullableLongAdapter.fromJson(reader)
                3 -> priority = nullableIntAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return GetDiscoverPriorityResponseDto(
            id = id,
            category = category,
            idDiscoverItem = idDiscoverItem,
            priority = priority,
        )
    }

    /**
     * Always writes the four names in options order. Null properties are dropped or written as
     * null depending on the writer's serializeNulls setting, and a null DTO throws.
     */
    override fun toJson(writer: JsonWriter, value_: GetDiscoverPriorityResponseDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("iddiscoveritem")
        nullableLongAdapter.toJson(writer, value_.idDiscoverItem)
        writer.name("priority")
        nullableIntAdapter.toJson(writer, value_.priority)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetDiscoverPriorityResponseDto)"
}
