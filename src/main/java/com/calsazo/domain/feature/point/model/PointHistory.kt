/*
 * Records one point change with its category, amount, reason, time and resulting balance;
 * AttendResult reads the amount and balance of the first entry.
 */
package com.calsazo.domain.feature.point.model

import java.io.Serializable
import java.time.LocalDateTime

data class PointHistory(
    val pointCategory: PointCategory,
    val changeAmount: Long,
    private val reason: String,
    val createdAt: LocalDateTime,
    val currentPoint: Long
): Serializable {
    /**
     * All five properties are compared, including the private reason, so entries differing only in
     * reason are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PointHistory

        if (pointCategory != other.pointCategory) return false
        if (changeAmount != other.changeAmount) return false
        if (reason != other.reason) return false
        if (createdAt != other.createdAt) return false
        if (currentPoint != other.currentPoint) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash folds the same five properties in order with a multiplier of 31, keeping it
        // consistent with equals.
        var result = pointCategory.hashCode()
        result = 31 * result + changeAmount.hashCode()
        result = 31 * result + reason.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + currentPoint.hashCode()
        return result
    }

    companion object {

    }
}
