package com.calsazo.data.feature.todo.remote.response

import com.calsazo.domain.feature.todo.enums.RoutineType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TodoResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TodoResponseDto>() {
    /**
     * Each name's position here is the index selectName returns, so the numbered when branches in
     * fromJson depend on this order; inserting or reordering a name without renumbering the
     * branches would route values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("todoId", "goalId", "ascOrder", "ascOrderInGoal",
        "routineType", "description", "note", "accomplishedAt", "habitReminderTimes", "taskReminderAt",
        "completionEndDate", "color", "offlineDeletedAt", "offlineCreatedAt", "offlineUpdatedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "todoId")

    /**
     * Resolves the same String type as stringAdapter, but the nullable Kotlin type lets goalId and
     * the other optional strings keep a JSON null without the checks that required fields get.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "goalId")

    /**
     * Requested as the primitive int class for the required ascOrder, while nullableIntAdapter
     * asks for the boxed Integer class so ascOrderInGoal can stay null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "ascOrder")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "ascOrderInGoal")

    private val routineTypeAdapter: JsonAdapter<RoutineType> =
        moshi.adapter(RoutineType::class.java, emptySet(), "routineType")

    /**
     * Built as the parameterized type List<String>, so Moshi supplies a collection adapter that
     * reads each element as a string.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "habitReminderTimes")

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("TodoResponseDto").append(')') }

    override fun fromJson(reader: JsonReader): TodoResponseDto {
        // Every property starts as null, so after the loop a null means the key never appeared; a
        // key repeated in the input overwrites the earlier value.
        var todoId: String? = null
        var goalId: String? = null
        var ascOrder: Int? = null
        var ascOrderInGoal: Int? = null
        var routineType2: RoutineType? = null
        var description: String? = null
        var note: String? = null
        var accomplishedAt: String? = null
        var habitReminderTimes: List<String>? = null
        var taskReminderAt: String? = null
        var completionEndDate: String? = null
        var color: String? = null
        var offlineDeletedAt: String? = null
        var offlineCreatedAt: String? = null
        var offlineUpdatedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returned -1 because the key is not in options, so both the name
                    // and its whole value, including any nested object or array, are consumed and
                    // discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    todoId = stringAdapter.fromJson(reader)
                    // A key that is present but holds JSON null is rejected here with an error
                    // naming the property and the reader path; a key that is absent is caught
                    // later by missingProperty.
                    if (todoId == null) {
                        throw Util.unexpectedNull("todoId", "todoId", reader)
                    }
                }
                // Optional fields take null without a check, so an absent key and an explicit null
                // both leave the value null.
                1 -> goalId = nullableStringAdapter.fromJson(reader)
                2 -> {
                    ascOrder = intAdapter.fromJson(reader)
                    if (ascOrder == null) {
                        throw Util.unexpectedNull("ascOrder", "ascOrder", reader)
                    }
                }
                3 -> ascOrderInGoal = nullableIntAdapter.fromJson(reader)
                4 -> {
                    routineType2 = routineTypeAdapter.fromJson(reader)
                    if (routineType2 == null) {
                        throw Util.unexpectedNull("routineType", "routineType",
                            reader)
                    }
                }
                5 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description",
                            reader)
                    }
                }
                6 -> {
                    note = stringAdapter.fromJson(reader)
                    if (note == null) {
                        throw Util.unexpectedNull("note", "note", reader)
                    }
                }
                7 -> accomplishedAt = nullableStringAdapter.fromJson(reader)
                8 -> habitReminderTimes = nullableListOfStringAdapter.fromJson(reader)
                9 -> taskReminderAt = nullableStringAdapter.fromJson(reader)
                10 -> completionEndDate = nullableStringAdapter.fromJson(reader)

                11 -> color = nullableStringAdapter.fromJson(reader)
                12 -> offlineDeletedAt = nullableStringAdapter.fromJson(reader)
                13 -> {
                    offlineCreatedAt = stringAdapter.fromJson(reader)
                    if (offlineCreatedAt == null) {
                        throw Util.unexpectedNull("offlineCreatedAt",
                            "offlineCreatedAt", reader)
                    }
                }
                14 -> {
                    offlineUpdatedAt = stringAdapter.fromJson(reader)
                    if (offlineUpdatedAt == null) {
                        throw Util.unexpectedNull("offlineUpdatedAt",
                            "offlineUpdatedAt", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Each required value that never appeared throws missingProperty here, checked in argument
        // order; for input lacking both ascOrder and note, the error reports ascOrder.
        return TodoResponseDto(
            todoId = todoId ?: throw Util.missingProperty("todoId", "todoId",
                reader),
            goalId = goalId,
            ascOrder = ascOrder ?: throw Util.missingProperty("ascOrder",
                "ascOrder", reader),
            ascOrderInGoal = ascOrderInGoal,
            routineType = routineType2 ?: throw Util.missingProperty("routineType",
                "routineType", reader),
            description = description ?: throw Util.missingProperty("description",
                "description", reader),
            note = note ?: throw Util.missingProperty("note", "note", reader),
            accomplishedAt = accomplishedAt,
            habitReminderTimes = habitReminderTimes,
            taskReminderAt = taskReminderAt,
            completionEndDate = completionEndDate,
            color = color,
            offlineDeletedAt = offlineDeletedAt,
            offlineCreatedAt = offlineCreatedAt ?: throw Util.missingProperty(
                "offlineCreatedAt", "offlineCreatedAt", reader),
            offlineUpdatedAt = offlineUpdatedAt ?: throw Util.missingProperty(
                "offlineUpdatedAt", "offlineUpdatedAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TodoResponseDto?) {
        // Null is refused outright, so callers that must write a nullable DTO have to wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fifteen keys are always written in options order; for the nullable ones, whether a
        // null pair appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("todoId")
        stringAdapter.toJson(writer, value.todoId)
        writer.name("goalId")
        nullableStringAdapter.toJson(writer, value.goalId)
        writer.name("ascOrder")
        intAdapter.toJson(writer, value.ascOrder)
        writer.name("ascOrderInGoal")
        nullableIntAdapter.toJson(writer, value.ascOrderInGoal)
        writer.name("routineType")
        routineTypeAdapter.toJson(writer, value.routineType)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("note")
        stringAdapter.toJson(writer, value.note)
        writer.name("accomplishedAt")
        nullableStringAdapter.toJson(writer, value.accomplishedAt)
        writer.name("habitReminderTimes")
        nullableListOfStringAdapter.toJson(writer, value.habitReminderTimes)
        writer.name("taskReminderAt")
        nullableStringAdapter.toJson(writer, value.taskReminderAt)
        writer.name("completionEndDate")
        nullableStringAdapter.toJson(writer, value.completionEndDate)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("offlineDeletedAt")
        nullableStringAdapter.toJson(writer, value.offlineDeletedAt)
        writer.name("offlineCreatedAt")
        stringAdapter.toJson(writer, value.offlineCreatedAt)
        writer.name("offlineUpdatedAt")
        stringAdapter.toJson(writer, value.offlineUpdatedAt)
        writer.endObject()
    }
}
