package com.calsazo.calsazo.feature.todo

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.calsazo.calsazo.databinding.StreakMonthlyCalendarDayBinding
import com.kizitonwose.calendar.core.DayPosition
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.press
import com.calsazo.calsazo.pressLong
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.todo.dialog.AlertCannotManageTodoFreeUserBottomSheetDialog
import com.calsazo.calsazo.feature.todo.view.TodoFragment
import com.calsazo.calsazo.feature.todo.view.detail.DaysHabitDetailActivity
import com.calsazo.calsazo.feature.todo.view.detail.FrequencyHabitDetailActivity
import com.calsazo.calsazo.feature.todo.view.detail.HabitProgressFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth

/** The monthly streak screen, opened from the todo tab of MainActivity for a returning user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class StreakMonthlyTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    private fun todoTab(): TodoFragment {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<TodoFragment>().single()
        assertTrue(run.idle { tab.view != null })
        return tab
    }

    /** A days habit for every day, started three days ago, stored through the app's repository. */
    private fun habit(tab: TodoFragment): String {
        val start = LocalDate.now().minusDays(3)
        val todo = Todo.create(RoutineType.DAYS).withDescription("Stretch")
        runBlocking {
            tab.todoViewModel.todoRepository.insertTodo(todo.copy(offlineCreatedAt = start.atStartOfDay())
                .replaceRoutine((todo.routines!!.single() as Routine.DaysRoutine).copy(startDate = start)))
        }
        return todo.todoId
    }

    private fun stored(tab: TodoFragment, id: String) = runBlocking { tab.todoViewModel.todoRepository.getTodoById(id)!! }

    /** The progress button is the untitled icon next to the quote button. */
    private fun openStreak(tab: TodoFragment): StreakMonthlyActivity {
        val quote = tab.requireView().findViewById<View>(R.id.todo_quote_button)
        press((quote.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(quote) + 1) })
        var intent: Intent? = null
        assertTrue(run.idle { intent = run.nextStarted(tab.requireActivity()); intent != null })
        assertEquals(StreakMonthlyActivity::class.java.name, intent!!.component!!.className)
        return run.start(StreakMonthlyActivity::class.java, intent)
    }

    /** A habit checked today on the tab; the progress button opens the month with today's streak and a full bar for today. */
    @Test
    fun progressButtonOpensTheMonthlyStreak() {
        val tab = todoTab()
        habit(tab)
        var box: View? = null
        assertTrue(run.idle { box = views(tab.requireView()).firstOrNull { it.id == R.id.habit_check_box_frame_layout && it.isShown }; box != null })
        press(box!!)
        assertTrue(run.idle { tab.todoViewModel.getStreakStatus(LocalDate.now())?.isThisDayContinue == true })

        val streak = openStreak(tab)
        val month = streak.findViewById<TextView>(R.id.monthYearText)
        assertTrue(run.idle { month.text.toString() == YearMonth.now().formatMonthYear() })
        assertTrue(run.idle { streak.viewModel.getStreakStatus(LocalDate.now())?.isThisDayContinue == true })
        assertTrue(run.idle { streak.findViewById<TextView>(R.id.current_streak_count_text_view).text.toString() == "1 days" })
        val chart = streak.findViewById<BarChart>(R.id.progress_habits_completed_barchart)
        assertTrue(run.idle { chart.data?.dataSets?.single()?.getEntryForIndex(6)?.y == 100f })
        // Today's cell: its number reads dark brown on the streak bar (the number's frame).
        var number: TextView? = null
        assertTrue(run.idle { number = views(streak.findViewById(R.id.calendarView)).first { v -> (DataBindingUtil.getBinding<ViewDataBinding>(v) as? StreakMonthlyCalendarDayBinding)?.let { it.date == LocalDate.now() && it.day?.position == DayPosition.MonthDate } == true }
            .let { views(it).filterIsInstance<TextView>().single() }; number!!.currentTextColor == streak.getColor(R.color.primaryContainer) })
        assertEquals(LocalDate.now().dayOfMonth.toString(), number!!.text.toString())
        assertEquals(streak.getColor(R.color.primary100), ((number!!.parent as View).background as GradientDrawable).color?.defaultColor)
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Presses the date's cell in the month (a date of the month before is reached with the previous-month button). */
    private fun pressDay(streak: StreakMonthlyActivity, date: LocalDate) {
        val calendar = streak.findViewById<View>(R.id.calendarView)
        fun cell() = views(calendar).firstOrNull { view ->
            (DataBindingUtil.getBinding<ViewDataBinding>(view) as? StreakMonthlyCalendarDayBinding)?.let { it.date == date && it.day?.position == DayPosition.MonthDate && view.isShown } == true
        }
        if (cell() == null) press(streak.findViewById<View>(R.id.previousMonthButton))
        assertTrue(run.idle { cell() != null && streak.viewModel.getStreakStatus(date) != null })
        press(cell()!!)
    }

    private fun pressSkip(streak: StreakMonthlyActivity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the button takes one click per 500 ms
        var skip: View? = null
        assertTrue(run.idle { skip = views(streak.window.decorView).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == streak.getString(R.string.skip) }; skip != null })
        press(skip!!)
    }

    /** Skipping a missed day from the month: yesterday's cell, then Skip: the skip is stored and continues the streak; a free user can't skip two days back. */
    @Test
    fun skipAMissedDay() {
        val tab = todoTab()
        val id = habit(tab)
        // The missed days' streak statuses, as the app stores them after a change on the day before.
        runBlocking { tab.todoViewModel.todoRepository.updateStreakStatusPrevNextThreeDaysOfDate(LocalDate.now().minusDays(2)) }
        val streak = openStreak(tab)
        val vm = streak.viewModel
        val yesterday = LocalDate.now().minusDays(1)
        assertTrue(run.idle { vm.getStreakStatus(yesterday)?.isThisDayContinue == false })
        pressDay(streak, yesterday)
        pressSkip(streak)
        assertTrue(run.idle { stored(tab, id).statuses.any { it.date == yesterday && it.isSkip } })
        assertTrue(run.idle { ShadowToast.getTextOfLatestToast() == "Skipped $yesterday." })
        assertTrue(run.idle { vm.getStreakStatus(yesterday)?.isThisDayContinue == true })

        val old = LocalDate.now().minusDays(2)
        pressDay(streak, old)
        pressSkip(streak)
        assertTrue(run.idle { streak.supportFragmentManager.fragments.any { it is AlertCannotManageTodoFreeUserBottomSheetDialog } })
        assertTrue(stored(tab, id).statuses.none { it.date == old && it.isSkip })
    }

    /** A long press on a task row is handled (the row's binding reads the handler's answer) and opens the task's options. */
    @Test
    fun longPressOnATaskOpensItsOptions() {
        val tab = todoTab()
        runBlocking { tab.todoViewModel.todoRepository.insertTodo(Todo.create(RoutineType.TASK).withDescription("Buy milk")) }
        var row: View? = null
        assertTrue(run.idle { row = views(tab.requireView()).firstOrNull { it.id == R.id.inbox_foreground_card_view && it.isShown }; row != null })
        assertTrue(pressLong(row!!))
        assertTrue(run.idle { tab.parentFragmentManager.fragments.any { it is OptionsBottomSheetDialog } })
    }

    /** A habit opened as from its dream, settings first: on the progress tab, Settings goes back to the settings tab. */
    @Test
    fun progressTabSettingsButtonOpensSettings() {
        val tab = todoTab()
        val days = habit(tab)
        val frequency = Todo.create(RoutineType.FREQUENCY).withDescription("Swim")
        runBlocking { tab.todoViewModel.todoRepository.insertTodo(frequency) }
        FrequencyHabitDetailActivity.start(tab.requireActivity(), frequency.todoId)
        val screens = listOf(
            run.start(FrequencyHabitDetailActivity::class.java, run.nextStarted(tab.requireActivity())),
            run.start(DaysHabitDetailActivity::class.java, DaysHabitDetailActivity.createIntent(tab.requireContext(), days, tabProgressFirst = false)),
        )
        for (screen in screens) {
            val pager = screen.findViewById<ViewPager2>(R.id.viewpager)
            press(screen.findViewById<TabLayout>(R.id.tablayout).getTabAt(1)!!.view)
            var progress: View? = null
            assertTrue(run.idle { progress = screen.supportFragmentManager.fragments.filterIsInstance<HabitProgressFragment>().singleOrNull()?.view; pager.currentItem == 1 && progress?.isShown == true })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the button takes one click per 500 ms
            press(views(progress!!).first { it.isShown && (it as? TextView)?.text?.toString() == screen.getString(R.string.settings) })
            assertTrue(run.idle { pager.currentItem == 0 })
        }
    }
}
