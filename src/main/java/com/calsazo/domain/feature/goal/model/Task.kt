/*
 * Task is an immutable record of one goal task, tied to a parent dream by id. Its with-style
 * methods and markDeleted return changed copies, and the original instance is left as it was.
 * toPostTask turns the task into a PostTask by position and turns the reminder into a minute
 * count. equals and hashCode are written out by hand so that both skip the same field.
 */
package com.calsazo.domain.feature.goal.model

import com.calsazo.domain.feature.post.model.PostTask
import com.calsazo.domain.global.util.DateUtil
import java.io.Serializable
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlin.math.abs

/**
 * The default taskId joins the current timestamp, a random UUID and a fixed suffix. The default
 * offline timestamps are read when each instance is built.
 */
data class Task(
    val taskId: String = "T_${DateUtil.nowFullDateTime()}_${UUID.randomUUID()}_16",
    val parentDreamId: String = "",
    val parentDreamDescription: String? = null,
    val category: String = "GENERAL",
    val description: String = "",
    val note: String = "",
    val dueDate: LocalDate? = null,
    val reminderAt: LocalDateTime? = null,
    val accomplishedAt: LocalDateTime? = null,
    val isAccomplished: Boolean = false,
    val isFavorite: Boolean = false,
    val isActive: Boolean = true,
    val isDeleted: Boolean = false,
    val offlineDeletedAt: LocalDateTime? = null,
    val offlineCreatedAt: LocalDateTime = LocalDateTime.now(),
    val offlineUpdatedAt: LocalDateTime = LocalDateTime.now(),
    val priority: Int = 0
) : Serializable {

    /**
     * The reminder becomes the absolute number of minutes from now, so a reminder 30 minutes ahead
     * and one 30 minutes past both give 30. A null reminder passes null, and the null slots are
     * sent as null.
     */
    fun toPostTask(): PostTask = PostTask(
        null,
        null,
        null,
        taskId,
        parentDreamId,
        null,
        description,
        note,
        reminderAt?.let { abs(ChronoUnit.MINUTES.between(it, LocalDateTime.now())) },
        DateUtil.toDueOffset(dueDate)
    )

    /**
     * These setters leave offlineUpdatedAt unchanged, so callers that track edits must also call
     * withOfflineUpdatedNow.
     */
    fun withDescription(value: String) = copy(description = value)
    fun withDueDate(value: LocalDate?) = copy(dueDate = value)
    fun withParentDreamId(value: String) = copy(parentDreamId = value)
    fun withReminderAt(value: LocalDateTime?) = copy(reminderAt = value)
    fun withPriority(value: Int) = copy(priority = value)
    /**
     * Passing true stamps accomplishedAt with the current time, even if the task was already
     * accomplished. Passing false clears it.
     */
    fun withAccomplished(value: Boolean) = copy(
        isAccomplished = value,
        accomplishedAt = if (value) LocalDateTime.now() else null,
    )
    /**
     * Each timestamp here reads the clock separately, so the deleted and updated times may differ
     * slightly. isActive is left unchanged.
     */
    fun markDeleted() = copy(
        isDeleted = true,
        offlineDeletedAt = LocalDateTime.now(),
        offlineUpdatedAt = LocalDateTime.now(),
    )
    fun withOfflineUpdatedNow() = copy(offlineUpdatedAt = LocalDateTime.now())

    // parentDreamDescription is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        // The timestamps are part of equality, so two otherwise identical tasks built at different
        // moments are not equal.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Task
        if (taskId != other.taskId) return false
        if (parentDreamId != other.parentDreamId) return false
        if (category != other.category) return false
        if (description != other.description) return false
        if (note != other.note) return false
        if (dueDate != other.dueDate) return false
        if (reminderAt != other.reminderAt) return false
        if (accomplishedAt != other.accomplishedAt) return false
        if (isAccomplished != other.isAccomplished) return false
        if (isFavorite != other.isFavorite) return false
        if (isActive != other.isActive) return false
        if (isDeleted != other.isDeleted) return false
        if (offlineDeletedAt != other.offlineDeletedAt) return false
        if (offlineCreatedAt != other.offlineCreatedAt) return false
        if (offlineUpdatedAt != other.offlineUpdatedAt) return false
        return priority == other.priority
    }

    /**
     * This hashes the same fields that equals compares, so equal tasks get equal hashes. Int
     * overflow wraps around.
     */
    override fun hashCode(): Int {
        var result = taskId.hashCode()
        result = 31 * result + parentDreamId.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + note.hashCode()
        result = 31 * result + (dueDate?.hashCode() ?: 0)
        result = 31 * result + (reminderAt?.hashCode() ?: 0)
        result = 31 * result + (accomplishedAt?.hashCode() ?: 0)
        result = 31 * result + isAccomplished.hashCode()
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + isDeleted.hashCode()
        result = 31 * result + (offlineDeletedAt?.hashCode() ?: 0)
        result = 31 * result + offlineCreatedAt.hashCode()
        result = 31 * result + offlineUpdatedAt.hashCode()
        result = 31 * result + priority
        return result
    }
}
