package com.calsazo.data.feature.todo.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The supplied Moshi must be able to build adapters for all seven element types, because every
 * list adapter is requested while this adapter is constructed.
 */
class TodoSyncResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TodoSyncResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("goals", "todos",
      "todoStatuses", "streakStatuses", "taskRoutines", "daysRoutines",
      "frequencyRoutines")

    /**
     * Built once per adapter instance for List<GoalResponseDto> with no qualifier annotations. The
     * other six list adapters below follow the same pattern for their own element types.
     */
    private val nullableListOfGoalResponseDtoAdapter:
        JsonAdapter<List<GoalResponseDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GoalResponseDto::class.java),
        emptySet(), "goals")

    private val nullableListOfTodoResponseDtoAdapter:
        JsonAdapter<List<TodoResponseDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TodoResponseDto::class.java),
        emptySet(), "todos")

    private val nullableListOfTodoStatusResponseDtoAdapter:
        JsonAdapter<List<TodoStatusResponseDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TodoStatusResponseDto::class.java),
        emptySet(), "todoStatuses")

    private val nullableListOfStreakStatusResponseDtoAdapter:
        JsonAdapter<List<StreakStatusResponseDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StreakStatusResponseDto::class.java),
        emptySet(), "streakStatuses")

    private val nullableListOfTaskRoutineResponseDtoAdapter:
        JsonAdapter<List<TaskRoutineResponseDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TaskRoutineResponseDto::class.java),
        emptySet(), "taskRoutines")

    private val nullableListOfDaysRoutineResponseDtoAdapter:
        JsonAdapter<List<DaysRoutineResponseDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DaysRoutineResponseDto::class.java),
        emptySet(), "daysRoutines")

    private val nullableListOfFrequencyRoutineResponseDtoAdapter:
        JsonAdapter<List<FrequencyRoutineResponseDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FrequencyRoutineResponseDto::class.java),
        emptySet(), "frequencyRoutines")

    override fun toString(): String = "GeneratedJsonAdapter(TodoSyncResponseDto)"

    override fun fromJson(reader: JsonReader): TodoSyncResponseDto {
        var goals: List<GoalResponseDto>? = null
        var todos: List<TodoResponseDto>? = null
        var todoStatuses: List<TodoStatusResponseDto>? = null
        var streakStatuses: List<StreakStatusResponseDto>? = null
        var taskRoutines: List<TaskRoutineResponseDto>? = null
        var daysRoutines: List<DaysRoutineResponseDto>? = null
        var frequencyRoutines: List<FrequencyRoutineResponseDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated within the same object is read again, and the later value overwrites
            // the earlier one.
            when (reader.selectName(options)) {
                0 -> goals = nullableListOfGoalResponseDtoAdapter.fromJson(reader)
                1 -> todos = nullableListOfTodoResponseDtoAdapter.fromJson(reader)
                2 -> todoStatuses = nullableListOfTodoStatusResponseDtoAdapter.fromJson(reader)
                3 -> streakStatuses = nullableListOfStreakStatusResponseDtoAdapter.fromJson(reader)
                4 -> taskRoutines = nullableListOfTaskRoutineResponseDtoAdapter.fromJson(reader)
                5 -> daysRoutines = nullableListOfDaysRoutineResponseDtoAdapter.fromJson(reader)
                6 -> frequencyRoutines = nullableListOfFrequencyRoutineResponseDtoAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name gives -1. Both the name and its whole value, nested arrays
                    // or objects included, are skipped, so the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so a missing key never makes construction fail.
        return TodoSyncResponseDto(
            goals = goals,
            todos = todos,
            todoStatuses = todoStatuses,
            streakStatuses = streakStatuses,
            taskRoutines = taskRoutines,
            daysRoutines = daysRoutines,
            frequencyRoutines = frequencyRoutines
        )
    }

    override fun toJson(writer: JsonWriter, `value`: TodoSyncResponseDto?) {
        // A null DTO is rejected rather than written as JSON null. Callers that need null output
        // must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written just before its value. How a null list is written is left to the
        // list adapter and the writer's settings.
        writer.beginObject()
        writer.name("goals")
        nullableListOfGoalResponseDtoAdapter.toJson(writer, value.goals)
        writer.name("todos")
        nullableListOfTodoResponseDtoAdapter.toJson(writer, value.todos)
        writer.name("todoStatuses")
        nullableListOfTodoStatusResponseDtoAdapter.toJson(writer, value.todoStatuses)
        writer.name("streakStatuses")
        nullableListOfStreakStatusResponseDtoAdapter.toJson(writer, value.streakStatuses)
        writer.name("taskRoutines")
        nullableListOfTaskRoutineResponseDtoAdapter.toJson(writer, value.taskRoutines)
        writer.name("daysRoutines")
        nullableListOfDaysRoutineResponseDtoAdapter.toJson(writer, value.daysRoutines)
        writer.name("frequencyRoutines")
        nullableListOfFrequencyRoutineResponseDtoAdapter.toJson(writer, value.frequencyRoutines)
        writer.endObject()
    }
}
