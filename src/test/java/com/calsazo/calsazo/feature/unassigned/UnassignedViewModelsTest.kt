package com.calsazo.calsazo.feature.unassigned

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.calsazo.calsazo.feature.dream.view.list.FilterType
import com.calsazo.calsazo.feature.unassigned.viewmodel.AssignTodoViewModel
import com.calsazo.calsazo.feature.unassigned.viewmodel.UnassignedHabitViewModel
import com.calsazo.calsazo.feature.unassigned.viewmodel.UnassignedTaskViewModel
import com.calsazo.common.log.repository.LogRepositoryImpl
import com.calsazo.common.preferences.repository.PreferencesRepositoryImpl
import com.calsazo.data.RemoteForTests
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource
import com.calsazo.data.feature.todo.repository.TodoRepositoryImpl
import com.calsazo.data.global.local.CalsazoDatabase
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Todo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Unassigned todos: listing them and assigning one to a dream, through the real repository. */
@RunWith(RobolectricTestRunner::class)
class UnassignedViewModelsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = BackendServer.start(0)
    private val database = Room.inMemoryDatabaseBuilder(context, CalsazoDatabase::class.java).build()
    private val prefs = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
    /**
     * One editor is taken from prefs and handed over with it; the logger and the repository share
     * this preferences object.
     */
    private val preferences = PreferencesRepositoryImpl(prefs, prefs.edit())
    private val repository = TodoRepositoryImpl(
        LogRepositoryImpl(context, preferences),
        preferences,
        database.todoLocalDataSource,
        RemoteForTests.signedIn(server).create(TodoRemoteDataSource::class.java),
    )

    @After
    fun tearDown() {
        database.close()
        server.stop()
    }

    @Test
    fun unassignedTasksAndHabitsAreListedApartAndFilteredByAccomplishment() = runBlocking {
        val done = Todo.create(RoutineType.TASK).withDescription("pay the bill")
        val open = Todo.create(RoutineType.TASK).withDescription("call home")
        val habit = Todo.create(RoutineType.DAYS).withDescription("stretch")
        repository.insertTodo(done)
        repository.insertTodo(open)
        repository.insertTodo(habit)
        // The model's checkTask returns a checked copy that the repository then stores, which
        // makes pay the bill the accomplished task.
        repository.checkTask(repository.getTodoById(done.todoId)!!.checkTask(null, null))

        val tasks = UnassignedTaskViewModel(repository)
        // With no filter set both tasks show and the habit does not; sets are compared because the
        // order is not checked.
        assertEquals(setOf("pay the bill", "call home"), tasks.unassignedTasksFlow.first().map { it.description }.toSet())
        // first() takes the flow's current value after each filter change.
        tasks.setFilterType(FilterType.ACHIEVED)
        assertEquals(listOf("pay the bill"), tasks.unassignedTasksFlow.first().map { it.description })
        tasks.setFilterType(FilterType.ONGOING)
        assertEquals(listOf("call home"), tasks.unassignedTasksFlow.first().map { it.description })

        val habits = UnassignedHabitViewModel(repository)
        // The habit is listed only in the habit view model's flow.
        assertEquals(listOf("stretch"), habits.unassignedHabitsFlow.first().map { it.description })
    }

    @Test
    fun selectedTodoIsAssignedToTheChosenDream() = runBlocking {
        val dream = Goal(description = "run a marathon")
        repository.insertGoal(dream)
        val todo = Todo.create(RoutineType.TASK).withDescription("buy shoes")
        repository.insertTodo(todo)

        val viewModel = AssignTodoViewModel(repository)
        viewModel.fetchGoals()
        assertEquals(false, viewModel.isSaveButtonEnabled.value)
        viewModel.toggleTodoSelection(repository.getTodoById(todo.todoId)!!)
        assertEquals(true, viewModel.isSaveButtonEnabled.value)
        viewModel.updateParentDream(dream)

        // The parent written by updateParentDream is read back from the repository.
        assertEquals(dream.goalId, repository.getTodoById(todo.todoId)!!.parentGoalInfo!!.parentGoalId)
        // With its only task assigned, the unassigned task list is empty.
        assertEquals(listOf<String>(), UnassignedTaskViewModel(repository).unassignedTasksFlow.first().map { it.description })
    }
}
