/*
 * Converts GoalSyncResponseDto to and from a JSON object with Moshi. Reading matches each key
 * against a fixed name table and hands its value to one of three delegate adapters, built once
 * from the Moshi instance. Writing emits all five keys in a fixed order, nulls included. Only
 * dreams must be present and non-null.
 */
package com.calsazo.data.feature.goal.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GoalSyncResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GoalSyncResponseDto>() {

    /**
     * Each name's index here is its branch number in fromJson's when, so reordering these entries
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dreamsCount",
        "deletedDreams",
        "deletedHabits",
        "deletedTasks",
        "dreams",
    )

    /**
     * The boxed Integer type is requested so this adapter's value can carry a null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "dreamsCount")

    /**
     * One adapter serves all three deleted-ID lists.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "deletedDreams",
    )

    private val listOfGoalResponseDtoAdapter: JsonAdapter<List<GoalResponseDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, GoalResponseDto::class.java),
        emptySet(),
        "dreams",
    )

    override fun fromJson(reader: JsonReader): GoalSyncResponseDto {
        var dreamsCount: Int? = null
        var deletedDreams: List<String>? = null
        var deletedHabits: List<String>? = null
        var deletedTasks: List<String>? = null
        var dreams: List<GoalResponseDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key that is not listed.
            when (reader.selectName(options)) {
                0 -> dreamsCount = nullableIntAdapter.fromJson(reader)
                1 -> deletedDreams = nullableListOfStringAdapter.fromJson(reader)
                2 -> deletedHabits = nullableListOfStringAdapter.fromJson(reader)
                3 -> deletedTasks = nullableListOfStringAdapter.fromJson(reader)
                // An explicit JSON null for dreams fails at once, while the other four fields
                // accept null.
                4 -> dreams = listOfGoalResponseDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dreams", "dreams", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // reply don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If no dreams key was read, the local stays null and this raises a missing-property
        // error. If a key repeats, the last value read wins.
        return GoalSyncResponseDto(
            dreamsCount,
            deletedDreams,
            deletedHabits,
            deletedTasks,
            dreams ?: throw Util.missingProperty("dreams", "dreams", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: GoalSyncResponseDto?) {
        // Null input is rejected, so callers that need nullable output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("dreamsCount")
        nullableIntAdapter.toJson(writer, value.dreamsCount)
        writer.name("deletedDreams")
        nullableListOfStringAdapter.toJson(writer, value.deletedDreams)
        writer.name("deletedHabits")
        nullableListOfStringAdapter.toJson(writer, value.deletedHabits)
        writer.name("deletedTasks")
        nullableListOfStringAdapter.toJson(writer, value.deletedTasks)
        writer.name("dreams")
        listOfGoalResponseDtoAdapter.toJson(writer, value.dreams)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GoalSyncResponseDto)"
    }
}
