/*
 * Holds one parsed dream payload and turns it into the domain DiscoverDream. Moshi fills this DTO
 * and its nested detail, habit, task and milestone DTOs. toDiscoverDream then flattens the detail
 * fields, replaces missing optional strings with empty text and folds the milestones into the
 * note.
 */
package com.calsazo.data.feature.discover.remote

import com.calsazo.domain.feature.discover.model.DiscoverDream
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoverDreamDto(
    @Json(name = "dream")
    val dream: DiscoverDreamDetailDto,
    @Json(name = "dreamTagsCount")
    val dreamTagsCount: Int,
    @Json(name = "dreamTags")
    val dreamTags: List<String>,
    @Json(name = "habitsCount")
    val habitsCount: Int,
    @Json(name = "habits")
    val habits: List<DiscoverHabitDto>,
    @Json(name = "tasksCount")
    val tasksCount: Int,
    @Json(name = "tasks")
    val tasks: List<DiscoverTaskDto>,
    @Json(name = "milestonesCount")
    val milestonesCount: Int,
    @Json(name = "milestones")
    val milestones: List<DiscoverMilestoneDto>
) {
    /**
     * Arguments are passed to DiscoverDream by position, so their order must match its
     * constructor. textColor, the four count fields and milestones are not passed on; milestones
     * survive only as text inside note.
     */
    fun toDiscoverDream(): DiscoverDream {
        val seq = dream.seq
        val ascOrder = dream.ascOrder
        val referenceCount = dream.referenceCount
        val backgroundColor = dream.backgroundColor
        val category = dream.category
        val description = dream.description
        // Null optional strings become empty strings, while reminderOffset and dueOffset are
        // passed through and may stay null.
        val image = dream.image ?: ""
        val encouragingMessage = dream.encouragingMessage ?: ""
        var note = ""
        dream.note?.let {
            note = it
        }

        // Puts numbered milestone descriptions in front of the note. With milestones "Run" and
        // "Rest" and note "Drink water", the result is "[Key steps]\n\n1) Run\n\n2)
        // Rest\n\n\n[Tips]\n\nDrink water". An empty note still gets the [Tips] header, and when
        // there are no milestones the note is left unchanged.
        if (milestones.isNotEmpty()) {
            val sb = StringBuilder()
            sb.append("[Key steps]\n\n")
            milestones.forEachIndexed { offset, milestone ->
                sb.append("${offset + 1}) ${milestone.description}\n\n")
            }
            sb.append("\n[Tips]\n\n")
            sb.append(note)

            note = sb.toString()
        }

        val reminderOffset = dream.reminderOffset
        val dueOffset = dream.dueOffset

        return DiscoverDream(
            seq, ascOrder, referenceCount, backgroundColor, category, description, image, encouragingMessage,
            note, reminderOffset, dueOffset, dreamTags,
            habits.map { it.toDiscoverHabit() },
            tasks.map { it.toDomain() }
        )
    }
}
