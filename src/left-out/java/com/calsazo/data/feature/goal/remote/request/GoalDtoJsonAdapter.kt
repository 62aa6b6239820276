/*
 * Reads and writes GoalDto as a JSON object with four keys. The string, the nested dream object
 * and both lists go through adapters fetched from Moshi once, when this adapter is built. Reading
 * collects each value in a local variable and requires all four before building the object.
 * Writing emits the keys in a fixed order.
 */
package com.calsazo.data.feature.goal.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [GoalDto].
 */
class GoalDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GoalDto>() {
    /**
     * The position of each name here is the branch index matched in fromJson, from offlineDreamId
     * at 0 to tasks at 3, so reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "offlineDreamId",
        "dream",
        "habits",
        "tasks",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "offlineDreamId")
    private val dreamRequestDtoAdapter: JsonAdapter<DreamRequestDto> = moshi.adapter(DreamRequestDto::class.java, emptySet(), "dream")
    /**
     * Building a parameterized type keeps the element type, so Moshi returns an adapter for
     * List<HabitRequestDto> rather than for a raw List.
     */
    private val listOfHabitRequestDtoAdapter: JsonAdapter<List<HabitRequestDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, HabitRequestDto::class.java), emptySet(), "habits")
    private val listOfTaskRequestDtoAdapter: JsonAdapter<List<TaskRequestDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, TaskRequestDto::class.java), emptySet(), "tasks")

    override fun fromJson(reader: JsonReader): GoalDto {
        reader.beginObject()

        var offlineDreamId: String? = null
        var dream: DreamRequestDto? = null
        var habits: List<HabitRequestDto>? = null
        var tasks: List<TaskRequestDto>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key such as "extra": {...} is skipped together with its
                    // whole value, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected at once, while a key that never appears is
                // reported later by missingProperty; a repeated key overwrites the earlier value.
                0 -> offlineDreamId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offlineDreamId", "offlineDreamId", reader)
                1 -> dream = dreamRequestDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dream", "dream", reader)
                2 -> habits = listOfHabitRequestDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("habits", "habits", reader)
                3 -> tasks = listOfTaskRequestDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tasks", "tasks", reader)
            }
        }

        reader.endObject()

        // These checks run only after endObject, so the whole object has been consumed before any
        // absent key is reported.
        if (offlineDreamId == null) throw Util.missingProperty("offlineDreamId", "offlineDreamId", reader)
        if (dream == null) throw Util.missingProperty("dream", "dream", reader)
        if (habits == null) throw Util.missingProperty("habits", "habits", reader)
        if (tasks == null) throw Util.missingProperty("tasks", "tasks", reader)

        return GoalDto(offlineDreamId = offlineDreamId, dream = dream, habits = habits, tasks = tasks)
    }

    override fun toJson(writer: JsonWriter, value_: GoalDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("offlineDreamId")
        stringAdapter.toJson(writer, value_.offlineDreamId)

        writer.name("dream")
        dreamRequestDtoAdapter.toJson(writer, value_.dream)

        writer.name("habits")
        listOfHabitRequestDtoAdapter.toJson(writer, value_.habits)

        writer.name("tasks")
        listOfTaskRequestDtoAdapter.toJson(writer, value_.tasks)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GoalDto)"
}
