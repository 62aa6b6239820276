/*
 * Maps LimitationDto to and from a JSON object whose one member, aiDreamLimit, holds a long
 * number. Parsing collects that member in a loop, skipping any unrecognised names and values, then
 * requires it once the object closes. Writing emits just that member.
 */
package com.calsazo.data.feature.version.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LimitationDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LimitationDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("aiDreamLimit")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "aiDreamLimit")

    override fun fromJson(reader: JsonReader): LimitationDto {
        // Nullable so that not-yet-seen differs from every real value, and a limit of 0 in the
        // JSON still counts as present.
        var aiDreamLimit: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> aiDreamLimit = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aiDreamLimit",
                        "aiDreamLimit", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An input object with no aiDreamLimit, for example an empty one, ends here with a
        // missing-property error instead of getting a default.
        return LimitationDto(
            aiDreamLimit = aiDreamLimit ?: throw Util.missingProperty("aiDreamLimit", "aiDreamLimit",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LimitationDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("aiDreamLimit")
        longAdapter.toJson(writer, value.aiDreamLimit)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LimitationDto").append(')')
    }
}
