package com.calsazo.data.feature.todo.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.data.feature.todo.local.DateParseException
import com.calsazo.data.feature.todo.local.StreakStatusEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource
import com.calsazo.data.feature.todo.remote.request.TodoPartialSyncRequestDto
import com.calsazo.domain.feature.todo.model.StreakInfo
import com.calsazo.domain.feature.todo.model.StreakStatus
import com.calsazo.domain.feature.todo.model.TodoStatus
import com.calsazo.domain.feature.todo.model.Todos
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.domain.global.util.DateUtil
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.LocalDate

class TodoRepositoryImpl(
    private val log: LogRepository,
    private val todoLocalDataSource: TodoLocalDataSource,
    private val todoRemoteDataSource: TodoRemoteDataSource,
) : TodoRepository {

    companion object {
        private const val UTC_FORMAT = "yyyy-MM-dd HH:mm:ss"
    }

    private val _syncStatusFlow = MutableStateFlow(LoadingStatus.INITIAL)

    suspend fun getAllTodos(): Todos {
        val todoEntities = todoLocalDataSource.getAllTodoStatuses()
        return Todos(todoEntities.map { it.toTodo(null, null) })
    }

    // calculate completed + total tasks for every date from startDate to endDate
    suspend fun getNumberOfCheckedHabitsInfo(
        todos: Todos, allTodoStatuses: List<TodoStatus>, startDate: LocalDate, endDate: LocalDate
    ): Pair<Int, Int> {
        var totalTodosCount = 0
        var totalCompletedCount = 0
        val goals = deleteAllTodos()

        // The range includes both endDate and startDate; if startDate is after endDate, no day is
        // visited and the result is (0, 0).
        generateSequence(startDate) { it.plusDays(1) }
            .takeWhile { !it.isAfter(endDate) }
            .forEach { date ->
                val dateStatuses = allTodoStatuses.filter { it.date == date }
                val todosForDate = todos.filter { it.createdAt.toLocalDate()?.isAfter(date) == false }
                val goalsForDate = getTodosOnDate(date, goals)
                val completedCountForDate = countCompletedTodos(todosForDate, dateStatuses, date)

                totalTodosCount += goalsForDate.size
                totalCompletedCount += completedCountForDate
            }

        // Order is (completed, total), the reverse of the variable declarations.
        return Pair(totalCompletedCount, totalTodosCount)
    }

    suspend fun getStreakInfo(): StreakInfo {
        val streakStatusEntities = todoLocalDataSource.getAllStreakStatuses()
        val streakStatuses = streakStatusEntities.map { it.toStreakStatus() }

        // Sorting before toMap keeps the map iterating in ascending date order. If two statuses
        // share a date, the later one wins.
        val streakStatusMap = streakStatuses.map { it.date to it }.sortedBy { it.first }.toMap()
        val today = LocalDate.now()
        val currentStreak = calculateCurrentStreak(today, streakStatusMap)
        val bestStreak = calculateBestStreak(today, streakStatusMap)
        return StreakInfo(currentStreak, bestStreak)
    }

    suspend fun initializeAllStreakStatuses() {
        // Any failure inside, including a DateParseException from saveStreakStatuses, is caught
        // here and never reaches the caller.
        runCatching {
            val todos = getAllTodos().filterActive()
            val allNewTodoStatuses = todos.flatMap { it.todoStatuses.filter { status -> !status.isDeleted } }
            val userGoals = deleteAllTodos()

            todoLocalDataSource.deleteAllTodoStatuses()

            if (allNewTodoStatuses.isNotEmpty() && todos.isNotEmpty()) {
                val initialStreakStatus = StreakStatus()
                val today = LocalDate.now()

                val newTodoStatusDates = allNewTodoStatuses.map { it.date }
                val relevantDates = todos.flatMap { todo ->
                    val startDate = today.minusMonths(1)
                    generateSequence(startDate) { it.plusDays(1) }
                        .takeWhile { !it.isAfter(today) }
                        .filter { !it.isBefore(todo.createdAt.toLocalDate()) }
                        .toList()
                }.distinct().filterNot { it in newTodoStatusDates }

                // With no candidate days, the range collapses to today alone, so exactly one
                // streak status is built.
                val earliestDate = relevantDates.minOrNull() ?: today
                val latestDate = relevantDates.maxOrNull() ?: today

                val streakStatuses = generateSequence(earliestDate) { it.plusDays(1) }
                    .takeWhile { !it.isAfter(latestDate) }
                    .mapTo(ArrayList()) { date ->
                        val todaysTodoStatus = initialStreakStatus.withDate(date)
                        computeStreakStatus(date, todos, userGoals, allNewTodoStatuses, todaysTodoStatus)
                    }.toTypedArray()

                saveStreakStatuses(*streakStatuses)
            } else {
                todoLocalDataSource.deleteTodoById(DateUtil.getNowFullFormat())
            }

            // Skip when a sync is already running
            if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                Result.failure<Unit>(Exception("Sync is already in progress"))
            } else {
                // LOADING is set before the request starts, so a second call made during the sync
                // takes the skip branch.
                _syncStatusFlow.value = LoadingStatus.LOADING
                runCatching {
                    val routines = todoLocalDataSource.getRoutineCount()
                    val routinesDto = TodoPartialSyncRequestDto.fromStreakStatusEntities(routines)
                    val syncRequestDto = TodoPartialSyncRequestDto.empty().copy(taskRoutines = routinesDto)
                    todoRemoteDataSource.partialSyncDreams(syncRequestDto)
                }.onSuccess {
                    _syncStatusFlow.value = LoadingStatus.SUCCESS
                }.onFailure { e ->
                    _syncStatusFlow.value = LoadingStatus.FAILED
                    val message = e.message
                    // Failures whose message mentions login are not logged
                    if (message != null && !message.contains("\ub85c\uadf8\uc778")) {
                        log.logException("runCatchingWithSuccess", e)
                    }
                }
            }
        }
    }

    @Throws(DateParseException::class)
    suspend fun saveStreakStatuses(vararg streakStatuses: StreakStatus) {
        // Every entity is built before anything is written, so one bad date means none of the
        // statuses are saved.
        val streakStatusEntities = streakStatuses.map { streakStatus ->
            val date = DateUtil.formatDate("yyyy-MM-dd", streakStatus.date)
                ?: throw DateParseException()
            val type = streakStatus.type.name
            val successHabits = streakStatus.successHabits
            val totalHabits = streakStatus.totalHabits
            val successTastRoutines = streakStatus.successTaskRoutines
            // An unformattable createdAt or updatedAt falls back to the current time instead of
            // failing.
            val createdAt = DateUtil.formatDateTime(UTC_FORMAT, streakStatus.createdAt)
                ?: DateUtil.getNowFullFormat()
            val updatedAt = DateUtil.formatDateTime(UTC_FORMAT, streakStatus.updatedAt)
                ?: DateUtil.getNowFullFormat()
            // deletedAt stays null when the status has no deletion time.
            val deletedAt = streakStatus.deletedAt?.let { DateUtil.formatDateTime(UTC_FORMAT, it) }
            StreakStatusEntity(
                date,
                type,
                successHabits,
                totalHabits,
                successTastRoutines,
                deletedAt,
                createdAt,
                updatedAt
            )
        }
        todoLocalDataSource.upsertStreakStatuses(*streakStatusEntities.toTypedArray())
    }
}
