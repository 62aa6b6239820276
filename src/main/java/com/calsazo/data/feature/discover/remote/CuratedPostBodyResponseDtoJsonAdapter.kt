/*
 * Converts JSON objects to and from CuratedPostBodyResponseDto with Moshi's streaming reader and
 * writer. fromJson matches each key against a prebuilt name table and reads its value through a
 * shared delegate adapter. It holds the values in local nullable variables until the object
 * closes, then rejects any missing required integer. toJson writes all five keys in a fixed order,
 * and the adapter's fields are set once in the constructor.
 */
package com.calsazo.data.feature.discover.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CuratedPostBodyResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CuratedPostBodyResponseDto>() {

    /**
     * The position of each name here is the index selectName returns, from 0 for curationBodySeq
     * to 4 for image, so reordering this list means renumbering the when branches.
     */
    private val options = JsonReader.Options.of(
        "curationBodySeq",
        "curationPostSeq",
        "ascOrder",
        "text",
        "image"
    )

    /**
     * One Int adapter serves all three integer fields; the last argument only names a field for
     * Moshi's error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "curationBodySeq")
    /**
     * Shared by text and image; a JSON null here yields a Kotlin null instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): CuratedPostBodyResponseDto {
        // Starting every local at null lets the checks after the loop treat null as "key never
        // seen".
        var curationBodySeq: Int? = null
        var curationPostSeq: Int? = null
        var ascOrder: Int? = null
        var text: String? = null
        var image: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required integer fails here with unexpectedNull,
                    // a different error from the missingProperty thrown when the key is absent.
                    curationBodySeq = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "curationBodySeq",
                            "curationBodySeq",
                            reader
                        )
                }
                1 -> {
                    curationPostSeq = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "curationPostSeq",
                            "curationPostSeq",
                            reader
                        )
                }
                2 -> {
                    ascOrder = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "ascOrder",
                            "ascOrder",
                            reader
                        )
                }
                3 -> text = nullableStringAdapter.fromJson(reader)
                4 -> image = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Index -1 means the name is not in options; skipping both the name and its
                    // value lets unknown keys pass without failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The presence checks run only after the whole object is consumed, so
        // {"curationBodySeq":1,"curationPostSeq":2} fails here at ascOrder; text and image have no
        // check and stay null when absent.
        if (curationBodySeq == null) throw Util.missingProperty(
            "curationBodySeq",
            "curationBodySeq",
            reader
        )
        if (curationPostSeq == null) throw Util.missingProperty(
            "curationPostSeq",
            "curationPostSeq",
            reader
        )
        if (ascOrder == null) throw Util.missingProperty(
            "ascOrder",
            "ascOrder",
            reader
        )

        return CuratedPostBodyResponseDto(
            curationBodySeq = curationBodySeq,
            curationPostSeq = curationPostSeq,
            ascOrder = ascOrder,
            text = text,
            image = image,
        )
    }

    override fun toJson(writer: JsonWriter, value: CuratedPostBodyResponseDto?) {
        // This adapter never writes a top-level null itself; callers needing that wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("curationBodySeq")
        intAdapter.toJson(writer, value.curationBodySeq)
        writer.name("curationPostSeq")
        intAdapter.toJson(writer, value.curationPostSeq)
        writer.name("ascOrder")
        intAdapter.toJson(writer, value.ascOrder)
        // A null text or image goes to the writer as a null value, so whether the key appears
        // depends on the writer's serializeNulls setting.
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CuratedPostBodyResponseDto)"
}
