package com.calsazo.calsazo.feature.todaydream

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.press
import com.calsazo.calsazo.pressLong
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.ScheduleFragmentType
import com.calsazo.calsazo.ScheduleViewContainerViewModel
import com.calsazo.calsazo.TodoFragment
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.feature.todaydream.view.TodayDreamFragment
import com.calsazo.calsazo.feature.todaydream.view.TodayDreamWeekDateRecyclerViewAdapter
import com.calsazo.calsazo.feature.dream.view.create.GoalCreateActivity
import com.calsazo.calsazo.feature.dream.view.ai.AiDreamOnboardingActivity
import com.calsazo.calsazo.global.dialog.DFAlertDialog
import com.calsazo.calsazo.global.dialog.OptionsBottomSheetDialog
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.ParentGoalInfo
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.Todos
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The schedule grouped by dream, against the backend stand-in and the real database. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class TodayDreamJobTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own AppRun, which tearDown
     * closes.
     */
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /**
     * findViewsWithText matches any view whose text contains the given text, ignoring case, so a
     * partial title also counts.
     */
    private fun View.has(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    /** A dream with a daily habit and a task due today shows both under the dream, where both are checked off; another day shows that day's; the add buttons open the dream creation and the AI dream. */
    @Test
    fun todaysDreamsShowTheirHabitsAndTasks() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        val goal = Goal(description = "Learn piano")
        val parent = ParentGoalInfo(goal.goalId, goal.description)
        val habit = Todo(parentGoalInfo = parent, routineType = RoutineType.DAYS, description = "Practice scales", colorHexString = "FFFFFF")
        val task = Todo(parentGoalInfo = parent, description = "Buy a metronome", colorHexString = "FFFFFF")
        // The insert is run to completion before any view is shown, so the list is built from data
        // that is already stored.
        runBlocking { ViewModelProvider(main)[DreamListViewModel::class.java].insertGoals(goal.copy(childTodos = Todos(listOf(
            habit.copy(routines = listOf(Routine.DaysRoutine(todoId = habit.todoId))),
            task.copy(routines = listOf(Routine.TaskRoutine(todoId = task.todoId, date = LocalDate.now())))))))
        }

        // the older todo tab container: its calendar shows the schedule, here grouped by dream
        val today = showTodayDream(main)
        // This same list is reused after the day changes, so the later checks read the same
        // RecyclerView.
        val list = today.requireView().findViewById<View>(R.id.today_outer_recyclerview)
        assertTrue(run.idle { list.isShown && list.has("Learn piano") && list.has("Practice scales") && list.has("Buy a metronome") })

        // checking both off records them for today
        fun check(text: String, box: Int) {
            // single() fails if the text appears zero times or more than once. The loop then
            // climbs from the text to the nearest ancestor that holds the checkbox, which is the
            // row.
            var row = ArrayList<View>().also { list.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()
            while (row.findViewById<View>(box) == null) row = row.parent as View
            press(row.findViewById<View>(box))
        }
        // The habit and the task use different checkbox ids, so each row is searched for its own
        // box.
        check("Practice scales", R.id.habit_checkbox_image_view)
        check("Buy a metronome", R.id.task_checkbox_image_view)
        val dreams = ViewModelProvider(main)[DreamListViewModel::class.java]
        // single() requires exactly one stored goal with exactly one habit and one task. The habit
        // passes only with a status dated today and checkCount above 0.
        assertTrue(run.idle { runBlocking { dreams.getGoals() }.single().childTodos.let { todos ->
            todos.single { it.isHabit }.statuses.any { it.date == LocalDate.now() && it.checkCount > 0 } && todos.single { !it.isHabit }.isAccomplished } })

        // tomorrow has the habit but not today's task
        val week = today.requireView().findViewById<RecyclerView>(R.id.week_calendar_view)
        // This is the index of tomorrow in the week strip's list. If tomorrow is missing,
        // indexOfFirst gives -1 and no holder is ever found below.
        val tomorrow = (week.adapter as TodayDreamWeekDateRecyclerViewAdapter).currentList.indexOfFirst { it.date == LocalDate.now().plusDays(1) }
        // findViewHolderForAdapterPosition stays null until the scrolled row is laid out, which is
        // why the next lines wait for it.
        week.scrollToPosition(tomorrow)
        var day: View? = null
        assertTrue(run.idle { day = week.findViewHolderForAdapterPosition(tomorrow)?.itemView; day != null })
        press(day!!)
        // The habit's DaysRoutine is expected on tomorrow too, while the task's routine is dated
        // today only.
        assertTrue(run.idle { list.has("Practice scales") && !list.has("Buy a metronome") })

        // Each add button is expected to start an activity, and the intent's component is compared
        // to the expected screen.
        press(today.requireView().findViewById<View>(R.id.today_emptyview_add_selfmade_dream_button))
        assertTrue(run.idle { run.nextStarted(main)?.component?.className == GoalCreateActivity::class.java.name })
        press(today.requireView().findViewById<View>(R.id.today_emptyview_add_ai_dream_button))
        assertTrue(run.idle { run.nextStarted(main)?.component?.className == AiDreamOnboardingActivity::class.java.name })
    }

    /** A habit's row, long-pressed: Delete, confirmed, takes the habit out of the dream. */
    @Test
    fun aHabitDeletedFromItsRowIsGone() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        val goal = Goal(description = "Learn piano")
        val habit = Todo(parentGoalInfo = ParentGoalInfo(goal.goalId, goal.description), routineType = RoutineType.DAYS, description = "Practice scales", colorHexString = "FFFFFF")
        val dreams = ViewModelProvider(main)[DreamListViewModel::class.java]
        runBlocking { dreams.insertGoals(goal.copy(childTodos = Todos(listOf(habit.copy(routines = listOf(Routine.DaysRoutine(todoId = habit.todoId))))))) }
        val today = showTodayDream(main)
        val list = today.requireView().findViewById<View>(R.id.today_outer_recyclerview)
        assertTrue(run.idle { list.isShown && list.has("Practice scales") })

        // The loop climbs from the title text to the first long-clickable ancestor, which receives
        // the long press.
        var row = ArrayList<View>().also { list.findViewsWithText(it, "Practice scales", View.FIND_VIEWS_WITH_TEXT) }.single()
        while (!row.isLongClickable) row = row.parent as View
        pressLong(row)
        var options: OptionsBottomSheetDialog? = null
        // The options sheet is looked up among the fragments of TodayDreamFragment's parent
        // fragment manager.
        assertTrue(run.idle { options = today.parentFragmentManager.fragments.filterIsInstance<OptionsBottomSheetDialog>().firstOrNull(); options?.view != null })
        var delete = ArrayList<View>().also { options!!.requireView().findViewsWithText(it, "Delete", View.FIND_VIEWS_WITH_TEXT) }.single()
        // The loop climbs from the Delete label up to the view that has the click listener.
        while (!delete.hasOnClickListeners()) delete = delete.parent as View
        press(delete)
        var alert: DFAlertDialog? = null
        assertTrue(run.idle { alert = today.parentFragmentManager.fragments.filterIsInstance<DFAlertDialog>().firstOrNull(); alert?.view != null })
        press(alert!!.requireView().findViewById<View>(R.id.alert_dialog_positive_button))
        assertTrue(run.idle { runBlocking { dreams.getGoals() }.flatMap { it.childTodos }.none { it.todoId == habit.todoId && !it.isDeleted } })
    }

    /** The older todo tab container, its calendar grouped by dream: the TodayDreamFragment it shows. */
    private fun showTodayDream(main: MainActivity): Fragment {
        ViewModelProvider(main)[ScheduleViewContainerViewModel::class.java].setCurrentFragmentType(ScheduleFragmentType.FRAGMENT_CALENDAR_GROUP_BY_DREAM)
        // commitNow adds the container synchronously, so its child fragments can be searched right
        // after.
        main.supportFragmentManager.beginTransaction().add(R.id.nav_host_container, TodoFragment()).commitNow()
        var today: Fragment? = null
        assertTrue(run.idle {
            // The search runs two levels deep, through the children of each top fragment and then
            // their children.
            today = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.firstOrNull { it is TodayDreamFragment }
            today?.view != null
        })
        return today!!
    }
}
