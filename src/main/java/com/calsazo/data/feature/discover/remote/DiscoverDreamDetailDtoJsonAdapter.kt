/*
 * Converts DiscoverDreamDetailDto to and from a JSON object with twelve keys: seven are required
 * and five may be null. Both directions go through delegate adapters that are fetched once from
 * the Moshi instance at construction. The options table maps each key to the branch index that
 * fromJson switches on. fromJson collects values into nullable locals while it walks the object,
 * and it builds the DTO only after endObject, so a missing required key is reported once the whole
 * object has been consumed. toJson writes every key in the same fixed order as the options table.
 */
package com.calsazo.data.feature.discover.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Keeps no per-call state; every delegate is resolved once here from the given Moshi and never
 * reassigned.
 */
class DiscoverDreamDetailDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscoverDreamDetailDto>() {
    /**
     * The position of each key in this list is the index that selectName returns, so the when
     * branches in fromJson depend on this exact order. Inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "seq",
        "ascOrder",
        "referenceCount",
        "textColor",
        "backgroundColor",
        "category",
        "description",
        "image",
        "encouragingMessage",
        "note",
        "reminderOffset",
        "dueOffset"
    )
    /**
     * Primitive long adapter, used only for seq.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(),
        "seq"
    )
    /**
     * Shared by ascOrder and referenceCount; the label argument names only the first of them.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "ascOrder"
    )
    /**
     * Non-null string adapter shared by textColor, backgroundColor, category and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "textColor"
    )
    /**
     * Same String class as stringAdapter, but typed String? so that image, encouragingMessage and
     * note can hold null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "image"
    )
    /**
     * The boxed Long type (javaObjectType) lets reminderOffset and dueOffset be null, unlike the
     * primitive longAdapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "reminderOffset"
    )

    /**
     * Capacity 44 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 22
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DiscoverDreamDetailDto").append(')')
    }

    /**
     * The reader must be positioned at a JSON object. Keys may arrive in any order, and if a key
     * repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): DiscoverDreamDetailDto {
        var seq: Long? = null
        var ascOrder: Int? = null
        var referenceCount: Int? = null
        var textColor: String? = null
        var backgroundColor: String? = null
        var category: String? = null
        var description: String? = null
        var image: String? = null
        var encouragingMessage: String? = null
        var note: String? = null
        var reminderOffset: Long? = null
        var dueOffset: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. That key and its whole value,
            // however deeply nested, are skipped, so extra fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required key that is present with an explicit JSON null fails right here.
                    // This is a different error from the missingProperty raised later for a key
                    // that is absent.
                    seq = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "seq", "seq", reader
                    )
                }

                1 -> {
                    ascOrder = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "ascOrder", "ascOrder", reader
                    )
                }

                2 -> {
                    referenceCount = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "referenceCount", "referenceCount", reader
                    )
                }

                3 -> {
                    textColor = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "textColor", "textColor", reader
                    )
                }

                4 -> {
                    backgroundColor = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "backgroundColor", "backgroundColor", reader
                    )
                }

                5 -> {
                    category = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "category", "category", reader
                    )
                }

                6 -> {
                    description = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "description", "description", reader
                    )
                }

                // For the optional fields, an explicit null and an absent key both leave the
                // holder null.
                7 -> image = nullableStringAdapter.fromJson(reader)
                8 -> encouragingMessage = nullableStringAdapter.fromJson(reader)
                9 -> note = nullableStringAdapter.fromJson(reader)
                10 -> reminderOffset = nullableLongAdapter.fromJson(reader)
                11 -> dueOffset = nullableLongAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace; required fields are checked only after this point.
        reader.endObject()
        // A required holder that is still null means its key never appeared. For example, a body
        // with no "category" key throws missingProperty for category after every other key has
        // been read.
        return DiscoverDreamDetailDto(
            seq = seq ?: throw missingProperty("seq", "seq", reader),
            ascOrder = ascOrder ?: throw missingProperty("ascOrder", "ascOrder", reader),
            referenceCount = referenceCount ?: throw missingProperty(
                "referenceCount", "referenceCount", reader
            ),
            textColor = textColor ?: throw missingProperty("textColor", "textColor", reader),
            backgroundColor = backgroundColor ?: throw missingProperty(
                "backgroundColor", "backgroundColor", reader
            ),
            category = category ?: throw missingProperty("category", "category", reader),
            description = description ?: throw missingProperty(
                "description", "description", reader
            ),
            image = image,
            encouragingMessage = encouragingMessage,
            note = note,
            reminderOffset = reminderOffset,
            dueOffset = dueOffset
        )
    }

    /**
     * Writes all twelve keys in options order. Null optional fields are passed to their nullable
     * adapters, and whether those nulls appear in the output follows the writer's serializeNulls
     * setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: DiscoverDreamDetailDto?,
    ) {
        // A null DTO is rejected here rather than written as a JSON null; callers that need a JSON
        // null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("seq")
        longAdapter.toJson(writer, value.seq)
        writer.name("ascOrder")
        intAdapter.toJson(writer, value.ascOrder)
        writer.name("referenceCount")
        intAdapter.toJson(writer, value.referenceCount)
        writer.name("textColor")
        stringAdapter.toJson(writer, value.textColor)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("encouragingMessage")
        nullableStringAdapter.toJson(writer, value.encouragingMessage)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)
        writer.name("reminderOffset")
        nullableLongAdapter.toJson(writer, value.reminderOffset)
        writer.name("dueOffset")
        nullableLongAdapter.toJson(writer, value.dueOffset)
        writer.endObject()
    }
}
