/*
 * Immutable habit model: each with* method returns a copy with a few fields changed and leaves the
 * receiver as it was. Only withOfflineUpdatedNow and withDeleted refresh offlineUpdatedAt, so an
 * edit made with the other setters is stamped only by chaining one of them. withCheckedOn sets
 * isChecked for one day from dailyStatuses. toPostHabit maps the habit to a PostHabit. equals and
 * hashCode are written by hand over the same set of fields.
 */
package com.calsazo.domain.feature.goal.model

import com.calsazo.domain.feature.post.model.PostHabit
import com.calsazo.domain.global.util.DateUtil
import java.io.Serializable
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.UUID

/**
 * Habit() builds a new habit whose habitId embeds the current date-time and a random UUID, and
 * whose offline timestamps are both set at construction; copy reuses the stored values, so these
 * defaults are not evaluated again on edits.
 */
data class Habit(
    val habitId: String = "H_${DateUtil.nowFullDateTime()}_${UUID.randomUUID()}_16",
    val parentDreamId: String = "",
    val parentDreamDescription: String? = "",
    val category: String = "GENERAL",
    val description: String = "",
    val note: String = "",
    val dayOfWeek: List<@JvmSuppressWildcards DayOfWeek> = listOf(),
    val dueDate: LocalDate? = null,
    val reminderTime: LocalTime? = null,
    val accomplishedAt: LocalDateTime? = null,
    val isAccomplished: Boolean = false,
    val isActive: Boolean = true,
    val isDeleted: Boolean = false,
    val offlineDeletedAt: LocalDateTime? = null,
    val offlineCreatedAt: LocalDateTime = LocalDateTime.now(),
    val offlineUpdatedAt: LocalDateTime = LocalDateTime.now(),
    val dailyStatuses: DailyStatuses = DailyStatuses(),
    val priority: Int = 0,
    val isChecked: Boolean = false
) : Serializable {
    /**
     * Like the setters below it, this leaves offlineUpdatedAt unchanged.
     */
    fun withParentDreamDescription(dreamDescription: String): Habit = copy(parentDreamDescription = dreamDescription)

    fun withParentDreamId(parentDreamId: String): Habit = copy(parentDreamId = parentDreamId)

    fun withPriority(priority: Int): Habit = copy(priority = priority)

    fun withReminderTime(time: LocalTime?): Habit = copy(reminderTime = time)

    fun withOfflineUpdatedNow(): Habit = copy(offlineUpdatedAt = LocalDateTime.now())

    // Equality deliberately leaves out parentDreamDescription.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Habit

        if (habitId != other.habitId) return false
        if (parentDreamId != other.parentDreamId) return false
        if (category != other.category) return false
        if (description != other.description) return false
        if (note != other.note) return false
        if (dayOfWeek != other.dayOfWeek) return false
        if (dueDate != other.dueDate) return false
        if (reminderTime != other.reminderTime) return false
        if (accomplishedAt != other.accomplishedAt) return false
        if (isAccomplished != other.isAccomplished) return false
        if (isActive != other.isActive) return false
        if (isDeleted != other.isDeleted) return false
        if (offlineDeletedAt != other.offlineDeletedAt) return false
        // Timestamps are compared, so two habits built with defaults a moment apart are unequal
        // even when every other field matches, and withOfflineUpdatedNow makes a copy unequal to
        // its source.
        if (offlineCreatedAt != other.offlineCreatedAt) return false
        if (offlineUpdatedAt != other.offlineUpdatedAt) return false
        if (dailyStatuses != other.dailyStatuses) return false
        if (priority != other.priority) return false
        // isChecked takes part, so one habit checked for one date and unchecked for another
        // compares unequal.
        return isChecked == other.isChecked
    }

    /**
     * Hashes exactly the fields equals compares, so equal habits get equal hashes; each step
     * multiplies by 31 and adds the next field, with null fields adding 0.
     */
    override fun hashCode(): Int {
        var result = habitId.hashCode()
        result = 31 * result + parentDreamId.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + note.hashCode()
        result = 31 * result + dayOfWeek.hashCode()
        result = 31 * result + (dueDate?.hashCode() ?: 0)
        result = 31 * result + (reminderTime?.hashCode() ?: 0)
        result = 31 * result + (accomplishedAt?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + isAccomplished.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + isDeleted.hashCode()
        result = 31 * result + (offlineDeletedAt?.hashCode() ?: 0)
        result = 31 * result + offlineCreatedAt.hashCode()
        result = 31 * result + offlineUpdatedAt.hashCode()
        result = 31 * result + dailyStatuses.hashCode()
        result = 31 * result + priority
        result = 31 * result + isChecked.hashCode()
        return result
    }

    fun withCheckedOn(date: LocalDate): Habit {
        // Dates are compared as strings in yyyy-MM-dd form, so stored statuses must
        // use that same format. With no checked entry for the day, including an empty list, the
        // result is false.
        val checked = dailyStatuses.any { it.date == date.format(DateUtil.getLocalDateOnlyDateNumberFormat()) && it.isChecked }
        // isChecked is replaced outright, so a flag that was true becomes false for a day with no
        // checked status.
        return copy(isChecked = checked)
    }

    /**
     * The four sequence fields are sent as null, and habitId and parentDreamId go as the offline
     * ids; category, priority, the status flags and dailyStatuses are not carried over.
     */
    fun toPostHabit(): PostHabit {
        val dueDateTimestamp = DateUtil.toTimestamp(dueDate)
        return PostHabit(
            seq = null,
            feedDreamSeq = null,
            feedSeq = null,
            offlineHabitId = habitId,
            offlineDreamId = parentDreamId,
            userSeq = null,
            description = description,
            note = note,
            dayOfWeek = dayOfWeek,
            reminderTime = reminderTime,
            dueOffset = dueDateTimestamp,
        )
    }

    fun withDescription(description: String): Habit = copy(description = description)

    fun withActive(isActive: Boolean): Habit = copy(isActive = isActive)

    /**
     * Soft deletion: the habit stays in place with isDeleted set, and both offlineDeletedAt and
     * offlineUpdatedAt take the current time.
     */
    fun withDeleted(): Habit {
        return copy(
            isDeleted = true,
            offlineDeletedAt = LocalDateTime.now(),
            offlineUpdatedAt = LocalDateTime.now()
        )
    }

    fun withNote(note: String): Habit = copy(note = note)

    /**
     * Replaces the whole repeat-day list; an empty list clears it.
     */
    fun withRepeatDays(days: List<DayOfWeek>): Habit = copy(dayOfWeek = days)
}
