/*
 * Carries one habit of a feed post and converts it into a local Habit attached to a given dream.
 */
package com.calsazo.domain.feature.post.model

import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.global.util.DateUtil
import java.io.Serializable
import java.time.DayOfWeek
import java.time.LocalTime

data class PostHabit(
    val seq: Long?,
    val feedDreamSeq: Long?,
    val feedSeq: Long?,
    val offlineHabitId: String,
    val offlineDreamId: String?,
    val userSeq: Long?,

    val description: String,
    val note: String,

    val dayOfWeek: List<DayOfWeek>,
    val reminderTime: LocalTime?,
    val dueOffset: Long?,

) : Serializable {

    /**
     * The parent comes from the argument, not offlineDreamId, so the habit joins the dream
     * PostDream.toDream just created; seq, the feed fields, offlineHabitId and userSeq are
     * dropped.
     */
    fun toHabit(parentDreamId: String): Habit =
        Habit(
            parentDreamId = parentDreamId,
            description = description,
            note = note,
            dayOfWeek = dayOfWeek,
            dueDate = DateUtil.offsetToLocalDate(dueOffset),
            reminderTime = reminderTime,
        )

}
