package com.calsazo.calsazo.feature.todo

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.os.Looper
import android.widget.EditText
import android.widget.PopupWindow
import com.google.android.material.card.MaterialCardView
import java.time.Duration
import android.view.ViewGroup
import android.widget.TextView
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.press
import com.calsazo.calsazo.pressLong
import com.calsazo.calsazo.type
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.StreakHabitCalendarDayBinding
import com.calsazo.calsazo.feature.todo.dialog.AlertCannotManageTodoFreeUserBottomSheetDialog
import com.calsazo.calsazo.feature.todo.dialog.CreateTodoBottomSheet
import com.calsazo.calsazo.feature.todo.dialog.HabitFormWarnInputDialog
import com.calsazo.calsazo.feature.todo.dialog.StreakUpDialog
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import kotlinx.coroutines.runBlocking
import com.calsazo.calsazo.feature.todo.view.TodoFragment
import com.calsazo.calsazo.feature.todo.view.list.GoalListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import android.content.Intent
import com.calsazo.calsazo.feature.todo.view.detail.TaskActivity
import com.calsazo.calsazo.feature.todo.view.detail.DaysHabitDetailActivity
import com.calsazo.calsazo.feature.todo.view.detail.FrequencyHabitDetailActivity
import com.calsazo.calsazo.feature.todo.view.detail.DaysHabitSettingFragment
import com.calsazo.calsazo.feature.todo.view.detail.FrequencyHabitSettingFragment
import androidx.fragment.app.FragmentActivity
import com.calsazo.calsazo.global.dialog.DFAlertDialog
import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.calsazo.calsazo.feature.dream.view.select.SelectGoalActivity
import com.calsazo.calsazo.feature.unassigned.view.TodoAssignDreamActivity
import com.calsazo.calsazo.feature.unassigned.view.UnassignedActivity
import com.calsazo.domain.feature.todo.model.Goal
import org.robolectric.Shadows.shadowOf
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.calsazo.calsazo.feature.todo.view.sort.SortTodoActivity
import com.calsazo.calsazo.feature.todo.view.sort.SortTodoInGoalDetailActivity
import com.calsazo.calsazo.feature.todo.viewmodel.SortTodoInGoalViewModel
import com.calsazo.calsazo.feature.dream.view.detail.GoalDetailActivity
import com.calsazo.calsazo.global.dialog.OptionsBottomSheetDialog
import com.calsazo.calsazo.feature.todo.viewmodel.SortTodoViewModel
import com.calsazo.calsazo.feature.todo.viewmodel.TodoViewType
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.calsazo.calsazo.databinding.CalendarPickerDayBinding
import com.calsazo.calsazo.databinding.StreakWeeklyCalendarDayBinding
import com.calsazo.calsazo.global.dialog.CalendarPickerBottomSheet
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.WeekCalendarView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The todo tab of MainActivity for a returning user, against the backend stand-in and the real database. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class TodoTabTest {
    /**
     * One AppRun per test instance; JUnit builds a new instance of the class for each test method,
     * so the run is never shared between tests.
     */
    private val run = AppRun()

    /**
     * Runs after every test, whether it passed or failed, so each test's run is closed even when
     * an assertion threw.
     */
    @After
    fun tearDown() = run.close()

    /** The tab shows today's date over a week calendar. */
    @Test
    fun todoTabShowsTodayOverTheWeekCalendar() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<TodoFragment>().single()
        // The fragment may not have its view yet right after start, so the lookups below wait
        // until it does.
        assertTrue(run.idle { tab.view != null })
        val header = tab.requireView().findViewById<TextView>(R.id.todo_header_date)
        // The locale is fixed to English so the short month name does not follow the device
        // language; MMM.d gives the short month, a dot, then the day number without padding.
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("MMM.d", Locale.ENGLISH))
        assertTrue(run.idle { header.text.toString() == today })
        val week = tab.requireView().findViewById<ViewGroup>(R.id.calendarView)
        // A child count above zero means the week calendar has laid out at least one child.
        assertTrue(run.idle { week.childCount > 0 })
    }

    /**
     * Waits for a fragment of type T in the tab's parent fragment manager that already has a view,
     * and returns it; reified T lets filterIsInstance pick the type at run time.
     */
    private inline fun <reified T : Fragment> shown(tab: TodoFragment): T {
        var f: T? = null
        // f is reassigned inside the idle lambda, so the fragment returned is the one from the
        // check that passed; only the first match is taken.
        assertTrue(run.idle { f = tab.parentFragmentManager.fragments.filterIsInstance<T>().firstOrNull(); f?.view != null })
        return f!!
    }

    /** Presses the shown view with this word (or the clickable view around it), as a user does. */
    private fun press(root: View, word: String) {
        var found: View? = null
        // Matches only shown TextViews whose whole text equals the word; the word is the failure
        // message when none appears.
        assertTrue(word, run.idle { found = views(root).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == word }; found != null })
        // The matched text is often not the clickable view, so the walk goes up the parents,
        // starting with the match itself, to the first view that has a click listener or is
        // clickable; first() throws if none does.
        press(generateSequence(found) { it.parent as? View }.first { it.hasOnClickListeners() || it.isClickable })
    }

    /**
     * Checks once without waiting; callers wrap it in run.idle when the text may still be
     * arriving.
     */
    private fun shows(root: View, word: String) = views(root).any { it.isShown && (it as? TextView)?.text?.toString() == word }

    /** The option button's popup, where the tab's other screens are opened. */
    private fun option(tab: TodoFragment, word: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the button takes one click per 500 ms
        press(tab.requireView().findViewById<View>(R.id.todo_option_button))
        var popup: PopupWindow? = null
        // Robolectric's shadow application records the most recent PopupWindow; the wait holds
        // until that window is showing before its content is searched.
        assertTrue(run.idle { popup = shadowOf(run.app).latestPopupWindow; popup?.isShowing == true })
        press(popup!!.contentView, word)
    }

    /** A sort screen's save card. */
    private fun pressSave(sort: Activity) {
        var save: View? = null
        // Takes the first shown MaterialCardView in tree order, so the save card must come before
        // any other shown card in the sort screen.
        assertTrue(run.idle { save = views(sort.window.decorView).firstOrNull { it is MaterialCardView && it.isShown }; save != null })
        press(save!!)
    }

    private fun todoTab(): TodoFragment {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<TodoFragment>().single()
        assertTrue(run.idle { tab.view != null })
        return tab
    }

    /** The quick-create sheet: the typed name, Task or Habit, then Save. */
    private fun create(tab: TodoFragment, name: String, type: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the button takes one click per 500 ms
        press(tab.requireView().findViewById<View>(R.id.todo_add_button))
        val sheet = shown<CreateTodoBottomSheet>(tab)
        // The sheet must hold exactly one EditText; single() fails the test otherwise.
        type(views(sheet.requireView()).filterIsInstance<EditText>().single(), name)
        press(sheet.requireView(), type)
        press(sheet.requireView(), sheet.getString(R.string.save))
        // Being removed or no longer added means the sheet closed after Save, so a following
        // create() does not find this sheet again.
        assertTrue(run.idle { sheet.isRemoving || !sheet.isAdded })
    }

    /** The add button opens the quick-create sheet (after its one-time tip); a task and a habit typed there are saved, and their rows show their names. */
    @Test
    fun quickCreateATodo() {
        val tab = todoTab()
        // The first press on the add button shows the onboarding sheet rather than the create
        // sheet; dismissing it lets create() press the button again.
        press(tab.requireView().findViewById<View>(R.id.todo_add_button))
        shown<com.calsazo.calsazo.feature.todo.dialog.OnboardingTodoCreateBottomSheetDialog>(tab).dismiss()
        create(tab, "Read 10 pages", tab.getString(R.string.todo_task))
        create(tab, "Stretch", tab.getString(R.string.todo_habit))
        // The adapter's currentList holds goal rows, each carrying its childTodos.
        val list = tab.requireView().findViewById<RecyclerView>(R.id.goalsRecyclerView).adapter as GoalListAdapter
        // A habit saved from the sheet is stored with the DAYS routine, so the pair checked is
        // Stretch with DAYS; containsAll ignores order and any other rows.
        assertTrue(run.idle { list.currentList.flatMap { it.childTodos }.map { it.description to it.routineType }
            .containsAll(listOf("Read 10 pages" to RoutineType.TASK, "Stretch" to RoutineType.DAYS)) })
        assertTrue(run.idle { shows(tab.requireView(), "Read 10 pages") && shows(tab.requireView(), "Stretch") })
    }

    /** A task moved to tomorrow on TaskActivity shows in its dream's row (unassigned, with a daily habit) when tomorrow is picked on the week calendar. */
    @Test
    fun aTaskMovedToTomorrowShowsOnTomorrowInTheDreamView() {
        val tab = todoTab()
        press(tab.requireView().findViewById(R.id.todo_add_button))
        shown<com.calsazo.calsazo.feature.todo.dialog.OnboardingTodoCreateBottomSheetDialog>(tab).dismiss()
        create(tab, "Buy milk", tab.getString(R.string.todo_task))
        create(tab, "Stretch", tab.getString(R.string.todo_habit)) // the row shows on both days
        // open() returns the started TaskActivity with its intent; only the activity is needed
        // here.
        val task = open(tab, "Buy milk", TaskActivity::class.java).first
        // Tomorrow can fall in the next month or the next week, which the two branches below
        // handle.
        val tomorrow = LocalDate.now().plusDays(1)
        press(task.window.decorView, task.getString(R.string.due_date))
        var picker: CalendarPickerBottomSheet? = null
        // The date picker is a fragment of TaskActivity, not of the tab.
        assertTrue(run.idle { picker = task.supportFragmentManager.fragments.filterIsInstance<CalendarPickerBottomSheet>().firstOrNull(); picker?.view != null })
        // day() accepts only picker cells of the shown month, so when today is a month's last day
        // tomorrow is missing until Next moves the picker on.
        if (day(picker!!.requireView(), tomorrow) == null) press(picker!!.requireView(), task.getString(R.string.next))
        press(day(picker!!.requireView(), tomorrow)!!)
        press(picker!!.requireView(), task.getString(R.string.todo_select))
        press(task.window.decorView, task.getString(R.string.save))
        // TaskActivity finishing after Save is what the tab checks below wait behind.
        assertTrue(run.idle { task.isFinishing })
        val week = tab.requireView().findViewById<WeekCalendarView>(R.id.calendarView)
        // When today ends the week shown, tomorrow's cell is not laid out until the calendar
        // scrolls.
        if (day(week, tomorrow) == null) week.smoothScrollToWeek(tomorrow) // a swipe to the next week
        // The scroll is smooth, so the cell is waited for before it is pressed.
        assertTrue(run.idle { day(week, tomorrow) != null })
        press(day(week, tomorrow)!!)
        val goals = tab.requireView().findViewById<RecyclerView>(R.id.goalsRecyclerView)
        assertTrue(run.idle { goals.isShown && shows(goals, "Buy milk") })
    }

    /** The shown cell of a date in a calendar. */
    private fun day(calendar: View, date: LocalDate) = views(calendar).firstOrNull { view ->
        view.isShown && when (val b = DataBindingUtil.getBinding<ViewDataBinding>(view)) {
            is StreakWeeklyCalendarDayBinding -> b.date == date
            is CalendarPickerDayBinding -> b.date == date && b.day?.position == DayPosition.MonthDate
            else -> false
        }
    }

    /** A days habit for every day, started three days ago, stored through the app's repository. */
    private fun habit(tab: TodoFragment): Todo {
        val start = LocalDate.now().minusDays(3)
        val todo = Todo.create(RoutineType.DAYS).withDescription("Stretch")
        // Both the creation time and the routine's start date go three days back, so the day two
        // days back used in aFreeUserCannotCheckAnOldDay falls after the habit's start.
        val habit = todo.copy(offlineCreatedAt = start.atStartOfDay())
            .replaceRoutine((todo.routines!!.single() as Routine.DaysRoutine).copy(startDate = start))
        // Stored through the tab's own repository rather than the UI; callers then wait for the
        // habit's row or check box to show.
        runBlocking { tab.todoViewModel.todoRepository.insertTodo(habit) }
        return habit
    }

    private fun stored(tab: TodoFragment, id: String) = runBlocking { tab.todoViewModel.todoRepository.getTodoById(id)!! }

    private fun checkBox(tab: TodoFragment): View {
        var box: View? = null
        // Takes the first shown habit check box frame; with one habit stored it belongs to that
        // habit.
        assertTrue(run.idle { box = views(tab.requireView()).firstOrNull { it.id == R.id.habit_check_box_frame_layout && it.isShown }; box != null })
        return box!!
    }

    /** A habit's box checks it for today (today's streak status follows, the streak-up dialog shows the new streak) and a second tap unchecks it. */
    @Test
    fun checkAndUncheckAHabit() {
        val tab = todoTab()
        val id = habit(tab).todoId
        val today = LocalDate.now()
        press(checkBox(tab))
        // A single check is stored as today's status with checkCount 1.
        assertTrue(run.idle { stored(tab, id).statuses.any { it.date == today && it.checkCount == 1 } })
        // A null streak status for today counts as a failure, as does a false flag.
        assertTrue(run.idle { tab.todoViewModel.getStreakStatus(today)?.isThisDayContinue == true })
        // No wait is needed for the text: shown() already waited for the dialog's view.
        assertEquals("1 day streak!", shown<StreakUpDialog>(tab).requireView().findViewById<TextView>(R.id.streakCountTextView).text.toString())
        // Today's week cell draws the streak bar behind its number.
        val week = tab.requireView().findViewById<WeekCalendarView>(R.id.calendarView)
        // The bar is the background of the parent of today's day-number text, inside today's week
        // cell; the lambda finds the cell anew on each call because cells can be rebound.
        val bar = { (views(day(week, today)!!).first { it is TextView && it.text.toString() == "${today.dayOfMonth}" }.parent as View).background }
        // GradientDrawable.color is a ColorStateList; its default color must equal primary100 once
        // the streak is drawn.
        assertTrue(run.idle { (bar() as? GradientDrawable)?.color?.defaultColor == tab.requireContext().getColor(R.color.primary100) })
        press(checkBox(tab))
        // After the second tap no status for today may keep a positive count, whether it is
        // removed or set to zero.
        assertTrue(run.idle { stored(tab, id).statuses.none { it.date == today && it.checkCount > 0 } })
        assertTrue(run.idle { tab.todoViewModel.getStreakStatus(today)?.isThisDayContinue == false })
    }

    /** A free user can't check a habit two days back: the upgrade sheet shows and nothing is stored. */
    @Test
    fun aFreeUserCannotCheckAnOldDay() {
        val tab = todoTab()
        val id = habit(tab).todoId
        val day = LocalDate.now().minusDays(2)
        // The date is selected on the view model rather than on the calendar, so the check box
        // acts on that past day.
        tab.todoViewModel.setSelectedDate(day)
        press(checkBox(tab))
        shown<AlertCannotManageTodoFreeUserBottomSheetDialog>(tab)
        // Checked once without waiting, right after the upgrade sheet has shown.
        assertTrue(stored(tab, id).statuses.none { it.date == day && it.checkCount > 0 })
    }

    /** The screen that the row showing this name opens from the tab. */
    private fun <T : Activity> open(tab: TodoFragment, name: String, cls: Class<T>): Pair<T, Intent> {
        press(tab.requireView(), name)
        var intent: Intent? = null
        // The intent comes from the tab's activity after the row press; the screen is then built
        // with run.start from that same intent.
        assertTrue(run.idle { intent = run.nextStarted(tab.requireActivity()); intent != null })
        // Compares class names from the intent's component, so a row that opens a different screen
        // fails here.
        assertEquals(cls.name, intent!!.component!!.className)
        return run.start(cls, intent) to intent!!
    }

    private fun confirm(activity: FragmentActivity) {
        var dialog: DFAlertDialog? = null
        // Waits for the DFAlertDialog fragment in the activity to have a view, then presses its
        // positive button.
        assertTrue(run.idle { dialog = activity.supportFragmentManager.fragments.filterIsInstance<DFAlertDialog>().firstOrNull(); dialog?.view != null })
        press(dialog!!.requireView().findViewById<View>(R.id.alert_dialog_positive_button))
    }

    /** A task row opens TaskActivity; a new title typed there is saved, then the task is deleted after the confirm dialog. */
    @Test
    fun editAndDeleteATask() {
        val tab = todoTab()
        val task = Todo.create(RoutineType.TASK).withDescription("Buy milk")
        val other = Todo.create(RoutineType.TASK).withDescription("Call home")
        // A second task is stored so the check below can show that the edit changed only the
        // first.
        runBlocking { tab.todoViewModel.todoRepository.insertTodo(task); tab.todoViewModel.todoRepository.insertTodo(other) }

        val (edit, intent) = open(tab, "Buy milk", TaskActivity::class.java)
        val title = edit.findViewById<EditText>(R.id.task_page_description_edittext)
        assertTrue(run.idle { title.text.toString() == "Buy milk" })
        type(title, "Buy oat milk")
        press(edit.window.decorView, edit.getString(R.string.save))
        assertTrue(run.idle { edit.isFinishing && stored(tab, task.todoId).description == "Buy oat milk" })
        assertEquals("Call home", stored(tab, other.todoId).description)

        // A new TaskActivity is built from the same intent for the delete half, since the first
        // one has finished.
        val delete = run.start(TaskActivity::class.java, intent)
        assertTrue(run.idle { delete.todoDetailViewModel.todo.value != null })
        press(delete.window.decorView, delete.getString(R.string.delete))
        confirm(delete)
        assertTrue(run.idle { delete.isFinishing && runBlocking { tab.todoViewModel.todoRepository.getTodoById(task.todoId) }?.isDeleted != false })
    }

    /** The detail screen a habit's row opens from the tab, on its settings tab. */
    private fun <T : FragmentActivity> openHabit(tab: TodoFragment, name: String, cls: Class<T>): T {
        val screen = open(tab, name, cls).first
        // After Settings is pressed, the wait holds until a days or frequency settings fragment is
        // resumed, whichever the screen uses.
        press(screen.window.decorView, screen.getString(R.string.settings))
        assertTrue(run.idle { screen.supportFragmentManager.fragments.any { (it is DaysHabitSettingFragment || it is FrequencyHabitSettingFragment) && it.isResumed } })
        return screen
    }

    /**
     * Flattens the tree depth-first, the view before its children and children in index order; a
     * view that is not a ViewGroup yields a list of one.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A habit's row opens its detail screen; checked today, its progress tab's calendar draws today on the streak bar; on its settings tab a days habit's typed title is saved, a frequency habit is deleted after the confirm dialog. */
    @Test
    fun editAndDeleteAHabit() {
        val tab = todoTab()
        val days = habit(tab).todoId
        val frequency = Todo.create(RoutineType.FREQUENCY).withDescription("Swim")
        runBlocking { tab.todoViewModel.todoRepository.insertTodo(frequency) }

        // Checking the habit before opening it gives today's cell on the progress calendar a
        // streak to draw.
        press(checkBox(tab))
        val edit = openHabit(tab, "Stretch", DaysHabitDetailActivity::class.java)
        press(edit.window.decorView, edit.getString(R.string.progress))
        val today = LocalDate.now()
        var cell: View? = null // today's cell on the progress calendar; its day number sits on the streak bar
        // Only cells of the shown month count, so a cell for the same date shown as an adjacent
        // month's day is skipped.
        assertTrue(run.idle { cell = views(edit.window.decorView).firstOrNull { it.isShown && (DataBindingUtil.getBinding<ViewDataBinding>(it) as? StreakHabitCalendarDayBinding)
            ?.let { b -> b.date == today && b.day?.position == DayPosition.MonthDate } == true }; cell != null })
        val bar = views(cell!!).first { (it as? TextView)?.text?.toString() == "${today.dayOfMonth}" }.parent as View
        assertTrue(run.idle { (bar.background as? GradientDrawable)?.color?.defaultColor == edit.getColor(R.color.primary100) })
        press(edit.window.decorView, edit.getString(R.string.settings))
        // The title field is looked up only after the settings tab shows it.
        assertTrue(run.idle { edit.findViewById<View>(R.id.habit_page_description_edittext)?.isShown == true })
        val title = edit.findViewById<EditText>(R.id.habit_page_description_edittext)
        assertTrue(run.idle { title.text.toString() == "Stretch" })
        // English short day names from Sun to Sat, the order the day cards must appear in.
        val week = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
        // Each shown TextView sitting directly in a MaterialCardView whose text is a day name is
        // paired with its on-screen x and y position.
        val cards = views(edit.window.decorView).filter { it.isShown && it.parent is MaterialCardView && (it as? TextView)?.text.toString() in week }.map { v -> (v as TextView).text.toString() to IntArray(2).also { v.getLocationOnScreen(it) }.toList() }
        // Sorted by x the names must read Sun to Sat, and all y values must be equal, so the seven
        // cards sit in one row; the list is the failure message.
        assertTrue("day cards $cards", cards.sortedBy { it.second[0] }.map { it.first } == week && cards.map { it.second[1] }.distinct().size == 1)
        type(title, "Stretch 10 min")
        press(edit.window.decorView, edit.getString(R.string.save))
        assertTrue(run.idle { edit.isFinishing && stored(tab, days).description == "Stretch 10 min" })

        // The frequency habit's row must open FrequencyHabitDetailActivity, checked by open()'s
        // class-name assertion.
        val delete = openHabit(tab, "Swim", FrequencyHabitDetailActivity::class.java)
        press(delete.window.decorView, delete.getString(R.string.delete))
        confirm(delete)
        assertTrue(run.idle { delete.isFinishing && runBlocking { tab.todoViewModel.todoRepository.getTodoById(frequency.todoId) }?.isDeleted != false })
    }

    /** A rotation while the accomplish button's keyword dialog is open leaves no dialog that would close without marking the habit. */
    @Test
    fun theAccomplishDialogDoesNotOutliveARotation() {
        val tab = todoTab()
        habit(tab)
        val screen = openHabit(tab, "Stretch", DaysHabitDetailActivity::class.java)
        assertTrue(run.idle { screen.todoDetailViewModel.todo.value != null })
        // The accomplish button shows HabitFormWarnInputDialog, which the next line waits for.
        press(screen.findViewById<View>(R.id.habit_form_button))
        assertTrue(run.idle { screen.supportFragmentManager.fragments.any { it is HabitFormWarnInputDialog && it.view != null } })
        // recreate() plays the rotation: the activity is torn down and a new instance is made from
        // its saved state.
        screen.recreate()
        var rotated: FragmentActivity? = null
        // The new instance is the resumed DaysHabitDetailActivity that is not the old object.
        assertTrue(run.idle { rotated = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .filterIsInstance<DaysHabitDetailActivity>().firstOrNull { it !== screen }; rotated != null })
        // The recreated activity's fragment manager must hold no HabitFormWarnInputDialog at all.
        assertTrue("the restored dialog is still there", run.idle { rotated!!.supportFragmentManager.fragments.none { it is HabitFormWarnInputDialog } })
    }

    /** A dream's row opens its detail screen, where a task's first option opens SortTodoInGoalDetailActivity; the saved order is stored. */
    @Test
    fun reorderTodosInADream() {
        val tab = todoTab()
        val repo = tab.todoViewModel.todoRepository
        val dream = Goal(description = "Learn piano")
        // Scales starts with order 1 and Chords with 0 within the dream.
        val scales = Todo.create(RoutineType.TASK).withDescription("Scales").withParentGoal(dream.goalId, dream.description).withAscOrderInGoal(1)
        val chords = Todo.create(RoutineType.TASK).withDescription("Chords").withParentGoal(dream.goalId, dream.description).withAscOrderInGoal(0)
        runBlocking { repo.insertGoal(dream); repo.insertTodo(scales); repo.insertTodo(chords) }
        val goals = tab.requireView().findViewById<RecyclerView>(R.id.goalsRecyclerView)
        var row: View? = null
        // The dream's row is found by its index in the adapter list and then its view holder,
        // which stays null until that row is bound.
        assertTrue(run.idle { row = goals.findViewHolderForAdapterPosition((goals.adapter as GoalListAdapter).currentList.indexOfFirst { it.goalId == dream.goalId })?.itemView; row != null })
        press(row!!)
        val detail = run.start(GoalDetailActivity::class.java, run.nextStarted(tab.requireActivity()))
        val tasks = detail.findViewById<RecyclerView>(R.id.dream_detail_task_recyclerview)
        // Two child views for the dream's two tasks.
        assertTrue(run.idle { tasks.childCount == 2 })
        // Neither task has a due date, so the detail shows No due date.
        assertTrue(shows(detail.window.decorView, "No due date"))
        // A long press on the first long-clickable view of the first task row opens the options
        // sheet.
        pressLong(views(tasks.getChildAt(0)).first { it.isLongClickable })
        var options: OptionsBottomSheetDialog? = null
        assertTrue(run.idle { options = detail.supportFragmentManager.fragments.filterIsInstance<OptionsBottomSheetDialog>().firstOrNull(); options?.view != null })
        val item = views(options!!.requireView()).first { it is TextView && it.text.toString() == detail.getString(R.string.customize_order) }
        // The option's text view is not clickable itself; the click goes to the nearest ancestor
        // with a listener.
        press(generateSequence(item) { it.parent as? View }.first { it.hasOnClickListeners() })
        var intent: Intent? = null
        assertTrue(run.idle { intent = run.nextStarted(detail); intent != null })
        val sort = run.start(SortTodoInGoalDetailActivity::class.java, intent)
        // A ViewModelProvider on the sort activity's store gives back the view model instance that
        // the screen holds for this class.
        val vm = ViewModelProvider(sort)[SortTodoInGoalViewModel::class.java]
        assertTrue(run.idle { vm.habitsAndTasks.value?.size == 2 })
        vm.reorderTodos(listOf(stored(tab, chords.todoId), stored(tab, scales.todoId))) // a drag of a row's handle hands the new order to the view model
        pressSave(sort)
        // Chords started at 0 and Scales at 1; after the list Chords then Scales is saved, Chords
        // must hold the higher number, so the stored order changed.
        assertTrue(run.idle { sort.isFinishing && stored(tab, chords.todoId).ascOrderInGoal > stored(tab, scales.todoId).ascOrderInGoal })
    }

    /** The unassigned dream's row opens UnassignedActivity; the option popup's Reassign opens TodoAssignDreamActivity, which moves the picked todo to the dream chosen in SelectGoalActivity. */
    @Test
    fun assignAnUnassignedTodoToADream() {
        val tab = todoTab()
        val task = Todo.create(RoutineType.TASK).withDescription("Buy milk")
        val other = Todo.create(RoutineType.TASK).withDescription("Call home")
        val dream = Goal(description = "Learn piano")
        runBlocking { tab.todoViewModel.todoRepository.insertGoal(dream); tab.todoViewModel.todoRepository.insertTodo(task); tab.todoViewModel.todoRepository.insertTodo(other) }
        val goals = tab.requireView().findViewById<RecyclerView>(R.id.goalsRecyclerView)
        // The first child of the goal list is pressed, and the assertion below requires it to open
        // UnassignedActivity.
        assertTrue(run.idle { goals.childCount > 0 })
        press(goals.getChildAt(0))
        var intent: Intent? = null
        assertTrue(run.idle { intent = run.nextStarted(tab.requireActivity()); intent != null })
        assertEquals(UnassignedActivity::class.java.name, intent!!.component!!.className)

        // Reassign is reached through the tab's option popup, so the started intent is read from
        // the tab's activity.
        option(tab, tab.getString(R.string.reassign))
        var open: Intent? = null
        assertTrue(run.idle { open = run.nextStarted(tab.requireActivity()); open != null })
        assertEquals(TodoAssignDreamActivity::class.java.name, open!!.component!!.className)
        val assign = run.start(TodoAssignDreamActivity::class.java, open)
        // Pressing Buy milk selects it; Save then starts SelectGoalActivity to choose the dream.
        press(assign.window.decorView, "Buy milk")
        press(assign.window.decorView, assign.getString(R.string.save))
        var pick: Intent? = null
        assertTrue(run.idle { pick = run.nextStarted(assign); pick != null })
        assertEquals(SelectGoalActivity::class.java.name, pick!!.component!!.className)
        shadowOf(assign).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("selected_dream", dream))
        assertTrue(run.idle { stored(tab, task.todoId).parentGoalInfo?.parentGoalId == dream.goalId })
        // Call home was not picked, so it must not get the dream as its parent.
        assertTrue(stored(tab, other.todoId).parentGoalInfo?.parentGoalId != dream.goalId)
    }

    /** In the custom view the option popup's customize order opens SortTodoActivity, whose rows show their titles; the saved order is stored. */
    @Test
    fun reorderTodos() {
        val tab = todoTab()
        // First starts with ascOrder 1 and Second with 0.
        val first = Todo.create(RoutineType.TASK).withDescription("First").withAscOrder(1)
        val second = Todo.create(RoutineType.TASK).withDescription("Second").withAscOrder(0)
        runBlocking { tab.todoViewModel.todoRepository.insertTodo(first); tab.todoViewModel.todoRepository.insertTodo(second) }
        // When the tab is not in the CUSTOM view type, the popup's dream-view item is pressed
        // before customize order is looked for.
        if (tab.todoViewModel.todoViewType.value != TodoViewType.CUSTOM) option(tab, tab.getString(R.string.todo_dream_view))
        option(tab, tab.getString(R.string.customize_order))
        var intent: Intent? = null
        assertTrue(run.idle { intent = run.nextStarted(tab.requireActivity()); intent != null })
        val sort = run.start(SortTodoActivity::class.java, intent)
        assertTrue(run.idle { shows(sort.window.decorView, "First") && shows(sort.window.decorView, "Second") })
        // A drag of a row's handle hands the new order to the view model.
        ViewModelProvider(sort)[SortTodoViewModel::class.java].updateTodoOrder(listOf(stored(tab, second.todoId), stored(tab, first.todoId)))
        pressSave(sort)
        // Second started at 0 and First at 1; after the list Second then First is saved, Second
        // must hold the higher ascOrder.
        assertTrue(run.idle { sort.isFinishing && stored(tab, second.todoId).ascOrder > stored(tab, first.todoId).ascOrder })
    }
}
