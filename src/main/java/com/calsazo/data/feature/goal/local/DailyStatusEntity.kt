/*
 * Stores one habit check for one dream on one date as a record built from strings and booleans,
 * and converts it to and from the domain DailyStatus. Timestamps are kept as text: fromDailyStatus
 * formats them with the pattern yyyy-MM-dd HH:mm:ss, and toDailyStatus parses them back through
 * DateUtil.
 */
package com.calsazo.data.feature.goal.local

import com.calsazo.domain.feature.goal.model.DailyStatus
import com.calsazo.domain.global.util.DateUtil
import java.time.LocalDateTime

data class DailyStatusEntity(

    val date: String,

    val offlineHabitId: String,

    val offlineDreamId: String,

    val isChecked: Boolean,

    val offlineCreatedAt: String,

    val offlineUpdatedAt: String,

    val isDeleted: Boolean,
) {
    // Key identifying the status of one habit of one dream on one date
    val compositeKey: String get() = "$date-$offlineHabitId-$offlineDreamId"

    /**
     * A timestamp that DateUtil cannot parse does not fail the conversion; each one falls back
     * separately to its own LocalDateTime.now() call.
     */
    fun toDailyStatus(): DailyStatus {
        return DailyStatus(
            date = date,
            offlineHabitId = offlineHabitId,
            offlineDreamId = offlineDreamId,
            isChecked = isChecked,
            offlineCreatedAt = DateUtil.parseDateTime(offlineCreatedAt) ?: LocalDateTime.now(),
            offlineUpdatedAt = DateUtil.parseDateTime(offlineUpdatedAt) ?: LocalDateTime.now(),
            isDeleted = isDeleted,
        )
    }

    /**
     * Unlike toDailyStatus, this gives null instead of the current time when the stored text does
     * not parse.
     */
    val offlineUpdatedDateTime: LocalDateTime?
        get() = DateUtil.parseDateTime(offlineUpdatedAt)

    companion object {
        // When formatting returns null, DateUtil.nowFullDateTime() fills that timestamp instead.
        fun fromDailyStatus(dailyStatus: DailyStatus): DailyStatusEntity {
            return DailyStatusEntity(
                date = dailyStatus.date,
                offlineHabitId = dailyStatus.offlineHabitId,
                offlineDreamId = dailyStatus.offlineDreamId,
                isChecked = dailyStatus.isChecked,
                offlineCreatedAt = DateUtil.formatDateTime(dailyStatus.offlineCreatedAt, "yyyy-MM-dd HH:mm:ss") ?: DateUtil.nowFullDateTime(),
                offlineUpdatedAt = DateUtil.formatDateTime(dailyStatus.offlineUpdatedAt, "yyyy-MM-dd HH:mm:ss") ?: DateUtil.nowFullDateTime(),
                isDeleted = dailyStatus.isDeleted,
            )
        }
    }
}
