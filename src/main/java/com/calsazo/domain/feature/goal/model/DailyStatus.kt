/*
 * Records whether one habit of one dream was checked on a given date string, along with local
 * creation and update timestamps and a deletion flag.
 */
package com.calsazo.domain.feature.goal.model

import java.io.Serializable
import java.time.LocalDateTime

data class DailyStatus(
    val date: String,
    val offlineHabitId: String,
    val offlineDreamId: String,
    val isChecked: Boolean,
    val offlineCreatedAt: LocalDateTime,
    val offlineUpdatedAt: LocalDateTime,
    val isDeleted: Boolean,
) : Serializable {

    /**
     * Builds a fresh status with isDeleted always false. Timestamps that are left out default to
     * the current time, and each is evaluated separately, so the two can differ slightly.
     */
    constructor(
        date: String,
        offlineHabitId: String,
        offlineDreamId: String,
        isChecked: Boolean = false,
        offlineCreatedAt: LocalDateTime = LocalDateTime.now(),
        offlineUpdatedAt: LocalDateTime = LocalDateTime.now()
    ) : this(
        date = date,
        offlineHabitId = offlineHabitId,
        offlineDreamId = offlineDreamId,
        isChecked = isChecked,
        offlineCreatedAt = offlineCreatedAt,
        offlineUpdatedAt = offlineUpdatedAt,
        isDeleted = false
    )

    /**
     * Only the update timestamp changes, while creation time, check state and deletion flag stay
     * as they were.
     */
    fun copyWithUpdatedAtNow(): DailyStatus = this.copy(offlineUpdatedAt = LocalDateTime.now())
}
