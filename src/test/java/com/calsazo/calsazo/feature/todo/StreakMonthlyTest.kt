package com.calsazo.calsazo.feature.todo

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.todo.view.TodoFragment
import com.calsazo.calsazo.feature.todo.view.formatMonthYear
import com.calsazo.calsazo.feature.todo.view.streakmonthly.StreakMonthlyActivity
import com.calsazo.calsazo.global.dialog.OptionsBottomSheetDialog
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import com.github.mikephil.charting.charts.BarChart
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.LocalDate
import java.time.YearMonth

/** Issue 7 job 4: the monthly streak screen, opened from the todo tab of MainActivity for a returning user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class StreakMonthlyTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /** A habit checked today on the tab; the progress button opens the month with today's streak and a full bar for today. */
    @Test
    fun progressButtonOpensTheMonthlyStreak() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<TodoFragment>().single()
        assertTrue(run.idle { tab.view != null })
        val start = LocalDate.now().minusDays(3)
        val todo = Todo.create(RoutineType.DAYS).withDescription("Stretch")
        runBlocking {
            tab.todoViewModel.todoRepository.insertTodo(todo.copy(offlineCreatedAt = start.atStartOfDay())
                .replaceRoutine((todo.routines!!.single() as Routine.DaysRoutine).copy(startDate = start)))
        }
        var box: View? = null
        assertTrue(run.idle { box = tab.requireView().findViewById(R.id.habit_check_box_frame_layout); box?.isShown == true })
        box!!.performClick()
        assertTrue(run.idle { tab.todoViewModel.getStreakStatus(LocalDate.now())?.isThisDayContinue == true })

        // The progress button is the untitled icon next to the quote button.
        val quote = tab.requireView().findViewById<View>(R.id.todo_quote_button)
        (quote.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(quote) + 1) }.performClick()
        var intent: Intent? = null
        assertTrue(run.idle { intent = run.nextStarted(main); intent != null })
        assertEquals(StreakMonthlyActivity::class.java.name, intent!!.component!!.className)

        val streak = run.start(StreakMonthlyActivity::class.java, intent)
        val month = streak.findViewById<TextView>(R.id.monthYearText)
        assertTrue(run.idle { month.text.toString() == YearMonth.now().formatMonthYear() })
        assertTrue(run.idle { streak.viewModel.getStreakStatus(LocalDate.now())?.isThisDayContinue == true })
        val chart = streak.findViewById<BarChart>(R.id.progress_habits_completed_barchart)
        assertTrue(run.idle { chart.data?.dataSets?.single()?.getEntryForIndex(6)?.y == 100f })
    }

    /** A long press on a task row is handled (the row's binding reads the handler's answer) and opens the task's options. */
    @Test
    fun longPressOnATaskOpensItsOptions() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<TodoFragment>().single()
        assertTrue(run.idle { tab.view != null })
        runBlocking { tab.todoViewModel.todoRepository.insertTodo(Todo.create(RoutineType.TASK).withDescription("Buy milk")) }
        var row: View? = null
        assertTrue(run.idle { row = tab.requireView().findViewById(R.id.inbox_foreground_card_view); row?.isShown == true })
        assertTrue(row!!.performLongClick())
        assertTrue(run.idle { tab.parentFragmentManager.fragments.any { it is OptionsBottomSheetDialog } })
    }
}
