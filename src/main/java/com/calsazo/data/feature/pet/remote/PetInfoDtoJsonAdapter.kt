/*
 * Converts PetInfoDto to and from a JSON object with petCode, species and levels keys. The string
 * goes through Moshi's String adapter. Each list goes through a List adapter built from a
 * parameterized type, which parses every element with that element type's adapter. fromJson fills
 * three nullable locals while scanning keys and discards unknown ones. After endObject it throws
 * for any missing key, checking petCode, then species, then levels. toJson writes the three keys
 * in that same order.
 */
package com.calsazo.data.feature.pet.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantVisibilityModifier", "ClassName", "REDUNDANT_PROJECTION")
class PetInfoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PetInfoDto>() {
    private val options: Options = Options.of("petCode", "species", "levels")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "petCode")

    /**
     * Types.newParameterizedType supplies List<PetSpeciesInfoDto> at runtime, because
     * List::class.java alone loses the element type to erasure.
     */
    private val listOfPetSpeciesInfoDtoAdapter: JsonAdapter<List<PetSpeciesInfoDto>> =
        moshi.adapter<List<PetSpeciesInfoDto>>(Types.newParameterizedType(List::class.java, PetSpeciesInfoDto::class.java), emptySet(), "species")

    private val listOfPetLevelInfoDtoAdapter: JsonAdapter<List<PetLevelInfoDto>> =
        moshi.adapter<List<PetLevelInfoDto>>(Types.newParameterizedType(List::class.java, PetLevelInfoDto::class.java), emptySet(), "levels")

    override fun fromJson(reader: JsonReader): PetInfoDto {
        reader.beginObject()
        var _petCode: String? = null
        var _species: List<PetSpeciesInfoDto>? = null
        var _levels: List<PetLevelInfoDto>? = null
        while (reader.hasNext()) {
            // Indices follow the order in options: 0 is petCode, 1 is species, 2 is levels, and -1
            // is anything else.
            when (reader.selectName(options)) {
                0 -> {
                    _petCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("petCode", "petCode", reader)
                }
                1 -> {
                    // An empty array yields an empty list and passes; only a JSON null or an
                    // absent key fails.
                    _species = listOfPetSpeciesInfoDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("species", "species", reader)
                }
                2 -> {
                    _levels = listOfPetLevelInfoDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("levels", "levels", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both species and levels are absent, the error names species, the first check to fail.
        return PetInfoDto(
            petCode = _petCode ?: throw Util.missingProperty("petCode", "petCode", reader),
            species = _species ?: throw Util.missingProperty("species", "species", reader),
            levels = _levels ?: throw Util.missingProperty("levels", "levels", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PetInfoDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each list is written back as a JSON array through the same adapter that parsed it.
        writer.beginObject()
        writer.name("petCode")
        stringAdapter.toJson(writer, value_.petCode)
        writer.name("species")
        listOfPetSpeciesInfoDtoAdapter.toJson(writer, value_.species)
        writer.name("levels")
        listOfPetLevelInfoDtoAdapter.toJson(writer, value_.levels)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PetInfoDto)"
}
