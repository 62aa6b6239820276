/*
 * Converts a JSON object to and from DiscoverDreamDto with Moshi, and every one of its nine fields
 * is required. fromJson matches each name against the options table and sends the value to one of
 * five delegate adapters. These adapters are obtained from the Moshi instance once, at
 * construction. Values wait in local nullable variables until the object closes, and unknown names
 * are skipped. A JSON null throws at once through unexpectedNull, and a field that never appeared
 * throws missingProperty when the DTO is built. toJson writes the nine fields back in the same
 * order as the options table.
 */
package com.calsazo.data.feature.discover

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DiscoverDreamDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscoverDreamDto>() {
    /**
     * selectName returns the position in this list, so the order must match the when branches 0 to
     * 8 in fromJson; for example "habits" sits at index 4 and lands in the habits branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("dream", "dreamTagsCount", "dreamTags", "habitsCount", "habits",
            "tasksCount", "tasks", "milestonesCount", "milestones")
    private val discoverDreamDetailDtoAdapter: JsonAdapter<DiscoverDreamDetailDto> =
        moshi.adapter(DiscoverDreamDetailDto::class.java, emptySet(), "dream")

    /**
     * Asks for the primitive int type, and this one adapter is shared by dreamTagsCount,
     * habitsCount, tasksCount and milestonesCount.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "dreamTagsCount")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "dreamTags")

    private val listOfDiscoverHabitDtoAdapter: JsonAdapter<List<DiscoverHabitDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DiscoverHabitDto::class.java),
            emptySet(), "habits")

    private val listOfDiscoverTaskDtoAdapter: JsonAdapter<List<DiscoverTaskDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DiscoverTaskDto::class.java),
            emptySet(), "tasks")

    private val listOfDiscoverMilestoneDtoAdapter: JsonAdapter<List<DiscoverMilestoneDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            DiscoverMilestoneDto::class.java), emptySet(), "milestones")

    override fun fromJson(reader: JsonReader): DiscoverDreamDto {
        // Each local starts as null so that, after the loop, a field that never appeared can be
        // told apart from one that was read.
        var dream: DiscoverDreamDetailDto? = null
        var dreamTagsCount: Int? = null
        var dreamTags: List<String>? = null
        var habitsCount: Int? = null
        var habits: List<DiscoverHabitDto>? = null
        var tasksCount: Int? = null
        var tasks: List<DiscoverTaskDto>? = null
        var milestonesCount: Int? = null
        var milestones: List<DiscoverMilestoneDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of a matching name from options, or -1 when the name is not in the
            // table.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws here, at the point it is read,
                // instead of later as a missing property.
                0 -> dream = discoverDreamDetailDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dream", "dream", reader)
                1 -> dreamTagsCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dreamTagsCount", "dreamTagsCount",
                        reader)
                2 -> dreamTags = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dreamTags", "dreamTags", reader)
                3 -> habitsCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("habitsCount", "habitsCount", reader)
                4 -> habits = listOfDiscoverHabitDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("habits", "habits", reader)
                5 -> tasksCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tasksCount", "tasksCount", reader)
                6 -> tasks = listOfDiscoverTaskDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tasks", "tasks", reader)
                7 -> milestonesCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("milestonesCount", "milestonesCount",
                        reader)
                8 -> milestones = listOfDiscoverMilestoneDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("milestones", "milestones", reader)
                -1 -> {
                    // For an unrecognised name both the name and its whole value are consumed, so
                    // extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the object as a whole is checked for missing fields, and Kotlin evaluates these
        // arguments in written order. For input holding only "dream", the first error thrown names
        // dreamTagsCount. If a key repeats, the later value has overwritten the earlier one.
        return DiscoverDreamDto(
            dream = dream ?: throw Util.missingProperty("dream", "dream", reader),
            dreamTagsCount = dreamTagsCount ?: throw Util.missingProperty("dreamTagsCount",
                "dreamTagsCount", reader),
            dreamTags = dreamTags ?: throw Util.missingProperty("dreamTags", "dreamTags",
                reader),
            habitsCount = habitsCount ?: throw Util.missingProperty("habitsCount",
                "habitsCount", reader),
            habits = habits ?: throw Util.missingProperty("habits", "habits", reader),
            tasksCount = tasksCount ?: throw Util.missingProperty("tasksCount",
                "tasksCount", reader),
            tasks = tasks ?: throw Util.missingProperty("tasks", "tasks", reader),
            milestonesCount = milestonesCount ?: throw Util.missingProperty("milestonesCount",
                "milestonesCount", reader), milestones =
                milestones ?:
                        throw Util.missingProperty("milestones", "milestones", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DiscoverDreamDto?) {
        if (value == null) {
            // A null DTO is rejected; callers that need to write null must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, in the same order as the options table, each name followed by
        // its delegate's output.
        writer.beginObject()
        writer.name("dream")
        discoverDreamDetailDtoAdapter.toJson(writer, value.dream)
        writer.name("dreamTagsCount")
        intAdapter.toJson(writer, value.dreamTagsCount)
        writer.name("dreamTags")
        listOfStringAdapter.toJson(writer, value.dreamTags)
        writer.name("habitsCount")
        intAdapter.toJson(writer, value.habitsCount)
        writer.name("habits")
        listOfDiscoverHabitDtoAdapter.toJson(writer, value.habits)
        writer.name("tasksCount")
        intAdapter.toJson(writer, value.tasksCount)
        writer.name("tasks")
        listOfDiscoverTaskDtoAdapter.toJson(writer, value.tasks)
        writer.name("milestonesCount")
        intAdapter.toJson(writer, value.milestonesCount)
        writer.name("milestones")
        listOfDiscoverMilestoneDtoAdapter.toJson(writer, value.milestones)
        writer.endObject()
    }

    /**
     * The capacity of 38 is the exact length of the label: 21 characters for
     * "GeneratedJsonAdapter(", 16 for "DiscoverDreamDto" and 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DiscoverDreamDto").append(')')
    }
}
