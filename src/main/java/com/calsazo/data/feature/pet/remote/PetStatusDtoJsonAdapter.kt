/*
 * Converts between JSON objects and PetStatusDto, with one Long adapter shared by all nine numeric
 * properties and petCode read through the adapter Moshi resolves for PetSpecies. fromJson walks
 * the object's keys in any order and matches each against the options table by index. It keeps
 * each parsed value in a nullable local until the object closes. Only then is PetStatusDto built,
 * so a missing key fails after the whole object has been consumed, while an explicit null fails at
 * that key. toJson writes all ten keys in the options order.
 */
package com.calsazo.data.feature.pet.remote

import com.calsazo.domain.feature.pet.PetSpecies
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PetStatusDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PetStatusDto>() {
    /**
     * Keys are matched by position: the index selectName returns is the branch number in fromJson,
     * so reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("petSeq",
        "petCode", "petSpeciesSeq", "level", "accumulatedLevel", "evolution", "exp",
        "expThreshold", "dailyMaxExpChange", "todayGritFeed")

    /**
     * One instance serves all nine Long properties, so they share its number parsing.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "petSeq")

    private val petSpeciesAdapter: JsonAdapter<PetSpecies> =
        moshi.adapter(PetSpecies::class.java, emptySet(), "petCode")

    /**
     * Capacity 34 is exactly the result length: 21 for the prefix, 12 for PetStatusDto and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("PetStatusDto").append(')')
        }

    override fun fromJson(reader: JsonReader): PetStatusDto {
        // Each local stays null until its key is read, which is how a missing key is told apart
        // from a present one after the loop.
        var petSeq: Long? = null
        var petCode: PetSpecies? = null
        var petSpeciesSeq: Long? = null
        var level: Long? = null
        var accumulatedLevel: Long? = null
        var evolution: Long? = null
        var exp: Long? = null
        var expThreshold: Long? = null
        var dailyMaxExpChange: Long? = null
        var todayGritFeed: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed; a
            // repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unlisted key is dropped along with its value, however deeply nested,
                    // instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A literal null throws a JsonDataException naming petSeq and the reader's
                    // path; the same rule holds for every field below.
                    petSeq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("petSeq",
                        "petSeq", reader)
                }
                1 -> {
                    petCode = petSpeciesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("petCode",
                        "petCode", reader)
                }
                2 -> {
                    petSpeciesSeq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("petSpeciesSeq",
                        "petSpeciesSeq", reader)
                }
                3 -> {
                    level = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level",
                        reader)
                }
                4 -> {
                    accumulatedLevel = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "accumulatedLevel", "accumulatedLevel", reader)
                }
                5 -> {
                    evolution = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evolution",
                        "evolution", reader)
                }
                6 -> {
                    exp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exp", "exp",
                        reader)
                }
                7 -> {
                    expThreshold = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expThreshold", "expThreshold", reader)
                }
                8 -> {
                    dailyMaxExpChange = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dailyMaxExpChange", "dailyMaxExpChange", reader)
                }
                9 -> {
                    todayGritFeed = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "todayGritFeed", "todayGritFeed", reader)
                }
                else -> {
                }
            }
        }
        // Missing keys are checked only after the object is consumed; for {} the first failure
        // reported is petSeq, since arguments evaluate in the order written.
        reader.endObject()
        return PetStatusDto(
            petSeq = petSeq ?: throw Util.missingProperty("petSeq", "petSeq", reader),
            petCode = petCode ?: throw Util.missingProperty("petCode", "petCode", reader),
            petSpeciesSeq = petSpeciesSeq ?: throw Util.missingProperty("petSpeciesSeq",
                "petSpeciesSeq", reader),
            level = level ?: throw Util.missingProperty("level", "level", reader),
            accumulatedLevel = accumulatedLevel ?: throw Util.missingProperty("accumulatedLevel",
                "accumulatedLevel", reader),
            evolution = evolution ?: throw Util.missingProperty("evolution", "evolution", reader),
            exp = exp ?: throw Util.missingProperty("exp", "exp", reader),
            expThreshold = expThreshold ?: throw Util.missingProperty("expThreshold", "expThreshold",
                reader),
            dailyMaxExpChange = dailyMaxExpChange ?: throw Util.missingProperty("dailyMaxExpChange",
                "dailyMaxExpChange", reader),
            todayGritFeed = todayGritFeed ?: throw Util.missingProperty("todayGritFeed",
                "todayGritFeed", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PetStatusDto?) {
        // A null is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe() handles nullable values before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in a fixed order whatever the input order was, so reading then writing
        // may reorder keys and drops unlisted ones.
        writer.name("petSeq")
        longAdapter.toJson(writer, value_.petSeq)
        writer.name("petCode")
        petSpeciesAdapter.toJson(writer, value_.petCode)
        writer.name("petSpeciesSeq")
        longAdapter.toJson(writer, value_.petSpeciesSeq)
        writer.name("level")
        longAdapter.toJson(writer, value_.level)
        writer.name("accumulatedLevel")
        longAdapter.toJson(writer, value_.accumulatedLevel)
        writer.name("evolution")
        longAdapter.toJson(writer, value_.evolution)
        writer.name("exp")
        longAdapter.toJson(writer, value_.exp)
        writer.name("expThreshold")
        longAdapter.toJson(writer, value_.expThreshold)
        writer.name("dailyMaxExpChange")
        longAdapter.toJson(writer, value_.dailyMaxExpChange)
        writer.name("todayGritFeed")
        longAdapter.toJson(writer, value_.todayGritFeed)
        writer.endObject()
    }
}
