/*
 * Converts SendbirdFileJsonModel to and from JSON in the same way as the user-response adapter.
 * fromJson routes each key through its options index to a String or Long delegate and skips
 * unknown keys. toJson writes all four keys in a fixed order. A null model passed to toJson throws
 * instead of producing JSON null.
 */
package com.calsazo.data.feature.sendbird.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SendbirdFileJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendbirdFileJsonModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "url",
        "name",
        "size",
        "type"
    )

    /**
     * Shared by url, name and type; "url" is only the field name given to the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "url"
        )

    /**
     * The boxed Long lets size hold null when the key is missing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "size"
        )

    override fun fromJson(reader: JsonReader): SendbirdFileJsonModel {
        var url: String? = null
        var name: String? = null
        var size: Long? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 3 follow the order of options. For example, "size" returns 2 and its
            // value goes through the Long delegate.
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> size = nullableLongAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SendbirdFileJsonModel(
            url = url,
            name = name,
            size = size,
            type = type
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SendbirdFileJsonModel?
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("size")
        nullableLongAdapter.toJson(writer, value.size)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * 43 is the exact length of the result: 21 for the prefix, 21 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("SendbirdFileJsonModel")
            append(")")
        }
    }
}
