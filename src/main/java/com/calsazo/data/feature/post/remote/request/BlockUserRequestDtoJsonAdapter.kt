/*
 * Converts BlockUserRequestDto to and from a single-field JSON object using Moshi's streaming
 * JsonReader and JsonWriter. Writing emits blockedUserSeq through the primitive Long adapter.
 * Reading matches each key against the options list, skips keys it does not know, and fails if
 * blockedUserSeq is null or never seen. The Long adapter is requested once from the Moshi instance
 * given to the constructor and reused for every call.
 */
package com.calsazo.data.feature.post.remote.request

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class BlockUserRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BlockUserRequestDto>() {
    override fun toJson(writer: JsonWriter, value: BlockUserRequestDto?) {
        // A null DTO is refused outright; callers that need null written must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("blockedUserSeq")
        longAdapter.toJson(writer, value.blockedUserSeq)
        writer.endObject()
    }

    /**
     * Option index 0 is blockedUserSeq, and the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("blockedUserSeq")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "blockedUserSeq")

    override fun fromJson(reader: JsonReader): BlockUserRequestDto {
        var blockedUserSeq: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    blockedUserSeq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blockedUserSeq", "blockedUserSeq", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BlockUserRequestDto(
            blockedUserSeq = blockedUserSeq ?: throw Util.missingProperty("blockedUserSeq", "blockedUserSeq", reader),
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(BlockUserRequestDto)"
}
