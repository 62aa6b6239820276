/*
 * Holds a dream as shared in a feed post, with its server sequence numbers, offline ids, styling,
 * text and nested habits and tasks, and is Serializable. toDream turns it into a local Dream: it
 * mints a fresh dream id and hands that id to each PostHabit and PostTask conversion, so every
 * child points at the new parent rather than at the post's offlineDreamId.
 */
package com.calsazo.domain.feature.post.model

import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.GoalOriginType
import com.calsazo.domain.feature.goal.model.Habits
import com.calsazo.domain.feature.goal.model.Tasks
import com.calsazo.domain.global.util.DateUtil
import java.io.Serializable
import java.util.UUID

data class PostDream(

    val seq: Long?,
    val feedSeq: Long?,
    val offlineDreamId: String,
    val userSeq: Long?,

    val discoverDreamSeq: Long?,
    val originalFeedDreamSeq: Long?,
    val originalFeedSeq: Long?,
    val originalFeedUserSeq: Long?,
    val parentFeedDreamSeq: Long?,
    val parentFeedSeq: Long?,
    val parentFeedUserSeq: Long?,

    val textColor: String,
    val backgroundColor: String,
    val category: String,

    val description: String,
    val image: String,
    val encouragingMessage: String,
    val note: String,

    val reminderOffset: Long?,
    val dueOffset: Long?,
    val isPrivate: Boolean,

    val habits: List<PostHabit>,
    val tasks: List<PostTask>

) : Serializable {

    /**
     * The result is marked GoalOriginType.FEED and keeps the discover and original-feed sequence
     * numbers, but seq, feedSeq, offlineDreamId, userSeq, the parent-feed fields and isPrivate are
     * not passed on; priority comes from the caller.
     */
    fun toDream(priority: Int): Dream {
        // The random UUID keeps ids apart even when two conversions read the same DateUtil.now()
        // value.
        val dreamId = "D_${DateUtil.now()}_${UUID.randomUUID()}_16"

        return Dream(
            dreamId = dreamId,
            originType = GoalOriginType.FEED,
            discoverDreamSeq = this.discoverDreamSeq,
            originalFeedDreamSeq = this.originalFeedDreamSeq,
            originalFeedSeq = this.originalFeedSeq,
            originalFeedUserSeq = this.originalFeedUserSeq,
            textColor = this.textColor,
            backgroundColor = this.backgroundColor,
            category = this.category,
            description = this.description,
            image = this.image,
            encouragingMessage = this.encouragingMessage,
            note = this.note,
            reminderAt = DateUtil.offsetToLocalDateTime(this.reminderOffset),
            dueDate = DateUtil.offsetToLocalDate(this.dueOffset),
            habits = Habits(this.habits.map { it.toHabit(dreamId) }),
            tasks = Tasks(this.tasks.map { it.toTask(dreamId) }),
            priority = priority
        )
    }

}
