package com.calsazo.data.feature.todo.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * All field adapters are resolved when this object is built, so a failed lookup for an element
 * type surfaces here, not on the first read or write.
 */
class TodoFullSyncRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TodoFullSyncRequestDto>() {

    /**
     * selectName returns a key's position in this list, and the when in fromJson maps positions 0
     * to 7 onto fields. Reordering these names means renumbering those branches too; any name not
     * listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "goals", "todos", "todoStatuses", "streakStatuses",
        "taskRoutines", "daysRoutines", "frequencyRoutines", "lastSyncAt"
    )

    /**
     * The empty set means no qualifier annotations. The trailing name only labels the field for
     * Moshi's lookup.
     */
    private val listOfGoalRequestDtoAdapter: JsonAdapter<List<GoalRequestDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GoalRequestDto::class.java
            ),
            emptySet(),
            "goals"
        )
    private val listOfTodoRequestDtoAdapter: JsonAdapter<List<TodoRequestDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TodoRequestDto::class.java
            ),
            emptySet(),
            "todos"
        )
    private val listOfTodoStatusRequestDtoAdapter: JsonAdapter<List<TodoStatusRequestDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TodoStatusRequestDto::class.java
            ),
            emptySet(),
            "todoStatuses"
        )
    private val listOfStreakStatusRequestDtoAdapter: JsonAdapter<List<StreakStatusRequestDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                StreakStatusRequestDto::class.java
            ),
            emptySet(),
            "streakStatuses"
        )
    private val listOfTaskRoutineRequestDtoAdapter: JsonAdapter<List<TaskRoutineRequestDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TaskRoutineRequestDto::class.java
            ),
            emptySet(),
            "taskRoutines"
        )
    private val listOfDaysRoutineRequestDtoAdapter: JsonAdapter<List<DaysRoutineRequestDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DaysRoutineRequestDto::class.java
            ),
            emptySet(),
            "daysRoutines"
        )
    private val listOfFrequencyRoutineRequestDtoAdapter: JsonAdapter<List<FrequencyRoutineRequestDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FrequencyRoutineRequestDto::class.java
            ),
            emptySet(),
            "frequencyRoutines"
        )
    /**
     * A single String adapter, used only for lastSyncAt.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "lastSyncAt")

    /**
     * Expects the reader at the start of an object and leaves it just past the matching end.
     */
    override fun fromJson(reader: JsonReader): TodoFullSyncRequestDto {
        reader.beginObject()
        // Null here means the key has not been seen yet. After the loop that tells an absent key
        // apart from a present one.
        var goals: List<GoalRequestDto>? = null
        var todos: List<TodoRequestDto>? = null
        var todoStatuses: List<TodoStatusRequestDto>? = null
        var streakStatuses: List<StreakStatusRequestDto>? = null
        var taskRoutines: List<TaskRoutineRequestDto>? = null
        var daysRoutines: List<DaysRoutineRequestDto>? = null
        var frequencyRoutines: List<FrequencyRoutineRequestDto>? = null
        var lastSyncAt: String? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a present key fails at once with unexpectedNull. That
                // is a different error from the missingProperty thrown after the loop.
                0 -> goals = listOfGoalRequestDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("goals", "goals", reader)
                1 -> todos = listOfTodoRequestDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("todos", "todos", reader)
                2 -> todoStatuses = listOfTodoStatusRequestDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("todoStatuses", "todoStatuses", reader)
                3 -> streakStatuses = listOfStreakStatusRequestDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("streakStatuses", "streakStatuses", reader)
                4 -> taskRoutines = listOfTaskRoutineRequestDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("taskRoutines", "taskRoutines", reader)
                5 -> daysRoutines = listOfDaysRoutineRequestDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("daysRoutines", "daysRoutines", reader)
                6 -> frequencyRoutines = listOfFrequencyRoutineRequestDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("frequencyRoutines", "frequencyRoutines", reader)
                7 -> lastSyncAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastSyncAt", "lastSyncAt", reader)
                -1 -> {
                    // Both the name and its value must be consumed so the reader sits on the next
                    // key. Otherwise hasNext and selectName would misread the stream.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must run before the checks below so that a malformed object end fails before a
        // missing-field error.
        reader.endObject()
        return TodoFullSyncRequestDto(
            goals ?: throw Util.missingProperty("goals", "goals", reader),
            todos ?: throw Util.missingProperty("todos", "todos", reader),
            todoStatuses ?: throw Util.missingProperty("todoStatuses", "todoStatuses", reader),
            streakStatuses ?: throw Util.missingProperty("streakStatuses", "streakStatuses", reader),
            taskRoutines ?: throw Util.missingProperty("taskRoutines", "taskRoutines", reader),
            daysRoutines ?: throw Util.missingProperty("daysRoutines", "daysRoutines", reader),
            frequencyRoutines ?: throw Util.missingProperty("frequencyRoutines", "frequencyRoutines", reader),
            lastSyncAt ?: throw Util.missingProperty("lastSyncAt", "lastSyncAt", reader)
        )
    }

    /**
     * Doesn't accept null. A caller writing an optional value must wrap this adapter with
     * nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: TodoFullSyncRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is always written, in the same order as the options table, with empty lists
        // written as [] rather than left out.
        writer.beginObject()
        writer.name("goals")
        listOfGoalRequestDtoAdapter.toJson(writer, value.goals)
        writer.name("todos")
        listOfTodoRequestDtoAdapter.toJson(writer, value.todos)
        writer.name("todoStatuses")
        listOfTodoStatusRequestDtoAdapter.toJson(writer, value.todoStatuses)
        writer.name("streakStatuses")
        listOfStreakStatusRequestDtoAdapter.toJson(writer, value.streakStatuses)
        writer.name("taskRoutines")
        listOfTaskRoutineRequestDtoAdapter.toJson(writer, value.taskRoutines)
        writer.name("daysRoutines")
        listOfDaysRoutineRequestDtoAdapter.toJson(writer, value.daysRoutines)
        writer.name("frequencyRoutines")
        listOfFrequencyRoutineRequestDtoAdapter.toJson(writer, value.frequencyRoutines)
        writer.name("lastSyncAt")
        stringAdapter.toJson(writer, value.lastSyncAt)
        writer.endObject()
    }

    /**
     * Shown when the adapter is logged or printed, for example in Moshi error messages naming it.
     */
    override fun toString(): String = "GeneratedJsonAdapter(TodoFullSyncRequestDto)"
}
