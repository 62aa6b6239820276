/*
 * Reads and writes FetchProfileTag as a JSON object with four keys. fromJson matches each name
 * against options by index and decodes its value with the adapter for that type, then builds the
 * object. toJson writes all four keys in a fixed order, null values included.
 */
package com.calsazo.data.feature.profiletag.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FetchProfileTagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FetchProfileTag>() {
    /**
     * The position of each name is the index that fromJson switches on: 0 id, 1 category, 2 tag, 3
     * priority.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "category", "tag",
        "priority")

    /**
     * The boxed Long type lets a JSON null decode to null instead of failing; the last argument
     * names the property in lookup errors.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "category")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "priority")

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("FetchProfileTag").append(')') }

    override fun fromJson(reader: JsonReader): FetchProfileTag {
        var id: Long? = null
        var category: String? = null
        var tag: String? = null
        var priority: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader on the next key, so
                    // unknown fields are dropped without ending the loop.
                    reader.skipValue()
                }
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> category = nullableStringAdapter.fromJson(reader)
                2 -> tag = nullableStringAdapter.fromJson(reader)
                3 -> priority = nullableIntAdapter.fromJson(reader)
            }
        }
        // A key that never appeared keeps its local at null, so {"id":5} yields category, tag and
        // priority all null.
        reader.endObject()
        return FetchProfileTag(
            id = id,
            category = category,
            tag = tag,
            priority = priority
        )
    }

    override fun toJson(writer: JsonWriter, value: FetchProfileTag?) {
        if (value == null) {
            // A null object is refused here; writing JSON null needs an adapter wrapped with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value.tag)
        writer.name("priority")
        nullableIntAdapter.toJson(writer, value.priority)
        writer.endObject()
    }
}
