/*
 * Reads and writes a PostItemsResponseResultDto as a JSON object with the keys "count" and "data"
 * through Moshi. Each value goes to a child adapter taken from the Moshi instance at construction.
 * Both keys are required on read, so a JSON null or an absent key ends in an exception. Keys it
 * does not know are skipped.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostItemsResponseResultDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostItemsResponseResultDto>() {

    /**
     * selectName returns the position of a key in this list, so the numbered when branches below
     * depend on this order.
     */
    private val jsonObject = JsonReader.Options.of("count", "data")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "count")
    private val postItemResponseDtoNullableListAdapter = moshi.adapter<List<PostItemResponseDto>>(Types.newParameterizedType(List::class.java, PostItemResponseDto::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): PostItemsResponseResultDto {
        var count: Int? = null
        var data: List<PostItemResponseDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(jsonObject)) {
                0 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                }
                1 -> {
                    data = postItemResponseDtoNullableListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // Ignore unknown keys
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Presence is checked only after the whole object has been read, so a key that never
        // appeared is reported as missing here. If a key appears twice, the later value wins
        // because each branch overwrites its local.
        return PostItemsResponseResultDto(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PostItemsResponseResultDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("data")
        postItemResponseDtoNullableListAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostItemsResponseResultDto)"
}
