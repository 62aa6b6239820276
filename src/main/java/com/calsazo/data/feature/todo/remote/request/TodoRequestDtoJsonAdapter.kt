package com.calsazo.data.feature.todo.remote.request

import com.calsazo.domain.feature.todo.enums.RoutineType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TodoRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TodoRequestDto>() {
    /**
     * The position of each name here is the index selectName returns, so the numbered branches in
     * fromJson must follow this exact order; inserting or reordering a name without renumbering
     * them would send values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("todoId",
            "goalId", "ascOrder", "ascOrderInGoal", "routineType", "description", "note",
            "habitReminderTimes", "taskReminderAt", "completionEndDate", "color", "accomplishedAt",
            "offlineDeletedAt", "offlineCreatedAt", "offlineUpdatedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "todoId")

    /**
     * This is the same String lookup as stringAdapter; only the Kotlin type differs. It serves the
     * six optional text properties, and callers decide whether a null is allowed.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "goalId")

    /**
     * Int::class.javaPrimitiveType asks Moshi for the primitive int adapter; the ascOrder and
     * ascOrderInGoal reads both go through it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "ascOrder")

    /**
     * Moshi's enum adapter matches constant names, so an unknown routineType string fails during
     * reading rather than producing a value.
     */
    private val routineTypeAdapter: JsonAdapter<RoutineType> =
            moshi.adapter(RoutineType::class.java, emptySet(), "routineType")

    /**
     * Builds the runtime type List<String> so Moshi returns a list adapter whose elements go
     * through its String adapter.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "habitReminderTimes")

    override fun fromJson(reader: JsonReader): TodoRequestDto {
        // A null local means the name has not been read yet. For optional properties an explicit
        // JSON null and an absent key end up the same.
        var todoId: String? = null
        var goalId: String? = null
        var ascOrder: Int? = null
        var ascOrderInGoal: Int? = null
        var routineType: RoutineType? = null
        var description: String? = null
        var note: String? = null
        var habitReminderTimes: List<String>? = null
        var taskReminderAt: String? = null
        var completionEndDate: String? = null
        var color: String? = null
        var accomplishedAt: String? = null
        var offlineDeletedAt: String? = null
        var offlineCreatedAt: String? = null
        var offlineUpdatedAt: String? = null
        reader.beginObject()
        // If a name appears twice, the later value overwrites the earlier one, since each branch
        // simply reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required property fails here at once, naming the reader's
                // path, before the object is finished.
                0 -> todoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("todoId",
                        "todoId", reader)
                1 -> goalId = nullableStringAdapter.fromJson(reader)
                2 -> ascOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ascOrder",
                        "ascOrder", reader)
                3 -> ascOrderInGoal = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ascOrderInGoal", "ascOrderInGoal", reader)
                4 -> routineType = routineTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("routineType", "routineType", reader)
                5 -> description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                6 -> note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note",
                        "note", reader)
                7 -> habitReminderTimes = nullableListOfStringAdapter.fromJson(reader)
                8 -> taskReminderAt = nullableStringAdapter.fromJson(reader)
                9 -> completionEndDate = nullableStringAdapter.fromJson(reader)
                10 -> color = nullableStringAdapter.fromJson(reader)
                11 -> accomplishedAt = nullableStringAdapter.fromJson(reader)
                12 -> offlineDeletedAt = nullableStringAdapter.fromJson(reader)
                13 -> offlineCreatedAt = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("offlineCreatedAt", "offlineCreatedAt", reader)
                14 -> offlineUpdatedAt = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("offlineUpdatedAt", "offlineUpdatedAt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the whole unknown entry is consumed and
                    // the next hasNext sees the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
         return TodoRequestDto(
                 todoId = todoId ?: throw Util.missingProperty("todoId", "todoId", reader),
                 goalId = goalId,
                 ascOrder = ascOrder ?: throw Util.missingProperty("ascOrder", "ascOrder", reader),
                 ascOrderInGoal = ascOrderInGoal ?: throw Util.missingProperty("ascOrderInGoal",
                         "ascOrderInGoal", reader),
                 routineType = routineType ?: throw Util.missingProperty("routineType",
                         "routineType", reader),
                 description = description ?: throw Util.missingProperty("description",
                         "description", reader),
                 note = note ?: throw Util.missingProperty("note", "note", reader),
                 habitReminderTimes = habitReminderTimes,
                 taskReminderAt = taskReminderAt,
                 completionEndDate = completionEndDate,
                 color = color,
                 accomplishedAt = accomplishedAt,
                 offlineDeletedAt = offlineDeletedAt,
                 offlineCreatedAt = offlineCreatedAt ?:
                         throw Util.missingProperty("offlineCreatedAt", "offlineCreatedAt", reader),
                 offlineUpdatedAt = offlineUpdatedAt ?:
                         throw Util.missingProperty("offlineUpdatedAt", "offlineUpdatedAt", reader)
         )
    }

    /**
     * Writes every key in the same order as the options table, regardless of which values are
     * null.
     */
    override fun toJson(writer: JsonWriter, value: TodoRequestDto?) {
        // A null DTO is rejected; writing one requires wrapping this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("todoId")
        stringAdapter.toJson(writer, value.todoId)
        writer.name("goalId")
        // A null goalId is handed to the String delegate, so whether it appears as an explicit
        // null or the key is dropped depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.goalId)
        writer.name("ascOrder")
        intAdapter.toJson(writer, value.ascOrder)
        writer.name("ascOrderInGoal")
        intAdapter.toJson(writer, value.ascOrderInGoal)
        writer.name("routineType")
        routineTypeAdapter.toJson(writer, value.routineType)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("note")
        stringAdapter.toJson(writer, value.note)
        writer.name("habitReminderTimes")
        // The list goes out as a JSON array; when built by fromEntity it holds no blank entries
        // and is never null.
        nullableListOfStringAdapter.toJson(writer, value.habitReminderTimes)
        writer.name("taskReminderAt")
        nullableStringAdapter.toJson(writer, value.taskReminderAt)
        writer.name("completionEndDate")
        nullableStringAdapter.toJson(writer, value.completionEndDate)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("accomplishedAt")
        nullableStringAdapter.toJson(writer, value.accomplishedAt)
        writer.name("offlineDeletedAt")
        nullableStringAdapter.toJson(writer, value.offlineDeletedAt)
        writer.name("offlineCreatedAt")
        stringAdapter.toJson(writer, value.offlineCreatedAt)
        writer.name("offlineUpdatedAt")
        stringAdapter.toJson(writer, value.offlineUpdatedAt)
        writer.endObject()
    }

    /**
     * The label shows up when the adapter is printed, such as in Moshi error messages or logs.
     */
    override fun toString(): String {
         return "GeneratedJsonAdapter(TodoRequestDto)"
    }

}
