/*
 * Reads and writes DiscoverSetDto as a JSON object with the keys dreamsCount and dreams, using an
 * int adapter and a list adapter from Moshi. fromJson gathers each known key into a local, skips
 * other keys, and builds the DTO only once the object is closed. toJson writes both keys in a
 * fixed order.
 */
package com.calsazo.data.feature.discover

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class DiscoverSetDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscoverSetDto>() {
    /**
     * Index order here decides the when branches in fromJson: 0 is dreamsCount, 1 is dreams.
     */
    private val options: Options = Options.of("dreamsCount", "dreams")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "dreamsCount")

    private val listOfDiscoverDreamDtoAdapter: JsonAdapter<List<DiscoverDreamDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DiscoverDreamDto::class.java),
        emptySet(), "dreams")

    override fun toString(): String = "GeneratedJsonAdapter(${"DiscoverSetDto"})"

    override fun fromJson(reader: JsonReader): DiscoverSetDto {
        var dreamsCount: Int? = null
        var dreams: List<DiscoverDreamDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order; if a key repeats, the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required key is rejected at once rather than treated as
                // absent.
                0 -> dreamsCount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dreamsCount", "dreamsCount", reader)
                1 -> dreams = listOfDiscoverDreamDtoAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("dreams", "dreams", reader)
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is read, so {"dreamsCount":2} fails here
        // for dreams.
        return DiscoverSetDto(
            dreamsCount = dreamsCount ?: throw Util.missingProperty("dreamsCount", "dreamsCount", reader),
            dreams = dreams ?: throw Util.missingProperty("dreams", "dreams", reader)
        )
    }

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
}
