/*
 * Reads and writes SelectPostDreamResponseDto as a JSON object with the keys dream, habits and
 * tasks. Each value is handed to a nested Moshi adapter, and all of these adapters are built once
 * in the constructor from the supplied Moshi instance. fromJson walks the object key by key and
 * matches each name against a fixed options table, whose index picks the adapter. toJson emits the
 * same three names in that order.
 */
package com.calsazo.data.feature.post.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SelectPostDreamResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelectPostDreamResponseDto>() {

    /**
     * The index of each name here must match the when branches in fromJson: 0 is dream, 1 is
     * habits and 2 is tasks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dream", "habits", "tasks")

    private val nullablePostDreamResponseDtoAdapter: JsonAdapter<PostDreamResponseDto?> =
        moshi.adapter(PostDreamResponseDto::class.java, emptySet(), "dream")

    /**
     * The List element type is passed through Types.newParameterizedType because a plain Class
     * object cannot carry the List type argument.
     */
    private val nullableListOfPostHabitResponseDtoAdapter: JsonAdapter<List<PostHabitResponseDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PostHabitResponseDto::class.java),
            emptySet(), "habits"
        )

    private val nullableListOfPostTaskResponseDtoAdapter: JsonAdapter<List<PostTaskResponseDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PostTaskResponseDto::class.java),
            emptySet(), "tasks"
        )

    override fun fromJson(reader: JsonReader): SelectPostDreamResponseDto {
        // A key absent from the input leaves its variable at null, and a repeated key keeps the
        // last value read.
        var dream: PostDreamResponseDto? = null
        var habits: List<PostHabitResponseDto>? = null
        var tasks: List<PostTaskResponseDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dream = nullablePostDreamResponseDtoAdapter.fromJson(reader)
                1 -> habits = nullableListOfPostHabitResponseDtoAdapter.fromJson(reader)
                2 -> tasks = nullableListOfPostTaskResponseDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SelectPostDreamResponseDto(
            dream = dream,
            habits = habits,
            tasks = tasks
        )
    }

    override fun toJson(writer: JsonWriter, value: SelectPostDreamResponseDto?) {
        // A null top-level value throws instead of being written as JSON null, so callers that
        // need null output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dream")
        nullablePostDreamResponseDtoAdapter.toJson(writer, value.dream)
        writer.name("habits")
        nullableListOfPostHabitResponseDtoAdapter.toJson(writer, value.habits)
        writer.name("tasks")
        nullableListOfPostTaskResponseDtoAdapter.toJson(writer, value.tasks)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SelectPostDreamResponseDto)"
}
