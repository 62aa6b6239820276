/*
 * Serializable data class for a task attached to a post. It holds server sequence numbers, offline
 * ids, text, and reminder and due offsets. toTask turns it into a domain Task under a given parent
 * dream, converting the offsets through DateUtil. equals is overridden to compare all ten
 * constructor properties; hashCode remains the generated one.
 */
package com.calsazo.domain.feature.post.model

import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.global.util.DateUtil
import java.io.Serializable

data class PostTask (
    val seq: Long?,
    val feedDreamSeq: Long?,
    val feedSeq: Long?,
    val offlineTaskId: String,
    val offlineDreamId: String?,
    val userSeq: Long?,
    val description: String,
    val note: String,
    val reminderOffset: Long?,
    val dueOffset: Long?
) : Serializable {
    /**
     * Maps description and note to the same Task fields; both offsets go through
     * DateUtil, so nullable offsets reach DateUtil unchanged.
     */
    fun toTask(parentDreamId: String): Task {
        // The sequence numbers, offline ids and userSeq are not copied; the parent id comes from
        // the argument, not from offlineDreamId.
        return Task(
            description = description,
            parentDreamId = parentDreamId,
            note = note,
            dueDate = DateUtil.toLocalDate(dueOffset),
            reminderAt = DateUtil.toLocalDateTime(reminderOffset)
        )
    }

    // Only instances of exactly this class compare equal
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PostTask

        // Properties are checked in declaration order, and the first mismatch returns false.
        if (seq != other.seq) return false
        if (feedDreamSeq != other.feedDreamSeq) return false
        if (feedSeq != other.feedSeq) return false
        if (offlineTaskId != other.offlineTaskId) return false
        if (offlineDreamId != other.offlineDreamId) return false
        if (userSeq != other.userSeq) return false
        if (description != other.description) return false
        if (note != other.note) return false
        if (reminderOffset != other.reminderOffset) return false
        if (dueOffset != other.dueOffset) return false

        return true
    }
}
