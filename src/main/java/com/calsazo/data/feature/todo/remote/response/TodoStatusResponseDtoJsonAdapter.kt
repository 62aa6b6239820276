package com.calsazo.data.feature.todo.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TodoStatusResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TodoStatusResponseDto>() {
    /**
     * Index order here must match the numbered branches in fromJson; for example, checkCount is
     * index 2 and branch 2 reads it with intAdapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "todoId", "checkCount", "isSkip",
        "hasStreakContinued", "hasStreakIncreased", "offlineDeletedAt", "offlineCreatedAt",
        "offlineUpdatedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "date")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "checkCount")

    /**
     * One Boolean adapter serves isSkip, hasStreakContinued and hasStreakIncreased, requested as
     * the primitive boolean class because all three are required.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSkip")

    /**
     * Resolves the same String type as stringAdapter; the nullable Kotlin type is what lets
     * offlineDeletedAt stay null without a check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "offlineDeletedAt")

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("TodoStatusResponseDto").append(')') }

    override fun fromJson(reader: JsonReader): TodoStatusResponseDto {
        // A null in these locals means the key has not been seen yet; a duplicate key overwrites
        // the previous value.
        var date: String? = null
        var todoId: String? = null
        var checkCount: Int? = null
        var isSkip: Boolean? = null
        var hasStreakContinued: Boolean? = null
        var hasStreakIncreased: Boolean? = null
        var offlineDeletedAt: String? = null
        var offlineCreatedAt: String? = null
        var offlineUpdatedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // A key outside options is skipped together with its full value, so extra keys
                    // do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    date = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails at once with the property
                    // name and reader path, separately from the missing-key check after the loop.
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }
                1 -> {
                    todoId = stringAdapter.fromJson(reader)
                    if (todoId == null) {
                        throw Util.unexpectedNull("todoId", "todoId", reader)
                    }
                }
                2 -> {
                    checkCount = intAdapter.fromJson(reader)
                    if (checkCount == null) {
                        throw Util.unexpectedNull("checkCount", "checkCount",
                            reader)
                    }
                }
                3 -> {
                    isSkip = booleanAdapter.fromJson(reader)
                    if (isSkip == null) {
                        throw Util.unexpectedNull("isSkip", "isSkip", reader)
                    }
                }
                4 -> {
                    hasStreakContinued = booleanAdapter.fromJson(reader)
                    if (hasStreakContinued == null) {
                        throw Util.unexpectedNull("hasStreakContinued",
                            "hasStreakContinued", reader)
                    }
                }
                5 -> {
                    hasStreakIncreased = booleanAdapter.fromJson(reader)
                    if (hasStreakIncreased == null) {
                        throw Util.unexpectedNull("hasStreakIncreased",
                            "hasStreakIncreased", reader)
                    }
                }
                // offlineDeletedAt is the only field here that accepts null, whether it is sent
                // explicitly or left out.
                6 -> offlineDeletedAt = nullableStringAdapter.fromJson(reader)
                7 -> {
                    offlineCreatedAt = stringAdapter.fromJson(reader)
                    if (offlineCreatedAt == null) {
                        throw Util.unexpectedNull("offlineCreatedAt",
                            "offlineCreatedAt", reader)
                    }
                }
                8 -> {
                    offlineUpdatedAt = stringAdapter.fromJson(reader)
                    if (offlineUpdatedAt == null) {
                        throw Util.unexpectedNull("offlineUpdatedAt",
                            "offlineUpdatedAt", reader)
                    }
                }
            }
        }
        reader.endObject()
        return TodoStatusResponseDto(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            todoId = todoId ?: throw Util.missingProperty("todoId", "todoId",
                reader),
            checkCount = checkCount ?: throw Util.missingProperty("checkCount",
                "checkCount", reader),
            isSkip = isSkip ?: throw Util.missingProperty("isSkip", "isSkip",
                reader),
            hasStreakContinued = hasStreakContinued ?:
                throw Util.missingProperty("hasStreakContinued",
                    "hasStreakContinued", reader),
            hasStreakIncreased = hasStreakIncreased ?:
                throw Util.missingProperty("hasStreakIncreased",
                    "hasStreakIncreased", reader),
            offlineDeletedAt = offlineDeletedAt,
            offlineCreatedAt = offlineCreatedAt ?: throw Util.missingProperty(
                "offlineCreatedAt", "offlineCreatedAt", reader),
            offlineUpdatedAt = offlineUpdatedAt ?: throw Util.missingProperty(
                "offlineUpdatedAt", "offlineUpdatedAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TodoStatusResponseDto?) {
        // A null DTO is refused; wrap the adapter with nullSafe() to write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order; a null offlineDeletedAt is emitted or dropped
        // according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("todoId")
        stringAdapter.toJson(writer, value.todoId)
        writer.name("checkCount")
        intAdapter.toJson(writer, value.checkCount)
        writer.name("isSkip")
        booleanAdapter.toJson(writer, value.isSkip)
        writer.name("hasStreakContinued")
        booleanAdapter.toJson(writer, value.hasStreakContinued)
        writer.name("hasStreakIncreased")
        booleanAdapter.toJson(writer, value.hasStreakIncreased)
        writer.name("offlineDeletedAt")
        nullableStringAdapter.toJson(writer, value.offlineDeletedAt)
        writer.name("offlineCreatedAt")
        stringAdapter.toJson(writer, value.offlineCreatedAt)
        writer.name("offlineUpdatedAt")
        stringAdapter.toJson(writer, value.offlineUpdatedAt)
        writer.endObject()
    }
}
