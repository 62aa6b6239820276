package com.calsazo.data.feature.todo.repository

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.calsazo.common.log.repository.LogRepositoryImpl
import com.calsazo.common.preferences.repository.PreferencesRepositoryImpl
import com.calsazo.data.RemoteForTests
import com.calsazo.data.feature.goal.remote.DreamPrivacyRemoteDataSource
import com.calsazo.data.feature.goal.repository.TodoGoalRepositoryImpl
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource
import com.calsazo.data.global.local.CalsazoDatabase
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.global.model.LoadingStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.YearMonth

@RunWith(RobolectricTestRunner::class)
class TodoRepositoryImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = BackendServer.start(0)
    private val database = Room.inMemoryDatabaseBuilder(context, CalsazoDatabase::class.java).build()
    private val prefs = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
    private val preferences = PreferencesRepositoryImpl(prefs, prefs.edit())
    /**
     * It is kept in a field because the goal repository in the last test creates its own remote
     * service from this same client.
     */
    private val remote = RemoteForTests.signedIn(server)
    private val repository = TodoRepositoryImpl(
        LogRepositoryImpl(context, preferences),
        preferences,
        database.todoLocalDataSource,
        remote.create(TodoRemoteDataSource::class.java),
    )

    @After
    fun tearDown() {
        database.close()
        server.stop()
    }

    @Test
    fun insertedTaskIsStoredUnderTheUnassignedGoalAndSentToTheServer() = runBlocking {
        val todo = Todo.create(RoutineType.TASK).withDescription("water the plants")

        repository.insertTodo(todo)

        val stored = repository.getTodoById(todo.todoId)!!
        assertEquals("water the plants", stored.description)
        assertEquals(RoutineType.TASK, stored.routineType)
        assertEquals(todo.routines!!.single().routineId, stored.routines!!.single().routineId)
        val unassigned = repository.getUnassignedGoal().getOrThrow()
        assertEquals(unassigned.goalId, stored.parentGoalInfo!!.parentGoalId)
        assertEquals(LoadingStatus.SUCCESS, repository.getTodoCache().value)
        // Requests are matched as method and path, so this holds only if the insert reached the
        // server's partial sync endpoint.
        assertTrue(server.requests().contains("POST /v2/dreams/sync/partial"))
    }

    @Test
    fun checkedHabitDayIsReadBackAsChecked() = runBlocking {
        val habit = Todo.create(RoutineType.DAYS).withDescription("stretch")
        repository.insertTodo(habit)
        val today = LocalDate.now()

        // checkOn works on a copy and updateHabitStatuses is what writes its statuses; the
        // read-back below must then find exactly one status, for today, with one check.
        val checked = repository.getTodoById(habit.todoId)!!.checkOn(today, null)
        repository.updateHabitStatuses(checked.statuses, today)

        val status = repository.getTodoById(habit.todoId)!!.statuses.single()
        assertEquals(today, status.date)
        assertEquals(1, status.checkCount)
        assertTrue(repository.getTodoById(habit.todoId)!!.skip(today).isChecked)
    }

    @Test
    fun deletingATaskKeepsTheStreakOfTheDaysBefore() = runBlocking {
        val start = LocalDate.now().minusDays(3)
        val habit = Todo.create(RoutineType.DAYS).withDescription("stretch")
        // Both the creation time and the routine start are moved three days back, so the three
        // checked days fall within the habit's life.
        repository.insertTodo(habit.copy(offlineCreatedAt = start.atStartOfDay())
            .replaceRoutine((habit.routines!!.single() as Routine.DaysRoutine).copy(startDate = start)))
        for (day in listOf(start, start.plusDays(1), start.plusDays(2))) {
            val checked = repository.getTodoById(habit.todoId)!!.checkOn(day, null)
            // Only the status of the day just checked is written, one day per pass.
            repository.updateHabitStatuses(checked.statuses.filter { it.date == day }, day)
        }
        val task = Todo.create(RoutineType.TASK).withDescription("buy milk")
        repository.insertTodo(task)

        repository.deleteTodo(repository.getTodoById(task.todoId)!!)

        // Three checked days in a row, with today still open, give a streak of 3, so deleting the
        // unrelated task must not reset it.
        assertEquals(3, repository.getStreakInfoFlow().first().currentStreak)
    }

    @Test
    fun aMonthWithoutStreakStatusesReadsAsDaysWithoutAStreak() = runBlocking {
        val month = YearMonth.now().minusMonths(1)

        val statuses = repository.getStreakStatusesByYearMonth(month).getOrThrow()

        // A 31-day month gives 33 statuses and a 30-day month gives 32; with no habits stored,
        // none of them continues or counts.
        assertEquals(month.lengthOfMonth() + 2, statuses.size)
        assertTrue(statuses.none { it.isThisDayContinue || it.isStreak })
    }

    @Test
    fun frequencyHabitEditedAsADreamsHabitKeepsItsRoutine() = runBlocking {
        val habit = Todo.create(RoutineType.FREQUENCY).withDescription("read")
        repository.insertTodo(habit)
        val goals = TodoGoalRepositoryImpl(repository, remote.create(DreamPrivacyRemoteDataSource::class.java))

        goals.updateHabit(goals.getHabitByHabitId(habit.todoId).getOrThrow().withNote("twenty pages"))

        val stored = repository.getTodoById(habit.todoId)!!
        assertEquals("twenty pages", stored.note)
        assertEquals(listOf(habit.routines!!.single().routineId), stored.routines!!.map { it.routineId })
    }
}
