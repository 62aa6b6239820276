/*
 * Converts DeletePostRequestDto to and from a JSON object holding only feedSeq. toJson writes that
 * one Long. fromJson reads keys until the object ends, keeps the last feedSeq value if the key
 * repeats, and discards every other key together with its value. A JSON null or an absent feedSeq
 * makes fromJson throw.
 */
package com.calsazo.data.feature.post.remote.request

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DeletePostRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeletePostRequestDto>() {
    override fun toJson(writer: JsonWriter, value: DeletePostRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("feedSeq")
        longAdapter.toJson(writer, value.feedSeq)
        writer.endObject()
    }

    private val options: JsonReader.Options = JsonReader.Options.of("feedSeq")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "feedSeq")

    override fun fromJson(reader: JsonReader): DeletePostRequestDto {
        var feedSeq: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws here with unexpectedNull, while a missing key is
                    // only caught after the loop by missingProperty.
                    feedSeq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedSeq", "feedSeq", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeletePostRequestDto(
            feedSeq = feedSeq ?: throw Util.missingProperty("feedSeq", "feedSeq", reader),
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeletePostRequestDto)"
}
