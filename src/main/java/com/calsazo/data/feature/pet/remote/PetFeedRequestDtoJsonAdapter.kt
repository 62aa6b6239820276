/*
 * Reads and writes PetFeedRequestDto as a two-key JSON object, petSeq and gritSeed, using one
 * shared Long adapter for both values. fromJson collects each known key into a nullable local and
 * skips unknown keys along with their values. It builds the DTO only after endObject, once both
 * keys are present. toJson always emits petSeq first and then gritSeed.
 */
package com.calsazo.data.feature.pet.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantVisibilityModifier", "ClassName", "REDUNDANT_PROJECTION")
class PetFeedRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PetFeedRequestDto>() {
    private val options: Options = Options.of("petSeq", "gritSeed")

    /**
     * One primitive-long adapter serves both keys, even though it was requested under the petSeq
     * label.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "petSeq")

    override fun fromJson(reader: JsonReader): PetFeedRequestDto {
        reader.beginObject()
        var _petSeq: Long? = null
        var _gritSeed: Long? = null
        // For {"petSeq":3,"note":"x","gritSeed":10} the loop sets petSeq to 3, skips note, then
        // sets gritSeed to 10; a repeated key simply overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _petSeq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("petSeq", "petSeq", reader)
                }
                1 -> {
                    _gritSeed = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gritSeed", "gritSeed", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also discards nested objects or arrays, so an unknown structured
                    // field does not derail the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The order of keys in the input does not matter; a missing key throws missingProperty
        // naming that key, and petSeq is checked first.
        return PetFeedRequestDto(
            petSeq = _petSeq ?: throw Util.missingProperty("petSeq", "petSeq", reader),
            gritSeed = _gritSeed ?: throw Util.missingProperty("gritSeed", "gritSeed", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PetFeedRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("petSeq")
        longAdapter.toJson(writer, value_.petSeq)
        writer.name("gritSeed")
        longAdapter.toJson(writer, value_.gritSeed)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PetFeedRequestDto)"
}
