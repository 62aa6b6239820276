/*
 * Reads and writes GoalSyncRequestDto as a JSON object with Moshi, key by key. The constructor
 * fetches one list adapter per field from Moshi, and fromJson and toJson reuse those adapters on
 * every call. Reading matches keys by their position in options, and writing emits the four keys
 * in a fixed order.
 */
package com.calsazo.data.feature.goal.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GoalSyncRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoalSyncRequestDto>() {

    /**
     * selectName returns a matched name's index here, 0 for deletedDreams through 3 for dreams, or
     * -1 for any other key. Reordering this list changes which branch in fromJson handles each
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deletedDreams",
        "deletedHabits",
        "deletedTasks",
        "dreams"
    )

    private val nullableListOfDeletedDreamRequestDtoAdapter: JsonAdapter<List<DeletedDreamRequestDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DeletedDreamRequestDto::class.java
            ),
            emptySet(),
            "deletedDreams"
        )

    private val nullableListOfDeletedHabitRequestDtoAdapter: JsonAdapter<List<DeletedHabitRequestDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DeletedHabitRequestDto::class.java
            ),
            emptySet(),
            "deletedHabits"
        )

    private val nullableListOfDeletedTaskRequestDtoAdapter: JsonAdapter<List<DeletedTaskRequestDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DeletedTaskRequestDto::class.java
            ),
            emptySet(),
            "deletedTasks"
        )

    private val listOfGoalDtoAdapter: JsonAdapter<List<GoalDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, GoalDto::class.java),
            emptySet(),
            "dreams"
        )

    override fun fromJson(reader: JsonReader): GoalSyncRequestDto {
        reader.beginObject()
        var deletedDreams: List<DeletedDreamRequestDto>? = null
        var deletedHabits: List<DeletedHabitRequestDto>? = null
        var deletedTasks: List<DeletedTaskRequestDto>? = null
        // All four start null so an absent key can be told apart. If a key appears twice, the
        // later value wins.
        var dreams: List<GoalDto>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deletedDreams = nullableListOfDeletedDreamRequestDtoAdapter.fromJson(reader)
                1 -> deletedHabits = nullableListOfDeletedHabitRequestDtoAdapter.fromJson(reader)
                2 -> deletedTasks = nullableListOfDeletedTaskRequestDtoAdapter.fromJson(reader)
                // An explicit JSON null for dreams throws at once, while the deleted lists accept
                // null.
                3 -> dreams = listOfGoalDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dreams", "dreams", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A body with no dreams key reaches this point with dreams still null and fails through
        // Util.missingProperty. Absent deleted lists stay null.
        return GoalSyncRequestDto(
            dreams = dreams ?: throw Util.missingProperty("dreams", "dreams", reader),
            deletedDreams = deletedDreams,
            deletedHabits = deletedHabits,
            deletedTasks = deletedTasks
        )
    }

    override fun toJson(writer: JsonWriter, value: GoalSyncRequestDto?) {
        // A null DTO is rejected, so callers that need nulls must wrap this adapter with nullSafe.
        val dto = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written in declaration order, and each deleted list is handed to its adapter
        // even when null.
        writer.name("deletedDreams")
        nullableListOfDeletedDreamRequestDtoAdapter.toJson(writer, dto.deletedDreams)
        writer.name("deletedHabits")
        nullableListOfDeletedHabitRequestDtoAdapter.toJson(writer, dto.deletedHabits)
        writer.name("deletedTasks")
        nullableListOfDeletedTaskRequestDtoAdapter.toJson(writer, dto.deletedTasks)
        writer.name("dreams")
        listOfGoalDtoAdapter.toJson(writer, dto.dreams)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GoalSyncRequestDto)"
}
