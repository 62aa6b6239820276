/*
 * Moshi adapter that converts DeletedDreamRequestDto to and from a JSON object with two required
 * string keys. fromJson collects each value into a nullable local and builds the object only when
 * both keys were present, skipping any unknown key. toJson writes both keys in a fixed order.
 */
package com.calsazo.data.feature.goal.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeletedDreamRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeletedDreamRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("offlineDreamId",
        "offlineDeletedAt")

    /**
     * A single non-null String adapter serves both fields, since both have the same type and the
     * same null rule.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "offlineDreamId")

    /**
     * 44 is the exact length: 21 for the prefix, 22 for DeletedDreamRequestDto and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DeletedDreamRequestDto").append(')')
    }

    override fun fromJson(reader: JsonReader): DeletedDreamRequestDto {
        var offlineDreamId: String? = null
        var offlineDeletedAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull here, whereas a key that never appears throws
                // missingProperty after the loop.
                0 -> offlineDreamId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offlineDreamId", "offlineDreamId", reader)
                1 -> offlineDeletedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offlineDeletedAt", "offlineDeletedAt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeletedDreamRequestDto(
            offlineDreamId = offlineDreamId ?: throw Util.missingProperty("offlineDreamId", "offlineDreamId", reader),
            offlineDeletedAt = offlineDeletedAt ?: throw Util.missingProperty("offlineDeletedAt", "offlineDeletedAt", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null; the message points callers that need null
     * output to nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: DeletedDreamRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("offlineDreamId")
        stringAdapter.toJson(writer, value.offlineDreamId)
        writer.name("offlineDeletedAt")
        stringAdapter.toJson(writer, value.offlineDeletedAt)
        writer.endObject()
    }
}
