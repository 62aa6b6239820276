/*
 * Declares flows of chart data, for the user or for another user by id: seven daily habit
 * percentages and seven weekly accomplished-task counts.
 */
package com.calsazo.domain.feature.profile.repository

import kotlinx.coroutines.flow.Flow

interface ProfileProgressRepository {
    suspend fun getMyHabitPercentagesOneWeekFromTodayFlow(): Flow<List<Double>>
    suspend fun getMyTaskAccomplishedCountSevenWeeksFromThisWeekFlow(): Flow<List<Int>>
    suspend fun getOtherHabitPercentagesOneWeekFromTodayFlow(userId: Long): Flow<List<Double>>
    suspend fun getOtherTaskAccomplishedCountSevenWeeksFromThisWeekFlow(userId: Long): Flow<List<Int>>
}
