/*
 * Converts PetAdoptRequestDto to and from a JSON object with one key, petCode, and passes the
 * value itself to Moshi's PetSpecies adapter. fromJson walks the object's keys, keeps the last
 * petCode seen, skips every other key, and throws if petCode is null or absent. toJson writes
 * exactly that one key.
 */
package com.calsazo.data.feature.pet.remote

import com.calsazo.domain.feature.pet.PetSpecies
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantVisibilityModifier", "ClassName", "REDUNDANT_PROJECTION")
class PetAdoptRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PetAdoptRequestDto>() {
    private val options: Options = Options.of("petCode")

    /**
     * Resolved once when the adapter is built and reused for every read and write.
     */
    private val petSpeciesAdapter: JsonAdapter<PetSpecies> = moshi.adapter<PetSpecies>(PetSpecies::class.java, emptySet(), "petCode")

    override fun fromJson(reader: JsonReader): PetAdoptRequestDto {
        reader.beginObject()
        var _petCode: PetSpecies? = null
        while (reader.hasNext()) {
            // selectName matches the key against options and returns its index, or -1 for any key
            // not listed, such as "x" in {"x":1,"petCode":...}.
            when (reader.selectName(options)) {
                0 -> {
                    _petCode = petSpeciesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("petCode", "petCode", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON null for petCode has already failed with unexpectedNull, so a null here means the
        // key never appeared.
        return PetAdoptRequestDto(
            petCode = _petCode ?: throw Util.missingProperty("petCode", "petCode", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PetAdoptRequestDto?) {
        // Writing a null DTO is refused; callers must wrap this adapter with nullSafe() to emit
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("petCode")
        petSpeciesAdapter.toJson(writer, value_.petCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PetAdoptRequestDto)"
}
