/*
 * Converts between JSON and GoalResponseDto with Moshi, delegating the nested dream object and the
 * habit, task and milestone arrays to adapters from the Moshi instance. fromJson reads the
 * top-level object in one pass into locals and then builds the DTO. Every field is optional at
 * this level, so missing or unknown keys never fail here, though a nested adapter may still throw.
 * toJson writes all seven keys in the order of options.
 */
package com.calsazo.data.feature.goal.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GoalResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GoalResponseDto>() {
    /**
     * The position of each name here is the index selectName returns, and it must match the when
     * branches in fromJson: "tasks" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dream", "habitsCount", "habits", "tasksCount", "tasks", "milestonesCount", "milestones",
    )

    private val dreamResponseDtoAdapter = moshi.adapter<DreamResponseDto?>(
        DreamResponseDto::class.java,
        emptySet(),
        "dream",
    )
    /**
     * Boxed Int type, shared by the three count fields, so each count may be null.
     */
    private val intAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "habitsCount",
    )
    /**
     * The list type is built with Types.newParameterizedType because a plain class literal loses
     * the generic argument, and Moshi needs the element type to choose the adapter for each item.
     */
    private val habitsAdapter = moshi.adapter<List<HabitResponseDto>?>(
        Types.newParameterizedType(
            List::class.java,
            HabitResponseDto::class.java,
        ),
        emptySet(),
        "habits",
    )
    private val tasksAdapter = moshi.adapter<List<TaskResponseDto>?>(
        Types.newParameterizedType(
            List::class.java,
            TaskResponseDto::class.java,
        ),
        emptySet(),
        "tasks",
    )
    private val milestonesAdapter = moshi.adapter<List<MilestoneResponseDto>?>(
        Types.newParameterizedType(
            List::class.java,
            MilestoneResponseDto::class.java,
        ),
        emptySet(),
        "milestones",
    )

    override fun toString(): String = "GeneratedJsonAdapter(GoalResponseDto)"

    /**
     * A nested dream that lacks a required field throws from dreamResponseDtoAdapter and aborts
     * this whole read. Repeated keys overwrite, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): GoalResponseDto {
        var dream: DreamResponseDto? = null
        var habitsCount: Int? = null
        var habits: List<HabitResponseDto>? = null
        var tasksCount: Int? = null
        var tasks: List<TaskResponseDto>? = null
        var milestonesCount: Int? = null
        var milestones: List<MilestoneResponseDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> dream = dreamResponseDtoAdapter.fromJson(reader)
                1 -> habitsCount = intAdapter.fromJson(reader)
                2 -> habits = habitsAdapter.fromJson(reader)
                3 -> tasksCount = intAdapter.fromJson(reader)
                4 -> tasks = tasksAdapter.fromJson(reader)
                5 -> milestonesCount = intAdapter.fromJson(reader)
                6 -> milestones = milestonesAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GoalResponseDto(
            dream = dream,
            habitsCount = habitsCount,
            habits = habits,
            tasksCount = tasksCount,
            tasks = tasks,
            milestonesCount = milestonesCount,
            milestones = milestones,
        )
    }

    /**
     * A null value is refused; nested values, including a null dream or null lists, go to their
     * delegate adapters as they are.
     */
    override fun toJson(writer: JsonWriter, value: GoalResponseDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("dream")
        dreamResponseDtoAdapter.toJson(writer, value.dream)
        writer.name("habitsCount")
        intAdapter.toJson(writer, value.habitsCount)
        writer.name("habits")
        habitsAdapter.toJson(writer, value.habits)
        writer.name("tasksCount")
        intAdapter.toJson(writer, value.tasksCount)
        writer.name("tasks")
        tasksAdapter.toJson(writer, value.tasks)
        writer.name("milestonesCount")
        intAdapter.toJson(writer, value.milestonesCount)
        writer.name("milestones")
        milestonesAdapter.toJson(writer, value.milestones)
        writer.endObject()
    }
}
