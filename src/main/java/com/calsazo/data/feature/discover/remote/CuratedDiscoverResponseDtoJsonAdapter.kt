/*
 * Reads and writes CuratedDiscoverResponseDto as a JSON object with five required keys. The JSON
 * keys post, bodiesCount and bodies map to the properties curatedPost, curatedPostBodiesCount and
 * curatedPostBodies; dreamsCount and dreams keep their names. Nested adapters come from Moshi
 * once, in the constructor. fromJson fills one nullable local per key and builds the DTO only
 * after the object closes. It throws on any JSON null or absent key. toJson writes the keys in the
 * table's order.
 */
package com.calsazo.data.feature.discover.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CuratedDiscoverResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CuratedDiscoverResponseDto>() {
    /**
     * The order sets the selectName indices the when branches use: post is 0, dreams is 4, and
     * unknown keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("post",
        "bodiesCount",
        "bodies",
        "dreamsCount",
        "dreams")

    private val curatedPostResponseDtoAdapter: JsonAdapter<CuratedPostResponseDto> =
        moshi.adapter(CuratedPostResponseDto::class.java, emptySet(), "curatedPost")

    /**
     * This single Int adapter serves both bodiesCount and dreamsCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "curatedPostBodiesCount")

    private val listOfCuratedPostBodyResponseDtoAdapter:
            JsonAdapter<List<CuratedPostBodyResponseDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CuratedPostBodyResponseDto::class.java), emptySet(), "curatedPostBodies")

    private val listOfDiscoverDreamDtoAdapter: JsonAdapter<List<DiscoverDreamDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DiscoverDreamDto::class.java),
            emptySet(), "dreams")

    /**
     * Keys may arrive in any order, since each value is stored by index and checked only at the
     * end.
     */
    override fun fromJson(reader: JsonReader): CuratedDiscoverResponseDto {
        var curatedPost: CuratedPostResponseDto? = null
        var curatedPostBodiesCount: Int? = null
        var curatedPostBodies: List<CuratedPostBodyResponseDto>? = null
        var dreamsCount: Int? = null
        var dreams: List<DiscoverDreamDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> curatedPost = curatedPostResponseDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("curatedPost", "post", reader)
                // The error names both the Kotlin property and the JSON key, such as
                // curatedPostBodiesCount and bodiesCount.
                1 -> curatedPostBodiesCount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("curatedPostBodiesCount", "bodiesCount", reader)
                2 -> curatedPostBodies = listOfCuratedPostBodyResponseDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("curatedPostBodies", "bodies", reader)
                3 -> dreamsCount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dreamsCount", "dreamsCount", reader)
                4 -> dreams = listOfDiscoverDreamDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dreams", "dreams", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unmatched keys and their values, even nested objects, are consumed without
                    // being stored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON object lacking, for example, dreams throws missingProperty naming dreams, even if
        // the other four keys parsed.
        return CuratedDiscoverResponseDto(
                curatedPost = curatedPost ?: throw Util.missingProperty("curatedPost", "post",
                        reader),
                curatedPostBodiesCount = curatedPostBodiesCount ?:
                        throw Util.missingProperty("curatedPostBodiesCount", "bodiesCount", reader),
                curatedPostBodies = curatedPostBodies ?: throw Util.missingProperty("curatedPostBodies",
                        "bodies", reader),
                dreamsCount = dreamsCount ?: throw Util.missingProperty("dreamsCount", "dreamsCount",
                        reader),
                dreams = dreams ?: throw Util.missingProperty("dreams", "dreams", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CuratedDiscoverResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Output uses the JSON names, so a round trip yields keys that fromJson accepts.
        writer.name("post")
        curatedPostResponseDtoAdapter.toJson(writer, value.curatedPost)
        writer.name("bodiesCount")
        intAdapter.toJson(writer, value.curatedPostBodiesCount)
        writer.name("bodies")
        listOfCuratedPostBodyResponseDtoAdapter.toJson(writer, value.curatedPostBodies)
        writer.name("dreamsCount")
        intAdapter.toJson(writer, value.dreamsCount)
        writer.name("dreams")
        listOfDiscoverDreamDtoAdapter.toJson(writer, value.dreams)
        writer.endObject()
    }

    /**
     * 48 is 21 prefix characters, 26 for CuratedDiscoverResponseDto and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CuratedDiscoverResponseDto").append(')')
    }
}
