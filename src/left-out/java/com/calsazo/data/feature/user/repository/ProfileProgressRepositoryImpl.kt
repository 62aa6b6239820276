/*
 * Exposes profile progress as flows that rerun ProfileProgressCalculator on the locally stored
 * dreams whenever the dreams or the daily statuses change.
 */
package com.calsazo.data.feature.user.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.domain.feature.goal.repository.GoalRepository
import com.calsazo.domain.feature.user.repository.ProfileProgressCalculator
import com.calsazo.domain.feature.user.repository.ProfileProgressRepository
import kotlinx.coroutines.flow.combine

class ProfileProgressRepositoryImpl(
    private val goalRepository: GoalRepository,
    private val log: LogRepository,
): ProfileProgressRepository {

    /**
     * The daily-status value is discarded. It is combined only so that a status change reruns the
     * calculation. Nothing is emitted until both sources have emitted at least once.
     */
    override fun getMyHabitPercentagesOneWeekFromTodayFlow() =
        combine(
            goalRepository.getLocalDreamsWithUnassignedFlow(),
            goalRepository.getLocalDailyStatusesFlow(),
        ) { dreams, _ ->
            ProfileProgressCalculator(dreams).getHabitProgressByDay()
        }

    /**
     * Uses the same trigger as the habit flow but returns the calculator's per-day task progress.
     */
    override fun getMyTaskAccomplishedCountSevenWeeksFromThisWeekFlow() =
        combine(
            goalRepository.getLocalDreamsWithUnassignedFlow(),
            goalRepository.getLocalDailyStatusesFlow(),
        ) { dreams, _ ->
            ProfileProgressCalculator(dreams).getTaskProgressByDay()
        }
}
