/*
 * Maps PetFeedResponseDto to and from a JSON object whose pet value is a nested PetStatusDto and
 * whose gritSeed value is a nested PointHistoryDto. Each nested object is handed to the adapter
 * Moshi resolves for that type, so those types' own fields are handled there and not here.
 * fromJson accepts the two keys in any order, ignores all other keys, and throws if either key is
 * null or absent. toJson writes pet, then gritSeed.
 */
package com.calsazo.data.feature.pet.remote

import com.calsazo.data.feature.point.remote.PointHistoryDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantVisibilityModifier", "ClassName", "REDUNDANT_PROJECTION")
class PetFeedResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PetFeedResponseDto>() {
    private val options: Options = Options.of("pet", "gritSeed")

    /**
     * Both nested adapters are fetched from the same Moshi instance in the constructor, so each
     * type must be resolvable at that point or construction fails.
     */
    private val petStatusDtoAdapter: JsonAdapter<PetStatusDto> = moshi.adapter<PetStatusDto>(PetStatusDto::class.java, emptySet(), "pet")

    private val pointHistoryDtoAdapter: JsonAdapter<PointHistoryDto> = moshi.adapter<PointHistoryDto>(PointHistoryDto::class.java, emptySet(), "gritSeed")

    override fun fromJson(reader: JsonReader): PetFeedResponseDto {
        reader.beginObject()
        var _pet: PetStatusDto? = null
        var _gritSeed: PointHistoryDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The nested adapter consumes the whole pet object and leaves the reader on
                    // the next key; {"pet":null,...} stops here with unexpectedNull before
                    // gritSeed is read.
                    _pet = petStatusDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pet", "pet", reader)
                }
                1 -> {
                    _gritSeed = pointHistoryDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gritSeed", "gritSeed", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both values are checked only after the whole object is consumed, so a payload missing
        // both keys reports pet.
        return PetFeedResponseDto(
            pet = _pet ?: throw Util.missingProperty("pet", "pet", reader),
            gritSeed = _gritSeed ?: throw Util.missingProperty("gritSeed", "gritSeed", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PetFeedResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pet")
        petStatusDtoAdapter.toJson(writer, value_.pet)
        writer.name("gritSeed")
        pointHistoryDtoAdapter.toJson(writer, value_.gritSeed)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PetFeedResponseDto)"
}
