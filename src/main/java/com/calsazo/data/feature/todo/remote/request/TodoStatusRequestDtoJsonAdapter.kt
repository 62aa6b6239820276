package com.calsazo.data.feature.todo.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TodoStatusRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TodoStatusRequestDto>() {
    /**
     * The position of each name here is the number selectName returns, so the when branches in
     * fromJson depend on this exact order. Inserting or reordering a name shifts every branch
     * after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "todoId",
        "checkCount",
        "isSkip",
        "hasStreakContinued",
        "hasStreakIncreased",
        "offlineDeletedAt",
        "offlineCreatedAt",
        "offlineUpdatedAt"
    )

    /**
     * Shared by all four non-null String fields. The trailing name only labels the lookup and does
     * not limit which fields use the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "date")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "checkCount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isSkip")

    /**
     * It has the same String type as stringAdapter, but offlineDeletedAt is the only field that
     * accepts JSON null. Its result is therefore stored without the null check the other strings
     * get.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "offlineDeletedAt")

    override fun fromJson(reader: JsonReader): TodoStatusRequestDto {
        // Every local starts as null, meaning the key has not been seen yet. This lets the final
        // constructor call tell a missing key apart from a present one.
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
            // selectName returns the index of the next key in options, or -1 for any key not
            // listed. If a key is repeated in the input, it is read again and the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                // A JSON null for a required field fails immediately through unexpectedNull,
                // instead of later looking like a missing key.
                0 -> date = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date",
                        "date",
                        reader)
                1 -> todoId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("todoId",
                        "todoId",
                        reader)
                2 -> checkCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("checkCount",
                        "checkCount",
                        reader)
                3 -> isSkip = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSkip",
                        "isSkip",
                        reader)
                4 -> hasStreakContinued = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasStreakContinued",
                        "hasStreakContinued",
                        reader)
                5 -> hasStreakIncreased = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasStreakIncreased",
                        "hasStreakIncreased",
                        reader)
                // There is no null check here. An explicit null and an absent key both leave
                // offlineDeletedAt null.
                6 -> offlineDeletedAt = nullableStringAdapter.fromJson(reader)
                7 -> offlineCreatedAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offlineCreatedAt",
                        "offlineCreatedAt",
                        reader)
                8 -> offlineUpdatedAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offlineUpdatedAt",
                        "offlineUpdatedAt",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // extra keys in the input do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject, which is why keys may arrive in any order. Any required field
        // still null here throws missingProperty. For example, a body without checkCount fails at
        // this point even if every other key was valid.
        return TodoStatusRequestDto(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            todoId = todoId ?: throw Util.missingProperty("todoId", "todoId", reader),
            checkCount = checkCount ?: throw Util.missingProperty("checkCount", "checkCount",
                reader),
            isSkip = isSkip ?: throw Util.missingProperty("isSkip", "isSkip", reader),
            hasStreakContinued = hasStreakContinued ?: throw
            Util.missingProperty("hasStreakContinued", "hasStreakContinued", reader),
            hasStreakIncreased = hasStreakIncreased ?: throw
            Util.missingProperty("hasStreakIncreased", "hasStreakIncreased", reader),
            offlineDeletedAt = offlineDeletedAt,
            offlineCreatedAt = offlineCreatedAt ?: throw
            Util.missingProperty("offlineCreatedAt", "offlineCreatedAt", reader),
            offlineUpdatedAt = offlineUpdatedAt ?: throw
            Util.missingProperty("offlineUpdatedAt", "offlineUpdatedAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TodoStatusRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written before its value, using the same delegates that fromJson reads
        // with.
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
        // The value may be null. Whether the key then appears with null or is dropped depends on
        // the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.offlineDeletedAt)
        writer.name("offlineCreatedAt")
        stringAdapter.toJson(writer, value.offlineCreatedAt)
        writer.name("offlineUpdatedAt")
        stringAdapter.toJson(writer, value.offlineUpdatedAt)
        writer.endObject()
    }

    /**
     * A fixed label naming the DTO type, shown whenever the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(TodoStatusRequestDto)"
}
