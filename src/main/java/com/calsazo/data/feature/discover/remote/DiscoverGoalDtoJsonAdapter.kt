/*
 * Reads and writes DiscoverGoalDto as a JSON object for Moshi. fromJson walks the object's names
 * once and matches each one against the options table by index. It hands every matched value to
 * one shared DiscoverSetDto adapter and skips keys it does not recognise. toJson writes the eleven
 * names in a fixed order and passes each set, null or not, to that same nested adapter. The Moshi
 * instance is used only at construction to look up the nested adapter.
 */
package com.calsazo.data.feature.discover.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DiscoverGoalDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DiscoverGoalDto>() {
  /**
   * The order of names here fixes the index that selectName returns, so it must match the branches
   * in fromJson. For example, "Career" sits at position 5 and its value lands in career.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("New", "Popular", "Health", "Learning",
      "Enjoyment", "Career", "Wealth", "Relationship", "Travel", "General", "All")

  /**
   * All eleven fields share the DiscoverSetDto type, so one nullable adapter serves every one of
   * them.
   */
  private val nullableDiscoverSetDtoAdapter: JsonAdapter<DiscoverSetDto?> =
      moshi.adapter(DiscoverSetDto::class.java, emptySet(), "new")

  override fun fromJson(reader: JsonReader): DiscoverGoalDto {
    // Every local starts as null, so a category absent from the JSON stays null and no key is
    // required.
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
      // A key that appears twice overwrites the earlier value with the later one. A name outside
      // options yields -1.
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
          // Unknown name, skip it.
          reader.skipName()
          // The value has to be skipped as well as the name, so that the reader is positioned at
          // the next name or at the end of the object.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace. The loop above only ends once hasNext reports no more
    // names.
    reader.endObject()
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
        all = all,
    )
  }

  override fun toJson(writer: JsonWriter, value_: DiscoverGoalDto?) {
    // A null DTO is rejected here rather than written as JSON null. The error message points to
    // the nullSafe wrapper for that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The names are written in the same order as the options table, each followed by its set
    // passed through the shared adapter.
    writer.name("New")
    nullableDiscoverSetDtoAdapter.toJson(writer, value_.new)

    writer.name("Popular")
    nullableDiscoverSetDtoAdapter.toJson(writer, value_.popular)

    writer.name("Health")
    nullableDiscoverSetDtoAdapter.toJson(writer, value_.health)

    writer.name("Learning")
    nullableDiscoverSetDtoAdapter.toJson(writer, value_.learning)

    writer.name("Enjoyment")
    nullableDiscoverSetDtoAdapter.toJson(writer, value_.enjoyment)

    writer.name("Career")
    nullableDiscoverSetDtoAdapter.toJson(writer, value_.career)

    writer.name("Wealth")
    nullableDiscoverSetDtoAdapter.toJson(writer, value_.wealth)

    writer.name("Relationship")
    nullableDiscoverSetDtoAdapter.toJson(writer, value_.relationship)

    writer.name("Travel")
    nullableDiscoverSetDtoAdapter.toJson(writer, value_.travel)

    writer.name("General")
    nullableDiscoverSetDtoAdapter.toJson(writer, value_.general)

    writer.name("All")
    nullableDiscoverSetDtoAdapter.toJson(writer, value_.all)

    writer.endObject()
  }

  /**
   * The capacity is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 15
   * for "DiscoverGoalDto" and 1 for the closing parenthesis, which makes 37.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DiscoverGoalDto").append(')')
  }
}
