/*
 * Turns each emitted list of stored streak statuses into a StreakInfo holding current and best
 * streaks, both computed against today's date, and forwards it downstream.
 */
package com.calsazo.data.feature.todo.repository

import com.calsazo.data.feature.todo.local.StreakStatusEntity
import com.calsazo.domain.feature.todo.model.StreakInfo
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class StreakInfoCollector(
    private val collector: FlowCollector<StreakInfo>,
    private val repository: TodoRepositoryImpl
) : FlowCollector<List<StreakStatusEntity>> {
    override suspend fun emit(value: List<StreakStatusEntity>) {
        // Sorted before toMap so the map keeps ascending date order; a duplicate date keeps its
        // last status.
        val statuses = value
            .map(StreakStatusEntity::toStreakStatus)
            .map { Pair(it.date, it) }
            .sortedBy { it.first }
            .toMap()
        val today = LocalDate.now()
        val bestStreak = TodoRepositoryImpl.calculateBestStreak(today, statuses)
        val currentStreak = TodoRepositoryImpl.calculateCurrentStreak(today, statuses)
        collector.emit(StreakInfo(currentStreak, bestStreak))
    }
}
