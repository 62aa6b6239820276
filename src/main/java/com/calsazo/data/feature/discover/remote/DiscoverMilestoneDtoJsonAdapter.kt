/*
 * Reads and writes DiscoverMilestoneDto as a JSON object with Moshi, using the same scheme as the
 * habit adapter. Names are matched by position against options, and the values gather in local
 * nullable variables. The DTO is built after the object closes, so that missing required fields
 * can be reported. toJson emits all seven names in a fixed order.
 */
package com.calsazo.data.feature.discover.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscoverMilestoneDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscoverMilestoneDto>() {
    /**
     * Indices 0 to 6 match the when branches in fromJson, with index 5 for reminderOffset and
     * index 6 for dueOffset.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("seq", "ascOrder",
        "discoverDreamSeq", "description", "note", "reminderOffset", "dueOffset")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "seq")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "note")

    /**
     * Shared by reminderOffset and dueOffset, which are both nullable Int; the boxed type lets
     * null values through.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "reminderOffset")

    /**
     * 42 is 21 prefix characters, plus 20 for the class name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("DiscoverMilestoneDto").append(')') }

    override fun fromJson(reader: JsonReader): DiscoverMilestoneDto {
        var seq: Int? = null
        var ascOrder: Int? = null
        var discoverDreamSeq: Int? = null
        var description: String? = null
        var note: String? = null
        var reminderOffset: Int? = null
        var dueOffset: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field throws unexpectedNull, naming the field and
                    // the path.
                    seq = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seq", "seq",
                        reader)
                }
                1 -> {
                    ascOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ascOrder",
                        "ascOrder", reader)
                }
                2 -> {
                    discoverDreamSeq = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("discoverDreamSeq", "discoverDreamSeq",
                                reader)

                }
                3 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)

                }
                4 -> note = nullableStringAdapter.fromJson(reader)

                // Both offsets are optional; an absent key and an explicit null both leave the
                // value null.
                5 -> reminderOffset = nullableIntAdapter.fromJson(reader)

                6 -> dueOffset = nullableIntAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        // For example, an object without description reaches this point with description still
        // null and throws missingProperty, after the reader has already passed endObject.
        return DiscoverMilestoneDto(
            seq = seq ?: throw Util.missingProperty("seq", "seq", reader),
            ascOrder = ascOrder ?: throw Util.missingProperty("ascOrder", "ascOrder", reader),
            discoverDreamSeq = discoverDreamSeq ?: throw Util.missingProperty("discoverDreamSeq",
                "discoverDreamSeq", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            note = note,
            reminderOffset = reminderOffset,
            dueOffset = dueOffset
        )
    }

    override fun toJson(writer: JsonWriter, value_: DiscoverMilestoneDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable fields go through the nullable adapter; whether a null entry appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("seq")
        intAdapter.toJson(writer, value_.seq)
        writer.name("ascOrder")
        intAdapter.toJson(writer, value_.ascOrder)
        writer.name("discoverDreamSeq")
        intAdapter.toJson(writer, value_.discoverDreamSeq)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("reminderOffset")
        nullableIntAdapter.toJson(writer, value_.reminderOffset)
        writer.name("dueOffset")
        nullableIntAdapter.toJson(writer, value_.dueOffset)
        writer.endObject()
    }
}
