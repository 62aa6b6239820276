/*
 * Converts DiscoverDreamDto to and from a JSON object with nine required keys: the nested dream
 * detail, four counts and four lists. Nested values are handed to delegate adapters that are
 * fetched from Moshi once at construction, so the dream object and each list element are parsed by
 * whatever adapter Moshi supplies for their class. fromJson puts each value into a nullable local
 * and, after endObject, checks that every key arrived. toJson writes the same nine keys in options
 * order.
 */
package com.calsazo.data.feature.discover.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * No field changes after construction; the delegates are resolved once from moshi.
 */
class DiscoverDreamDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscoverDreamDto>() {
    /**
     * This order sets the indices 0 to 8 that fromJson matches on; dream is index 0 and milestones
     * is index 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dream",
        "dreamTagsCount",
        "dreamTags",
        "habitsCount",
        "habits",
        "tasksCount",
        "tasks",
        "milestonesCount",
        "milestones"
    )
    /**
     * Delegate for the nested dream object; the detail object's own checks for required keys run
     * inside this call.
     */
    private val discoverDreamDetailDtoAdapter: JsonAdapter<DiscoverDreamDetailDto> = moshi.adapter(
        DiscoverDreamDetailDto::class.java, emptySet(), "dream"
    )
    /**
     * Shared by all four count fields. The counts are read exactly as given and are never compared
     * with the sizes of their lists.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "dreamTagsCount"
    )
    /**
     * Types.newParameterizedType builds the full List<String> type, because the erased List class
     * alone would not tell Moshi the element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "dreamTags"
    )
    /**
     * Every list adapter is built this way; each element is parsed by the adapter Moshi holds for
     * that DTO class.
     */
    private val listOfDiscoverHabitDtoAdapter: JsonAdapter<List<DiscoverHabitDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DiscoverHabitDto::class.java), emptySet(),
        "habits"
    )
    private val listOfDiscoverTaskDtoAdapter: JsonAdapter<List<DiscoverTaskDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DiscoverTaskDto::class.java), emptySet(),
        "tasks"
    )
    private val listOfDiscoverMilestoneDtoAdapter: JsonAdapter<List<DiscoverMilestoneDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, DiscoverMilestoneDto::class.java
            ), emptySet(), "milestones"
        )

    /**
     * 38 is the exact length of the result: 21 for the prefix, 16 for "DiscoverDreamDto" and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DiscoverDreamDto").append(')')
    }

    /**
     * The reader must be at an object. A repeated key keeps its last value, and each delegate
     * consumes its nested value fully before the loop continues.
     */
    override fun fromJson(reader: JsonReader): DiscoverDreamDto {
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
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, including whole nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for any of these keys throws unexpectedNull at once,
                    // while an empty array is accepted as an empty list.
                    dream = discoverDreamDetailDtoAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "dream", "dream", reader
                    )
                }

                1 -> {
                    dreamTagsCount = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "dreamTagsCount", "dreamTagsCount", reader
                    )
                }

                2 -> {
                    dreamTags = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "dreamTags", "dreamTags", reader
                    )
                }

                3 -> {
                    habitsCount = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "habitsCount", "habitsCount", reader
                    )
                }

                4 -> {
                    habits = listOfDiscoverHabitDtoAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "habits", "habits", reader
                    )
                }

                5 -> {
                    tasksCount = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "tasksCount", "tasksCount", reader
                    )
                }

                6 -> {
                    tasks = listOfDiscoverTaskDtoAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "tasks", "tasks", reader
                    )
                }

                7 -> {
                    milestonesCount = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "milestonesCount",
                        "milestonesCount", reader
                    )
                }

                8 -> {
                    milestones = listOfDiscoverMilestoneDtoAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "milestones",
                            "milestones", reader
                        )
                }
            }
        }
        // Consumes the closing brace; missing keys are detected only after this point.
        reader.endObject()
        // All nine keys are required, so a body without "milestones" fails here even when
        // milestonesCount is 0.
        return DiscoverDreamDto(
            dream = dream ?: throw missingProperty("dream", "dream", reader),
            dreamTagsCount = dreamTagsCount ?: throw missingProperty(
                "dreamTagsCount",
                "dreamTagsCount", reader
            ),
            dreamTags = dreamTags ?: throw missingProperty("dreamTags", "dreamTags", reader),
            habitsCount = habitsCount ?: throw missingProperty(
                "habitsCount", "habitsCount",
                reader
            ),
            habits = habits ?: throw missingProperty("habits", "habits", reader),
            tasksCount = tasksCount ?: throw missingProperty(
                "tasksCount", "tasksCount",
                reader
            ),
            tasks = tasks ?: throw missingProperty("tasks", "tasks", reader),
            milestonesCount = milestonesCount ?: throw missingProperty(
                "milestonesCount",
                "milestonesCount", reader
            ),
            milestones = milestones ?: throw missingProperty(
                "milestones", "milestones", reader
            )
        )
    }

    /**
     * Writes the nine keys in options order and delegates nested objects and lists, so their
     * contents are written by the same adapters that read them.
     */
    override fun toJson(
        writer: JsonWriter,
        value: DiscoverDreamDto?,
    ) {
        // A null DTO is rejected rather than written as a JSON null; wrap this adapter with
        // nullSafe() when a JSON null is needed.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
}
