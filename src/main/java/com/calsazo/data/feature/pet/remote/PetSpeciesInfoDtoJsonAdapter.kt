/*
 * Converts PetSpeciesInfoDto to and from JSON with one Long and three String fields. Two shared
 * adapters handle them, one per value type. fromJson reads keys in any order through the options
 * table, skips unknown ones, and checks for missing fields only after the object ends. toJson
 * writes all four fields in a fixed order.
 */
package com.calsazo.data.feature.pet.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PetSpeciesInfoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PetSpeciesInfoDto>() {
    /**
     * The index of each name here is the branch number in fromJson: 0 is petSpeciesSeq and 1 to 3
     * are the strings.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("petSpeciesSeq", "name", "image", "description")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "petSpeciesSeq")

    /**
     * name, image and description all share this adapter; "name" is only the field name given to
     * Moshi for this lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): PetSpeciesInfoDto {
        var petSpeciesSeq: Long? = null
        var name: String? = null
        var image: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> petSpeciesSeq = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("petSpeciesSeq", "petSpeciesSeq", reader)
                // An explicit JSON null throws here, while a key that never appears is caught
                // later by missingProperty.
                1 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> image = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                3 -> description = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
            }
        }
        reader.endObject()
        // The checks run in argument order, so an object holding only name fails on petSpeciesSeq
        // first.
        return PetSpeciesInfoDto(
            petSpeciesSeq = petSpeciesSeq ?: throw Util.missingProperty("petSpeciesSeq", "petSpeciesSeq", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PetSpeciesInfoDto?) {
        // Nullable values need the nullSafe() wrapper; this adapter rejects them directly.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("petSpeciesSeq")
        this.longAdapter.toJson(writer, value.petSpeciesSeq)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("image")
        this.stringAdapter.toJson(writer, value.image)
        writer.name("description")
        this.stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    /**
     * The capacity 39 matches the literal's length.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(PetSpeciesInfoDto)") }
}
