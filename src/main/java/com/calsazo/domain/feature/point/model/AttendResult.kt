/*
 * Holds an attendance streak and a list of point histories, reading the latest change and balance
 * from the first entry of the list; an empty list yields 0 for each.
 */
package com.calsazo.domain.feature.point.model

import java.io.Serializable

data class AttendResult(
    val currentAttendStreak: Int,
    private val pointHistories: List<PointHistory>
): Serializable {
    val latestChangeAmount: Long
        get() = pointHistories.firstOrNull()?.changeAmount ?: 0L


    val latestCurrentPoint: Long
        get() = pointHistories.firstOrNull()?.currentPoint ?: 0L


    // Point balance before the latest change
    val previousPoint: Long
        get() {
            val latestHistory = pointHistories.firstOrNull()
            return latestHistory?.let {
                // A balance of 500 after a change of 100 gives 400 before it.
                it.currentPoint - it.changeAmount
            } ?: 0L
        }

    /**
     * Equality and hash use the streak and the whole history list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AttendResult

        if (currentAttendStreak != other.currentAttendStreak) return false
        if (pointHistories != other.pointHistories) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currentAttendStreak
        result = 31 * result + pointHistories.hashCode()
        return result
    }

    companion object {

    }
}
