/*
 * Reads and writes DiscoverDreamDetailDto as a JSON object through Moshi. fromJson reads the
 * object's names in a single pass, matches each one by index against a fixed option table, and
 * keeps values in nullable locals; it checks required fields only after the closing brace. toJson
 * writes the twelve names in a fixed order. Both directions use the same delegate adapters, which
 * are fetched from Moshi once at construction.
 */
package com.calsazo.data.feature.discover

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscoverDreamDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DiscoverDreamDetailDto>() {
    /**
     * selectName returns the position of a name in this list, so the when branches below depend on
     * this exact order, and inserting a name shifts every later index.
     */
    private val options = JsonReader.Options.of("seq", "ascOrder", "referenceCount", "textColor", "backgroundColor", "category", "description", "image", "encouragingMessage", "note", "reminderOffset", "dueOffset")
    /**
     * The last argument is the property name Moshi reports in lookup errors; intAdapter also
     * serves referenceCount, and stringAdapter serves five fields.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "seq")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "ascOrder")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "textColor")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "encouragingMessage")
    /**
     * javaObjectType requests the boxed Long adapter, which accepts JSON null, unlike the
     * primitive adapter used for seq.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "reminderOffset")

    override fun fromJson(reader: JsonReader): DiscoverDreamDetailDto {
        // Every field starts null, so after the loop a field missing from the JSON shows up as
        // still null.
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
            // A repeated name overwrites the earlier value, so the last occurrence wins. An
            // unknown name gives -1, and both the name and its value are skipped.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull; an
                // absent field fails later with missingProperty.
                0 -> seq = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seq", "seq", reader)
                1 -> ascOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ascOrder", "ascOrder", reader)
                2 -> referenceCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referenceCount", "referenceCount", reader)
                3 -> textColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor", "textColor", reader)
                4 -> backgroundColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                5 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                6 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                7 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                // Optional fields keep a JSON null as Kotlin null instead of throwing.
                8 -> encouragingMessage = nullableStringAdapter.fromJson(reader)
                9 -> note = nullableStringAdapter.fromJson(reader)
                10 -> reminderOffset = nullableLongAdapter.fromJson(reader)
                11 -> dueOffset = nullableLongAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // This consumes the closing brace so the reader is positioned after this object for
        // whoever reads next.
        reader.endObject()

        // Arguments are evaluated in order, so {"seq":1} throws missingProperty for ascOrder, the
        // first unset required field.
        return DiscoverDreamDetailDto(
            seq = seq ?: throw Util.missingProperty("seq", "seq", reader),
            ascOrder = ascOrder ?: throw Util.missingProperty("ascOrder", "ascOrder", reader),
            referenceCount = referenceCount ?: throw Util.missingProperty("referenceCount", "referenceCount", reader),
            textColor = textColor ?: throw Util.missingProperty("textColor", "textColor", reader),
            backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor", "backgroundColor", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            encouragingMessage = encouragingMessage,
            note = note,
            reminderOffset = reminderOffset,
            dueOffset = dueOffset,
        )
    }

    override fun toJson(writer: JsonWriter, value: DiscoverDreamDetailDto?) {
        // A null DTO is refused instead of written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every name is written even when its value is null; whether a null entry appears in the
        // output depends on the writer's null handling.
        writer.beginObject()
        writer.name("seq"); longAdapter.toJson(writer, value.seq)
        writer.name("ascOrder"); intAdapter.toJson(writer, value.ascOrder)
        writer.name("referenceCount"); intAdapter.toJson(writer, value.referenceCount)
        writer.name("textColor"); stringAdapter.toJson(writer, value.textColor)
        writer.name("backgroundColor"); stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("category"); stringAdapter.toJson(writer, value.category)
        writer.name("description"); stringAdapter.toJson(writer, value.description)
        writer.name("image"); stringAdapter.toJson(writer, value.image)
        writer.name("encouragingMessage"); nullableStringAdapter.toJson(writer, value.encouragingMessage)
        writer.name("note"); nullableStringAdapter.toJson(writer, value.note)
        writer.name("reminderOffset"); nullableLongAdapter.toJson(writer, value.reminderOffset)
        writer.name("dueOffset"); nullableLongAdapter.toJson(writer, value.dueOffset)
        writer.endObject()
    }

    /**
     * This label identifies the adapter when it is printed or logged.
     */
    override fun toString() = "GeneratedJsonAdapter(DiscoverDreamDetailDto)"
}
