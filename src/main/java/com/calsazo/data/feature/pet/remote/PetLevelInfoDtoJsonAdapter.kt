/*
 * Converts PetLevelInfoDto to and from JSON objects with six whole-number fields, all read and
 * written through one shared Long adapter. fromJson matches each key against the precomputed
 * options, skips unknown keys and keeps each value in a nullable local. It builds the DTO only
 * after the object closes, and throws if any field was null or never appeared. toJson writes the
 * same six fields in a fixed order and refuses a null value.
 */
package com.calsazo.data.feature.pet.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PetLevelInfoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PetLevelInfoDto>() {
    /**
     * The option indices follow this order (0 is level, 5 is dailyMetabolism), and the when
     * branches in fromJson rely on it, so reordering names here needs matching branch changes.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("level", "evolution", "petSpeciesSeq", "totalExpThreshold", "dailyMaxExpChange", "dailyMetabolism")

    /**
     * One adapter serves all six fields because each is a Long; "level" is only the field name
     * handed to Moshi for this lookup.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "level")

    override fun fromJson(reader: JsonReader): PetLevelInfoDto {
        // A null local means "not seen yet": a JSON null throws while reading, so a null left
        // after the loop can only mean the key was absent.
        var level: Long? = null
        var evolution: Long? = null
        var petSpeciesSeq: Long? = null
        var totalExpThreshold: Long? = null
        var dailyMaxExpChange: Long? = null
        var dailyMetabolism: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a JSON null value throws unexpectedNull at once. If a
                // key repeats, the later value overwrites the earlier one.
                0 -> level = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
                1 -> evolution = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evolution", "evolution", reader)
                2 -> petSpeciesSeq = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("petSpeciesSeq", "petSpeciesSeq", reader)
                3 -> totalExpThreshold = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalExpThreshold", "totalExpThreshold", reader)
                4 -> dailyMaxExpChange = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyMaxExpChange", "dailyMaxExpChange", reader)
                5 -> dailyMetabolism = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyMetabolism", "dailyMetabolism", reader)
            }
        }
        reader.endObject()
        // The missing checks run in argument order after endObject, so for input {"level":3} the
        // error names evolution, the first absent field.
        return PetLevelInfoDto(
            level = level ?: throw Util.missingProperty("level", "level", reader),
            evolution = evolution ?: throw Util.missingProperty("evolution", "evolution", reader),
            petSpeciesSeq = petSpeciesSeq ?: throw Util.missingProperty("petSpeciesSeq", "petSpeciesSeq", reader),
            totalExpThreshold = totalExpThreshold ?: throw Util.missingProperty("totalExpThreshold", "totalExpThreshold", reader),
            dailyMaxExpChange = dailyMaxExpChange ?: throw Util.missingProperty("dailyMaxExpChange", "dailyMaxExpChange", reader),
            dailyMetabolism = dailyMetabolism ?: throw Util.missingProperty("dailyMetabolism", "dailyMetabolism", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PetLevelInfoDto?) {
        // The adapter itself is non-null; callers that may pass null must wrap it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six fields are always written, in the same order as the options list.
        writer.beginObject()
        writer.name("level")
        this.longAdapter.toJson(writer, value.level)
        writer.name("evolution")
        this.longAdapter.toJson(writer, value.evolution)
        writer.name("petSpeciesSeq")
        this.longAdapter.toJson(writer, value.petSpeciesSeq)
        writer.name("totalExpThreshold")
        this.longAdapter.toJson(writer, value.totalExpThreshold)
        writer.name("dailyMaxExpChange")
        this.longAdapter.toJson(writer, value.dailyMaxExpChange)
        writer.name("dailyMetabolism")
        this.longAdapter.toJson(writer, value.dailyMetabolism)
        writer.endObject()
    }

    /**
     * The capacity 37 equals the length of the literal, so the builder never grows.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(PetLevelInfoDto)") }
}
