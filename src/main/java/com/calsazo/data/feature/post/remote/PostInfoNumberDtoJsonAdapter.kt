/*
 * Reads and writes PostInfoNumberDto as a JSON object with two integer keys. fromJson fills a
 * nullable local per key and requires both before it builds the DTO. toJson always writes
 * postCount and then likeCount.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostInfoNumberDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostInfoNumberDto>() {

    /**
     * The index selectName returns follows this order: postCount is 0 and likeCount is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("postCount", "likeCount")

    /**
     * One Int adapter serves both counts.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "postCount")

    override fun fromJson(reader: JsonReader): PostInfoNumberDto {
        var postCount1: Int? = null
        var likeCount1: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values. If a key repeats, the last
            // value is kept. An explicit null throws straight away.
            when (reader.selectName(options)) {
                0 -> postCount1 = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("postCount", "postCount",
                    reader)
                1 -> likeCount1 = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("likeCount", "likeCount",
                    reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws here after the object is closed, so {"postCount":3}
        // fails on likeCount.
        return PostInfoNumberDto(
            postCount = postCount1 ?: throw Util.missingProperty("postCount", "postCount",
                reader),
            likeCount = likeCount1 ?: throw Util.missingProperty("likeCount", "likeCount",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostInfoNumberDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("postCount")
        intAdapter.toJson(writer, value_.postCount)
        writer.name("likeCount")
        intAdapter.toJson(writer, value_.likeCount)
        writer.endObject()
    }

    /**
     * 21 prefix characters, 17 for the name and 1 for the parenthesis make 39.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("PostInfoNumberDto").append(')') }
}
