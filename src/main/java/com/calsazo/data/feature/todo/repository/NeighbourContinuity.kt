/*
 * Wraps a date-keyed map of streak statuses as a (LocalDate) -> StreakStatus function whose result
 * also records whether the day before and the day after are continued.
 */
package com.calsazo.data.feature.todo.repository

import com.calsazo.domain.feature.todo.enums.StreakType
import com.calsazo.domain.feature.todo.model.StreakStatus
import java.time.LocalDate
import java.time.LocalDateTime

internal class NeighbourContinuity(private val statusesByDate: Map<LocalDate, StreakStatus>) : Function1<LocalDate, StreakStatus> {

    override fun invoke(date: LocalDate): StreakStatus {
        // A date missing from the map gets a default NORMAL status that is not continued, stamped
        // with the current time on each call.
        val status = statusesByDate[date] ?: StreakStatus(
            date = date,
            isThisDayContinue = false,
            thisDayDeleted = false,
            streakType = StreakType.NORMAL,
            offlineCreatedAt = LocalDateTime.now(),
            offlineUpdatedAt = LocalDateTime.now(),
        )
        
        val previousDay = date.minusDays(1)
        val nextDay = date.plusDays(1)
        
        val previousStatus = statusesByDate[previousDay]
        val nextStatus = statusesByDate[nextDay]
        
        // A missing neighbour counts as not continued; for example, if only Jan 2 is continued,
        // invoke(Jan 3) sets the previous flag true and the next flag false.
        val previousDayContinues = previousStatus?.isThisDayContinue == true
        val nextDayContinues = nextStatus?.isThisDayContinue == true
        
        return status.copy(
            isPreviousDayContinue = previousDayContinues,
            isNextDayContinue = nextDayContinues,
        )
    }
}
