package com.calsazo.data.feature.goal.repository

import com.calsazo.data.feature.goal.local.GoalLocalDataSource
import com.calsazo.domain.feature.goal.model.DailyStatus
import com.calsazo.domain.feature.goal.model.DailyStatuses
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.Dreams
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.repository.GoalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class GoalRepositoryImpl(
    private val goalLocalDataSource: GoalLocalDataSource
) : GoalRepository {

    /**
     * Dream으로 이루어진 Dreams 객체 조회.
     */
    override fun getLocalDreamsFlow(): Flow<Dreams> {
        // Every emission rebuilds all dreams, and each one fetches its habits' daily statuses
        // through the helper.
        return goalLocalDataSource.observeDreams().map { entities ->
            val dreams = entities.map { it.toDream(::getLocalDailyStatusesByHabitId) }
            Dreams(dreams = dreams)
        }
    }

    override fun getLocalDreamsWithUnassignedFlow(): Flow<Dreams> {
        return goalLocalDataSource.observeDreamsWithUnassigned().map { entities ->
            val dreams = entities.map { it.toDream(::getLocalDailyStatusesByHabitId) }
            Dreams(dreams = dreams)
        }
    }

    override fun getLocalDailyStatusesFlow(): Flow<DailyStatuses> {
        return goalLocalDataSource.observeDailyStatuses().map { statuses ->
            DailyStatuses(statuses.map { it.toDailyStatus() })
        }
    }

    override suspend fun getLocalDailyStatuses(): DailyStatuses {
        // One-shot snapshot, unlike the flow above, which re-emits on every change.
        val statuses = goalLocalDataSource.getAllDailyStatuses().map { entity -> entity.toDailyStatus() }
        return DailyStatuses(statuses)
    }

    override suspend fun getLocalDreams(): Dreams {
        val entities = goalLocalDataSource.getDreams()
        val dreams = entities.map { it.toDream(::getLocalDailyStatusesByHabitId) }
        return Dreams(dreams = dreams)
    }

    override suspend fun getHabitByHabitId(habitId: String): Result<Habit> {
        // Any exception from the lookups or mapping is returned as a failed Result instead of
        // being thrown to the caller.
        return runCatching {
            val habitEntity = goalLocalDataSource.getHabitById(habitId)
            // A habit is returned together with its parent dream, so a habit whose dream cannot be
            // loaded also ends in failure.
            val dreamEntity = goalLocalDataSource.getDreamById(habitEntity.dreamId)
            val dream = dreamEntity.toDream(::getLocalDailyStatusesByHabitId)
            habitEntity.toHabit(dream, ::getLocalDailyStatusesByHabitId)
        }
    }

    override suspend fun getDreamByDreamId(dreamId: String): Result<Dream> {
        return runCatching {
            val dreamEntity = goalLocalDataSource.getDreamById(dreamId)
            val dream = dreamEntity.toDream(::getLocalDailyStatusesByHabitId)
            dream
        }
    }

    // Helper methods
    private suspend fun getLocalDailyStatusesByHabitId(habitId: String): List<DailyStatus> {
        // Status reads are moved onto the IO dispatcher, so the mapping functions that call this
        // helper never run the database query on their caller's thread.
        return withContext(Dispatchers.IO) {
            goalLocalDataSource.getDailyStatusesByHabitId(habitId).map { it.toDailyStatus() }
        }
    }
}
