/*
 * Reads and writes DiscoverGoalDto with Moshi, and all eleven category fields are optional. One
 * DiscoverSetDto adapter from the Moshi instance handles every category. fromJson stores each
 * value by its options index, with no null or missing-field checks and with unknown names skipped.
 * An empty object therefore gives a DTO whose fields are all null. toJson writes all eleven names
 * in the table's order and hands every value, null or not, to the same adapter.
 */
package com.calsazo.data.feature.discover

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DiscoverGoalDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscoverGoalDto>() {
    /**
     * Positions must match the when branches 0 to 10 in fromJson; for example "Travel" is index 8.
     * Names must match exactly, so a lowercase "travel" key falls to -1 and is skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("New", "Popular", "Health", "Learning", "Enjoyment",
            "Career", "Wealth", "Relationship", "Travel", "General", "All")
    /**
     * This single adapter is reused for all eleven categories. Its results are stored without a
     * null check, so whatever it returns for a JSON null is kept as the field value.
     */
    private val nullableDiscoverSetDtoAdapter: JsonAdapter<DiscoverSetDto?> =
        moshi.adapter(DiscoverSetDto::class.java, emptySet(), "new")

    /**
     * Unlike the dream adapter, this one has no missing-property checks. A category absent from
     * the input stays null, and when a key repeats the later value wins.
     */
    override fun fromJson(reader: JsonReader): DiscoverGoalDto {
        var new: DiscoverSetDto? = null
        var popular: DiscoverSetDto? = null
        var health: DiscoverSetDto? = null
        var learning: DiscoverSetDto? = null
        var enjoyment: DiscoverSetDto? = null
        var career: DiscoverSetDto? = null
        var wealth: DiscoverSetDto? = null
        var relationship: DiscoverSetDto? = null
        var travel: DiscoverSetDto? = null
        var general: DiscoverSetDto? = null
        var all: DiscoverSetDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> new = nullableDiscoverSetDtoAdapter.fromJson(reader)
                1 -> popular = nullableDiscoverSetDtoAdapter.fromJson(reader)
                2 -> health = nullableDiscoverSetDtoAdapter.fromJson(reader)
                3 -> learning = nullableDiscoverSetDtoAdapter.fromJson(reader)
                4 -> enjoyment = nullableDiscoverSetDtoAdapter.fromJson(reader)
                5 -> career = nullableDiscoverSetDtoAdapter.fromJson(reader)
                6 -> wealth = nullableDiscoverSetDtoAdapter.fromJson(reader)
                7 -> relationship = nullableDiscoverSetDtoAdapter.fromJson(reader)
                8 -> travel = nullableDiscoverSetDtoAdapter.fromJson(reader)
                9 -> general = nullableDiscoverSetDtoAdapter.fromJson(reader)
                10 -> all = nullableDiscoverSetDtoAdapter.fromJson(reader)
                -1 -> {
                    // Consumes the unknown name and its entire value, so that fields this adapter
                    // does not know about are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The locals go straight into the DTO, so the result is built even if none of the eleven
        // keys were present.
        return DiscoverGoalDto(
            new = new,
            popular = popular,
            health = health,
            learning = learning,
            enjoyment = enjoyment,
            career = career,
            wealth = wealth,
            relationship = relationship,
            travel = travel,
            general = general,
            all = all
        )
    }

    override fun toJson(writer: JsonWriter, value: DiscoverGoalDto?) {
        if (value == null) {
            // The DTO itself must not be null, even though each of its categories may be; wrap the
            // adapter with nullSafe() to allow a null DTO.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The fields are written in the options order, and each category's value, including null,
        // is passed to the shared adapter.
        writer.beginObject()
        writer.name("New")
        nullableDiscoverSetDtoAdapter.toJson(writer, value.new)
        writer.name("Popular")
        nullableDiscoverSetDtoAdapter.toJson(writer, value.popular)
        writer.name("Health")
        nullableDiscoverSetDtoAdapter.toJson(writer, value.health)
        writer.name("Learning")
        nullableDiscoverSetDtoAdapter.toJson(writer, value.learning)
        writer.name("Enjoyment")
        nullableDiscoverSetDtoAdapter.toJson(writer, value.enjoyment)
        writer.name("Career")
        nullableDiscoverSetDtoAdapter.toJson(writer, value.career)
        writer.name("Wealth")
        nullableDiscoverSetDtoAdapter.toJson(writer, value.wealth)
        writer.name("Relationship")
        nullableDiscoverSetDtoAdapter.toJson(writer, value.relationship)
        writer.name("Travel")
        nullableDiscoverSetDtoAdapter.toJson(writer, value.travel)
        writer.name("General")
        nullableDiscoverSetDtoAdapter.toJson(writer, value.general)
        writer.name("All")
        nullableDiscoverSetDtoAdapter.toJson(writer, value.all)
        writer.endObject()
    }

    /**
     * The capacity of 37 is 21 characters for "GeneratedJsonAdapter(", plus 15 for
     * "DiscoverGoalDto", plus 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DiscoverGoalDto").append(')')
    }
}
