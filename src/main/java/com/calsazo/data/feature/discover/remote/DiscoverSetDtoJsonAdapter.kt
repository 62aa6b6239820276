/*
 * Converts a DiscoverSetDto to and from a JSON object that has the keys dreamsCount and dreams.
 * The int adapter and the list adapter come from the Moshi instance passed to the constructor, and
 * the adapter uses them for every read and write. Reading takes the keys in any order and skips
 * keys it does not know. It builds the DTO only after endObject. Both keys are required, and
 * neither may be null.
 */
package com.calsazo.data.feature.discover.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DiscoverSetDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscoverSetDto>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must stay
     * in step with the branches 0 and 1 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dreamsCount", "dreams")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "dreamsCount")

    private val listOfDiscoverDreamDtoAdapter: JsonAdapter<List<DiscoverDreamDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DiscoverDreamDto::class.java),
            emptySet(), "dreams")

    override fun fromJson(reader: JsonReader): DiscoverSetDto {
        var dreamsCount: Int? = null
        var dreams: List<DiscoverDreamDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for this key is rejected at once instead of leaving the field unset.
                // A repeated key overwrites the value read earlier.
                0 -> dreamsCount = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dreamsCount", "dreamsCount", reader)
                1 -> dreams = listOfDiscoverDreamDtoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dreams", "dreams", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local at null, so the build throws missingProperty.
        // For example, {"dreams":[]} fails on dreamsCount.
        return DiscoverSetDto(
            dreamsCount = dreamsCount ?: throw Util.missingProperty("dreamsCount",
                "dreamsCount", reader),
            dreams = dreams ?: throw Util.missingProperty("dreams", "dreams", reader)
        )
    }

    /**
     * A null value is refused here, so callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: DiscoverSetDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dreamsCount")
        intAdapter.toJson(writer, value.dreamsCount)
        writer.name("dreams")
        listOfDiscoverDreamDtoAdapter.toJson(writer, value.dreams)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DiscoverSetDto").append(')')
    }
}
