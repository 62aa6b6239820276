package com.calsazo.calsazo.feature.todo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.DatePicker
import android.widget.TimePicker
import com.google.android.material.card.MaterialCardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calsazo.calsazo.databinding.CalendarPickerDayBinding
import com.calsazo.calsazo.feature.todo.view.formatShortDayOfWeek
import com.calsazo.calsazo.global.dialog.CalendarPickerBottomSheet
import com.calsazo.calsazo.global.dialog.DatePickerBottomSheet
import com.calsazo.calsazo.global.dialog.TimePickerBottomSheet
import com.kizitonwose.calendar.core.DayPosition
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.press
import com.calsazo.calsazo.pressLong
import com.calsazo.calsazo.type
import com.calsazo.calsazo.feature.dream.view.create.GoalCreateActivity
import com.calsazo.calsazo.feature.todo.dialog.CreateTodoBottomSheet
import com.calsazo.calsazo.feature.todo.view.TodoFragment
import com.calsazo.calsazo.feature.todo.view.create.DaysHabitCreateActivity
import com.calsazo.calsazo.feature.todo.view.create.TaskCreateActivity
import com.calsazo.calsazo.feature.todo.view.list.GoalListAdapter
import com.calsazo.calsazo.feature.todo.view.sort.SortTodoInTempGoalActivity
import com.calsazo.calsazo.feature.todo.viewmodel.SortTodoInTempGoalViewModel
import com.calsazo.calsazo.global.dialog.OptionsBottomSheetDialog
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Routine
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime

/** A task and a days habit of a new dream, edited in their create screens (due date, reminder, days) through their views, saved with the dream. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class TodoCreateScreensTest {
    /**
     * JUnit makes a new instance per test, so each test has its own AppRun, closed in tearDown.
     */
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /** The dream's add button opens the quick-create sheet, which adds the todo to the dream being made. */
    private fun addTodo(create: GoalCreateActivity, type: RoutineType, title: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the button takes one click per 500 ms
        press(create.findViewById(R.id.dream_detail_add_todo_button))
        var sheet: CreateTodoBottomSheet? = null
        assertTrue(run.idle { sheet = create.supportFragmentManager.fragments.filterIsInstance<CreateTodoBottomSheet>().firstOrNull(); sheet?.view != null })
        val root = sheet!!.requireView()
        // single() requires the sheet to have exactly one EditText.
        type(root.findViews<EditText>().single(), title)
        // TASK picks the task label, and any other type, such as DAYS, picks the habit label.
        root.press(create.getString(if (type == RoutineType.TASK) R.string.todo_task else R.string.todo_habit))
        root.press(create.getString(R.string.save))
        assertTrue(run.idle { create.viewModel.tempGoal.value!!.childTodos.any { it.description == title } })
    }

    /**
     * Builds a depth-first list of the view and all of its descendants, with each parent placed
     * before its children. A view that is not a ViewGroup gives a list of just itself.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified T : View> View.findViews(): List<T> = views(this).filterIsInstance<T>()

    /** Presses the shown view with this word (or the clickable view around it), as a user does. */
    private fun View.press(word: String) {
        var found: View? = null
        // The text must equal the word exactly, not just contain it. The word is also the
        // assertion message, so a failure names it.
        assertTrue(word, run.idle { found = findViews<TextView>().firstOrNull { it.isShown && it.text.toString() == word }; found != null })
        // The walk starts at the text view itself and goes up its parents. first() throws if no
        // view on the way has a click listener.
        press(generateSequence(found) { it.parent as? View }.first { it.hasOnClickListeners() })
    }

    private inline fun <reified T : Fragment> FragmentActivity.sheet(): T {
        var sheet: T? = null
        // The test waits until a fragment of type T exists and its view is shown; if several
        // exist, the first one is used.
        assertTrue(run.idle { sheet = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull(); sheet?.view?.isShown == true })
        return sheet!!
    }

    /** A reminder time turned on the time sheet's wheel, then saved. */
    private fun FragmentActivity.pickTime(time: LocalTime) {
        val sheet = sheet<TimePickerBottomSheet>()
        // The wheel is set directly through TimePicker's hour and minute setters, and then the
        // sheet's save button is pressed.
        sheet.requireView().findViewById<TimePicker>(R.id.time_picker).apply { hour = time.hour; minute = time.minute }
        press(sheet.requireView().findViewById(R.id.save_button))
    }

    /** A row of the dream's list opens its create screen; what is saved there comes back to the dream. */
    private fun <T : FragmentActivity> edit(create: GoalCreateActivity, list: Int, cls: Class<T>, change: (T) -> Unit) {
        val rows = create.findViewById<RecyclerView>(list)
        assertTrue(run.idle { rows.childCount > 0 })
        press(rows.getChildAt(0))
        var intent: Intent? = null
        assertTrue(run.idle { intent = run.nextStarted(create); intent != null })
        assertEquals(cls.name, intent!!.component!!.className)
        val screen = run.start(cls, intent)
        change(screen)
        // Pending work from the change is run before Save is searched for.
        run.idle()
        val save = ArrayList<View>()
        screen.window.decorView.findViewsWithText(save, screen.getString(R.string.save), View.FIND_VIEWS_WITH_TEXT)
        // single() requires exactly one view containing the Save text in the screen.
        press(save.single())
        assertTrue(run.idle { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The screen's OK result is delivered to the dream as the reply to the same intent that
        // opened the screen.
        shadowOf(create).receiveResult(intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
    }

    @Test
    fun createATaskAndADaysHabit() {
        run.signUp()
        val create = run.start(GoalCreateActivity::class.java)
        create.viewModel.updateGoal(create.viewModel.tempGoal.value!!.copy(description = "Get fit"))
        addTodo(create, RoutineType.TASK, "Shoes")
        addTodo(create, RoutineType.DAYS, "Run")
        val today = LocalDate.now()
        val offDay = today.dayOfWeek.plus(1)

        val tomorrow = today.plusDays(1)
        edit(create, R.id.dream_detail_task_recyclerview, TaskCreateActivity::class.java) { screen ->
            type(screen.findViewById(R.id.task_page_description_edittext), "Buy running shoes")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the title is taken after 300 ms without typing
            screen.window.decorView.press(screen.getString(R.string.due_date))
            val picker = screen.sheet<CalendarPickerBottomSheet>()
            // Matching on DayPosition.MonthDate skips a copy of today that a neighbouring month
            // may show as an outside date.
            views(picker.requireView()).first { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? CalendarPickerDayBinding)?.let { day -> day.date == today && day.day?.position == DayPosition.MonthDate } == true }.let { press(it) }
            picker.requireView().press(screen.getString(R.string.todo_select))
            screen.window.decorView.press(screen.getString(R.string.todo_reminder))
            val date = screen.sheet<DatePickerBottomSheet>()
            // DatePicker counts months from zero, so for example a tomorrow in March is passed as
            // month 2.
            date.requireView().findViewById<DatePicker>(R.id.date_picker).updateDate(tomorrow.year, tomorrow.monthValue - 1, tomorrow.dayOfMonth)
            press(date.requireView().findViewById(R.id.save_button))
            // Together with the date above, this sets the reminder to tomorrow at 18:00, which is
            // asserted as task.oneTimeReminderAt.
            screen.pickTime(LocalTime.of(18, 0))
        }
        edit(create, R.id.dream_detail_habit_recyclerview, DaysHabitCreateActivity::class.java) { screen ->
            screen.window.decorView.press(offDay.formatShortDayOfWeek())
            screen.window.decorView.press(screen.getString(R.string.todo_reminder))
            screen.pickTime(LocalTime.of(7, 0))
        }

        press(create.findViewById(R.id.dream_detail_save_button))
        assertTrue(run.idle { create.isFinishing })
        // single() requires exactly one stored goal described as "Get fit".
        val todos = runBlocking { create.viewModel.getGoals() }.single { it.description == "Get fit" }.childTodos
        val task = todos.single { it.routineType == RoutineType.TASK }
        assertEquals("Buy running shoes", task.description)
        assertEquals(today, (task.getLatestRoutine() as Routine.TaskRoutine).date)
        assertEquals(tomorrow.atTime(18, 0), task.oneTimeReminderAt)
        val habit = todos.single { it.routineType == RoutineType.DAYS }
        assertFalse(offDay in (habit.getLatestRoutine() as Routine.DaysRoutine).daysOfWeek)
        assertEquals(listOf(LocalTime.of(7, 0)), habit.intervalReminderTimes.toList())

        val tab = run.start(MainActivity::class.java).supportFragmentManager.fragments.filterIsInstance<TodoFragment>().single()
        assertTrue(run.idle { tab.view != null })
        val list = tab.requireView().findViewById<RecyclerView>(R.id.goalsRecyclerView).adapter as GoalListAdapter
        assertTrue(run.idle { list.currentList.flatMap { it.childTodos }.map { it.description }.containsAll(listOf("Buy running shoes", "Run")) })
    }

    /** A new dream's task row, long pressed, offers "customize order"; SortTodoInTempGoalActivity's saved order comes back to the dream. */
    @Test
    fun reorderTheTodosOfANewDream() {
        run.signUp()
        val create = run.start(GoalCreateActivity::class.java)
        addTodo(create, RoutineType.TASK, "Shoes")
        addTodo(create, RoutineType.TASK, "Socks")
        val rows = create.findViewById<RecyclerView>(R.id.dream_detail_task_recyclerview)
        // The two tasks added above must each give a row.
        assertTrue(run.idle { rows.childCount == 2 })
        var row: View = rows.getChildAt(0)
        // The walk goes down through first children until it reaches a long-clickable view.
        while (!row.isLongClickable) row = (row as ViewGroup).getChildAt(0)
        pressLong(row)
        var options: OptionsBottomSheetDialog? = null
        assertTrue(run.idle { options = create.supportFragmentManager.fragments.filterIsInstance<OptionsBottomSheetDialog>().firstOrNull(); options?.view != null })
        val found = ArrayList<View>()
        options!!.requireView().findViewsWithText(found, create.getString(R.string.customize_order), View.FIND_VIEWS_WITH_TEXT)
        press(generateSequence(found.first()) { it.parent as? View }.first { it.hasOnClickListeners() })
        var intent: Intent? = null
        assertTrue(run.idle { intent = run.nextStarted(create); intent != null })
        val sort = run.start(SortTodoInTempGoalActivity::class.java, intent)
        val vm = ViewModelProvider(sort)[SortTodoInTempGoalViewModel::class.java]
        assertTrue(run.idle { vm.habitsAndTasks.value?.size == 2 })
        val (low, high) = vm.habitsAndTasks.value!!.sortedBy { it.ascOrderInGoal }
        vm.updateTodoOrder(listOf(low, high)) // a drag of a row's handle hands the new order to the view model
        var save: View? = null
        // The save button is taken to be the first shown MaterialCardView in the sort screen.
        assertTrue(run.idle { save = views(sort.window.decorView).firstOrNull { it is MaterialCardView && it.isShown }; save != null })
        press(save!!)
        assertTrue(run.idle { sort.isFinishing })
        // The sort screen's result is delivered to the dream as the reply to the intent that
        // opened it.
        shadowOf(create).receiveResult(intent, Activity.RESULT_OK, shadowOf(sort).resultIntent)
        val order = create.viewModel.tempGoal.value!!.childTodos.associate { it.todoId to it.ascOrderInGoal }
        // After the round trip, low, the first entry of the list handed to updateTodoOrder, must
        // hold the larger ascOrderInGoal.
        assertTrue(order[low.todoId]!! > order[high.todoId]!!)
    }
}
