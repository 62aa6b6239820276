package com.calsazo.data.feature.todo.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TodoPartialSyncRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TodoPartialSyncRequestDto>() {

    /**
     * A name's index here is both its branch number in fromJson's when and its bit position in
     * mask0, so reordering these names breaks the mapping unless both of those change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "goals", "todos", "todoStatuses", "streakStatuses",
        "taskRoutines", "daysRoutines", "frequencyRoutines", "lastSyncAt"
    )

    /**
     * Each list adapter is looked up once here and then reused for every read and every write of
     * its property.
     */
    private val nullableListOfNullableGoalRequestDtoAdapter: JsonAdapter<List<GoalRequestDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, GoalRequestDto::class.java),
            emptySet(),
            "goals"
        )

    private val nullableListOfNullableTodoRequestDtoAdapter: JsonAdapter<List<TodoRequestDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TodoRequestDto::class.java),
            emptySet(),
            "todos"
        )

    private val nullableListOfNullableTodoStatusRequestDtoAdapter: JsonAdapter<List<TodoStatusRequestDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TodoStatusRequestDto::class.java),
            emptySet(),
            "todoStatuses"
        )

    private val nullableListOfNullableStreakStatusRequestDtoAdapter: JsonAdapter<List<StreakStatusRequestDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, StreakStatusRequestDto::class.java),
            emptySet(),
            "streakStatuses"
        )

    private val nullableListOfNullableTaskRoutineRequestDtoAdapter: JsonAdapter<List<TaskRoutineRequestDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TaskRoutineRequestDto::class.java),
            emptySet(),
            "taskRoutines"
        )

    private val nullableListOfNullableDaysRoutineRequestDtoAdapter: JsonAdapter<List<DaysRoutineRequestDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DaysRoutineRequestDto::class.java),
            emptySet(),
            "daysRoutines"
        )

    private val nullableListOfNullableFrequencyRoutineRequestDtoAdapter: JsonAdapter<List<FrequencyRoutineRequestDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FrequencyRoutineRequestDto::class.java),
            emptySet(),
            "frequencyRoutines"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lastSyncAt")

    @Volatile
    private var constructorRef: Constructor<TodoPartialSyncRequestDto>? = null

    override fun fromJson(reader: JsonReader): TodoPartialSyncRequestDto {
        var goals: List<GoalRequestDto>? = null
        var todos: List<TodoRequestDto>? = null
        var todoStatuses: List<TodoStatusRequestDto>? = null
        var streakStatuses: List<StreakStatusRequestDto>? = null
        var taskRoutines: List<TaskRoutineRequestDto>? = null
        var daysRoutines: List<DaysRoutineRequestDto>? = null
        var frequencyRoutines: List<FrequencyRoutineRequestDto>? = null
        var lastSyncAt: String? = null
        // Starts with every bit set; reading a property clears its bit, so a low bit still set
        // afterwards means that key was absent and its default applies.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values. A repeated key overwrites the
            // earlier value, and a key clears its bit once its adapter returns, even if the value
            // it read is null.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { goals = nullableListOfNullableGoalRequestDtoAdapter.fromJson(reader); mask0 = mask0 and 0x1.inv() }
                1 -> { todos = nullableListOfNullableTodoRequestDtoAdapter.fromJson(reader); mask0 = mask0 and 0x2.inv() }
                2 -> { todoStatuses = nullableListOfNullableTodoStatusRequestDtoAdapter.fromJson(reader); mask0 = mask0 and 0x4.inv() }
                3 -> { streakStatuses = nullableListOfNullableStreakStatusRequestDtoAdapter.fromJson(reader); mask0 = mask0 and 0x8.inv() }
                4 -> { taskRoutines = nullableListOfNullableTaskRoutineRequestDtoAdapter.fromJson(reader); mask0 = mask0 and 0x10.inv() }
                5 -> { daysRoutines = nullableListOfNullableDaysRoutineRequestDtoAdapter.fromJson(reader); mask0 = mask0 and 0x20.inv() }
                6 -> { frequencyRoutines = nullableListOfNullableFrequencyRoutineRequestDtoAdapter.fromJson(reader); mask0 = mask0 and 0x40.inv() }
                7 -> { lastSyncAt = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x80.inv() }
            }
        }
        reader.endObject()

        // All eight bits cleared means every property was read; otherwise the defaults constructor fills the rest
        return if (mask0 == -256) {
            // Reached only when all eight keys appeared, so no defaults are needed and no
            // reflection happens.
            TodoPartialSyncRequestDto(goals, todos, todoStatuses, streakStatuses, taskRoutines, daysRoutines, frequencyRoutines, lastSyncAt)
        } else {
            val cr = constructorRef ?: TodoPartialSyncRequestDto::class.java.getDeclaredConstructor(
                List::class.java, List::class.java, List::class.java, List::class.java,
                List::class.java, List::class.java, List::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Passes mask0 unchanged as the defaults mask and null as the marker argument.
            cr.newInstance(goals, todos, todoStatuses, streakStatuses, taskRoutines, daysRoutines, frequencyRoutines, lastSyncAt, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TodoPartialSyncRequestDto?) {
        // A null DTO is rejected here rather than written as JSON null; a caller that needs null
        // output must wrap this adapter with nullSafe().
        val dto = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Writes all eight keys in options order, handing each value, null included, to the same
        // field adapter that fromJson uses.
        writer.name("goals"); nullableListOfNullableGoalRequestDtoAdapter.toJson(writer, dto.goals)
        writer.name("todos"); nullableListOfNullableTodoRequestDtoAdapter.toJson(writer, dto.todos)
        writer.name("todoStatuses"); nullableListOfNullableTodoStatusRequestDtoAdapter.toJson(writer, dto.todoStatuses)
        writer.name("streakStatuses"); nullableListOfNullableStreakStatusRequestDtoAdapter.toJson(writer, dto.streakStatuses)
        writer.name("taskRoutines"); nullableListOfNullableTaskRoutineRequestDtoAdapter.toJson(writer, dto.taskRoutines)
        writer.name("daysRoutines"); nullableListOfNullableDaysRoutineRequestDtoAdapter.toJson(writer, dto.daysRoutines)
        writer.name("frequencyRoutines"); nullableListOfNullableFrequencyRoutineRequestDtoAdapter.toJson(writer, dto.frequencyRoutines)
        writer.name("lastSyncAt"); nullableStringAdapter.toJson(writer, dto.lastSyncAt)
        writer.endObject()
    }

    /**
     * 47 only sets the builder's starting capacity; the text is a fixed label for this adapter.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TodoPartialSyncRequestDto").append(')') }
}
