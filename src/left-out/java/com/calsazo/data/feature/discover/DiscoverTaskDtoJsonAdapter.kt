/*
 * Reads and writes DiscoverTaskDto as a JSON object of seven keys. seq, ascOrder, discoverDreamSeq
 * and description are required and non-null; note, reminderOffset and dueOffset may be null or
 * missing. Each adapter is fetched once from Moshi and shared between keys of the same type.
 * fromJson fills one local per key and checks required ones only after the object ends; toJson
 * writes all seven keys in the same order as options.
 */
package com.calsazo.data.feature.discover

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class DiscoverTaskDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscoverTaskDto>() {
    /**
     * Positions map to the when branches in fromJson, seq at 0 through dueOffset at 6, so
     * reordering here means renumbering there.
     */
    private val options: Options = Options.of(
        "seq", "ascOrder", "discoverDreamSeq", "description",
        "note", "reminderOffset", "dueOffset")

    /**
     * Used for both seq and discoverDreamSeq.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "seq")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "ascOrder")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Same Moshi lookup as stringAdapter; the difference is that fromJson keeps a null note
     * instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "note")

    /**
     * javaObjectType asks for the boxed Long, which can hold null; reminderOffset and dueOffset
     * share this adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "reminderOffset")

    override fun toString(): String = "GeneratedJsonAdapter(${"DiscoverTaskDto"})"

    /**
     * A local left null after the loop means its key never appeared, or, for optional keys, that
     * its value was JSON null.
     */
    override fun fromJson(reader: JsonReader): DiscoverTaskDto {
        var seq: Long? = null
        var ascOrder: Int? = null
        var discoverDreamSeq: Long? = null
        var description: String? = null
        var note: String? = null
        var reminderOffset: Long? = null
        var dueOffset: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For the four required keys an explicit JSON null is rejected here, before the
                // missing-key check runs.
                0 -> seq = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("seq", "seq", reader)
                1 -> ascOrder = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ascOrder", "ascOrder", reader)
                2 -> discoverDreamSeq = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("discoverDreamSeq", "discoverDreamSeq",
                                reader)
                3 -> description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                // No null check here: {"note":null} and an absent note both end as null.
                4 -> note = nullableStringAdapter.fromJson(reader)
                5 -> reminderOffset = nullableLongAdapter.fromJson(reader)
                6 -> dueOffset = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"seq":5,"ascOrder":1,"discoverDreamSeq":9} reads fine until here, then fails
        // because description never appeared; the three optional fields would simply stay null.
        return DiscoverTaskDto(
            seq = seq ?: throw Util.missingProperty("seq", "seq", reader),
            ascOrder = ascOrder ?: throw Util.missingProperty("ascOrder", "ascOrder",
                reader),
            discoverDreamSeq = discoverDreamSeq ?:
            throw Util.missingProperty("discoverDreamSeq", "discoverDreamSeq", reader),
            description = description ?: throw Util.missingProperty("description",
                    "description", reader),
            note = note,
            reminderOffset = reminderOffset,
            dueOffset = dueOffset
        )
    }

    override fun toJson(writer: JsonWriter, value: DiscoverTaskDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("seq")
        longAdapter.toJson(writer, value.seq)
        writer.name("ascOrder")
        intAdapter.toJson(writer, value.ascOrder)
        writer.name("discoverDreamSeq")
        longAdapter.toJson(writer, value.discoverDreamSeq)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)
        writer.name("reminderOffset")
        nullableLongAdapter.toJson(writer, value.reminderOffset)
        writer.name("dueOffset")
        nullableLongAdapter.toJson(writer, value.dueOffset)
        writer.endObject()
    }
}
