/*
 * DreamEntity is a flat, string-dated form of the domain Dream for the local data layer. fromDream
 * builds it from a Dream by copying most fields as they are and turning each date into a formatted
 * string through DateUtil. offlineUpdatedDateTime parses one of those strings back into a
 * LocalDateTime. withPriority gives a changed copy, so an entity is never edited in place.
 */
package com.calsazo.data.feature.goal.local

import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.GoalOriginType
import com.calsazo.domain.global.util.DateUtil
import java.time.LocalDateTime

/**
 * Date fields are kept as text. dueDate holds only the day, while reminderAt, accomplishedAt and
 * the three offline stamps include the time. The three offline stamps are non-null Strings, so an
 * absent value has to be written as some string instead of null.
 */
data class DreamEntity(
    val dreamId: String,
    val discoverDreamSeq: Long?,
    val originalFeedDreamSeq: Long?,
    val originalFeedSeq: Long?,
    val originalFeedUserSeq: Long?,
    val parentFeedDreamSeq: Long?,
    val parentFeedSeq: Long?,
    val parentFeedUserSeq: Long?,
    val originType: GoalOriginType,
    val textColor: String,
    val backgroundColor: String,
    val category: String,
    val description: String,
    val image: String,
    val encouragingMessage: String,
    val note: String,
    val dueDate: String?,
    val reminderAt: String?,
    val accomplishedAt: String?,
    val isAccomplished: Boolean,
    val isFavorite: Boolean,
    val isActive: Boolean,
    val isPrivate: Boolean,
    val isDeleted: Boolean,
    val offlineDeletedAt: String,
    val offlineCreatedAt: String,
    val offlineUpdatedAt: String,
    val priority: Int,
) {
    /**
     * copy makes a new instance with only priority replaced and leaves the receiver unchanged.
     * Callers must use the returned value.
     */
    fun withPriority(priority: Int): DreamEntity {
        return this.copy(priority = priority)
    }

    /**
     * Parses offlineUpdatedAt with DateUtil, so the stored string must be in a format
     * DateUtil.parseDateTime accepts; fromDream writes it as "yyyy-MM-dd HH:mm:ss".
     */
    fun offlineUpdatedDateTime(): LocalDateTime {
        // The !! turns a null result from DateUtil.parseDateTime into a NullPointerException
        // instead of returning a nullable value.
        return DateUtil.parseDateTime(offlineUpdatedAt)!!
    }

    companion object {
        /**
         * Only the date-bearing fields are transformed. Every other property, including the seq
         * ids and originType, is passed through unchanged. A formatted value in one of these date
         * fields can be read back by offlineUpdatedDateTime only for offlineUpdatedAt.
         */
        fun fromDream(dream: Dream): DreamEntity {
            // Null offline timestamps are filled in here: a missing deletion time becomes an empty
            // string, while missing created and updated times become the current time, so a new
            // Dream gets both stamps at conversion. The !! throws if DateUtil.nowFullDateTime()
            // returns null.
            return DreamEntity(
                dreamId = dream.dreamId,
                discoverDreamSeq = dream.discoverDreamSeq,
                originalFeedDreamSeq = dream.originalFeedDreamSeq,
                originalFeedSeq = dream.originalFeedSeq,
                originalFeedUserSeq = dream.originalFeedUserSeq,
                parentFeedDreamSeq = dream.parentFeedDreamSeq,
                parentFeedSeq = dream.parentFeedSeq,
                parentFeedUserSeq = dream.parentFeedUserSeq,
                originType = dream.originType,
                textColor = dream.textColor,
                backgroundColor = dream.backgroundColor,
                category = dream.category,
                description = dream.description,
                image = dream.image,
                encouragingMessage = dream.encouragingMessage,
                note = dream.note,
                dueDate = DateUtil.formatDate(dream.dueDate, "yyyy-MM-dd"),
                reminderAt = DateUtil.formatDateTime(dream.reminderAt, "yyyy-MM-dd HH:mm:ss"),
                accomplishedAt = DateUtil.formatDateTime(dream.accomplishedAt, "yyyy-MM-dd HH:mm:ss"),
                isAccomplished = dream.isAccomplished,
                isFavorite = dream.isFavorite,
                isActive = dream.isActive,
                isPrivate = dream.isPrivate,
                isDeleted = dream.isDeleted,
                offlineDeletedAt = DateUtil.formatDateTime(dream.offlineDeletedAt, "yyyy-MM-dd HH:mm:ss") ?: "",
                offlineCreatedAt = DateUtil.formatDateTime(dream.offlineCreatedAt, "yyyy-MM-dd HH:mm:ss") ?: DateUtil.nowFullDateTime()!!,
                offlineUpdatedAt = DateUtil.formatDateTime(dream.offlineUpdatedAt, "yyyy-MM-dd HH:mm:ss") ?: DateUtil.nowFullDateTime()!!,
                priority = dream.priority,
            )
        }
    }
}
