package com.calsazo.calsazo.feature.onboarding

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.calsazo.calsazo.feature.onboarding.viewmodel.OnboardingViewModel
import com.calsazo.common.log.repository.LogRepositoryImpl
import com.calsazo.common.preferences.repository.PreferencesRepositoryImpl
import com.calsazo.data.RemoteForTests
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource
import com.calsazo.data.feature.todo.repository.TodoRepositoryImpl
import com.calsazo.data.global.local.CalsazoDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/**
 * The first onboarding page's habits, through its view model and the todo repository its screen
 * saves them with (the screen itself waits in src/left-out for the application, global and todo
 * layers).
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingHabitsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = BackendServer.start(0)
    private val database = Room.inMemoryDatabaseBuilder(context, CalsazoDatabase::class.java).build()
    private val prefs = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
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
    fun pickedSampleHabitsAreSavedAsHabitsForEveryDay() = runBlocking {
        val viewModel = OnboardingViewModel()
        val samples = viewModel.sampleHabits.value
        viewModel.toggleSelection(samples[0])
        viewModel.toggleSelection(samples[2])
        shadowOf(Looper.getMainLooper()).idle()

        val picked = viewModel.selectedHabits.value.map { it.todo }
        assertEquals(listOf(samples[0].todo.description, samples[2].todo.description), picked.map { it.description })

        picked.forEach { repository.insertTodo(it) }
        val today = LocalDate.now()
        picked.forEach { habit ->
            val stored = repository.getTodoById(habit.todoId)!!
            assertEquals(habit.description, stored.description)
            assertTrue(stored.isHabit)
            assertTrue((0L..6L).all { stored.isScheduledOn(today.plusDays(it)) })
        }
    }

    @Test
    fun aSecondTapTakesAHabitBackOut() {
        val viewModel = OnboardingViewModel()
        val habit = viewModel.sampleHabits.value[1]
        viewModel.toggleSelection(habit)
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.toggleSelection(viewModel.sampleHabits.value[1])
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(viewModel.selectedHabits.value.isEmpty())
    }
}
