/*
 * Converts the decoded discover payload into the domain DiscoverDream. toDiscoverDream copies the
 * nested dream details, resolves the image name through a lookup the caller supplies, converts
 * habits and tasks with their own mappers, and puts any milestones in front of the note text as a
 * numbered list.
 */
package com.calsazo.data.feature.discover

import com.calsazo.domain.feature.discover.model.DiscoverDream
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoverDreamDto(
    @Json(name = "dream") val dream: DiscoverDreamDetailDto,
    @Json(name = "dreamTagsCount") val dreamTagsCount: Int,
    @Json(name = "dreamTags") val dreamTags: List<String>,
    @Json(name = "habitsCount") val habitsCount: Int,
    @Json(name = "habits") val habits: List<DiscoverHabitDto>,
    @Json(name = "tasksCount") val tasksCount: Int,
    @Json(name = "tasks") val tasks: List<DiscoverTaskDto>,
    @Json(name = "milestonesCount") val milestonesCount: Int,
    @Json(name = "milestones") val milestones: List<DiscoverMilestoneDto>,
) {
    /**
     * imageResource gets dream.image, and its Int? result is passed along unchanged next to the
     * raw image name.
     */
    fun toDiscoverDream(imageResource: (String) -> Int?): DiscoverDream {
        // A null note becomes empty first, so with no milestones and no note the result is an
        // empty string.
        val noteWithMilestones = dream.note.orEmpty().let { original ->
            if (milestones.isNotEmpty()) {
                // Example: milestones "A" and "B" with note "N" give "[Key steps]\n\n1) A\n\n2)
                // B\n\n\n[Tips]\n\nN".
                val milestonesText = buildString {
                    append("[Key steps]\n\n")
                    milestones.forEachIndexed { index, ms -> append("${index + 1}) ${ms.description}\n\n") }
                    append("\n[Tips]\n\n")
                }
                milestonesText + original
            } else original
        }

        // These arguments are positional, so their order must match the DiscoverDream
        // constructor's parameters.
        return DiscoverDream(
            dream.seq,
            dream.ascOrder,
            dream.referenceCount,
            dream.backgroundColor,
            dream.category,
            dream.description,
            dream.image,
            imageResource(dream.image),
            dream.encouragingMessage.orEmpty(),
            noteWithMilestones,
            dream.reminderOffset,
            dream.dueOffset,
            dreamTags,
            habits.map { it.toDiscoverHabit() },
            tasks.map { it.toDiscoverTask() },
        )
    }
}
