package com.calsazo.calsazo.feature.todo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.todo.dialog.AlertCannotManageTodoFreeUserBottomSheetDialog
import com.calsazo.calsazo.feature.todo.dialog.CreateTodoBottomSheet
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
import com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel
import com.calsazo.calsazo.databinding.TodoHabitContentBinding
import androidx.databinding.DataBindingUtil
import com.calsazo.calsazo.feature.todo.viewmodel.onSaveButtonClick
import com.calsazo.calsazo.global.dialog.DFAlertDialog
import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.calsazo.calsazo.feature.dream.view.select.SelectGoalActivity
import com.calsazo.calsazo.feature.unassigned.view.TodoAssignDreamActivity
import com.calsazo.calsazo.feature.unassigned.view.UnassignedActivity
import com.calsazo.calsazo.feature.unassigned.viewmodel.AssignTodoViewModel
import com.calsazo.domain.feature.todo.model.Goal
import org.robolectric.Shadows.shadowOf
import com.calsazo.calsazo.feature.todo.view.sort.SortTodoActivity
import com.calsazo.calsazo.feature.todo.view.sort.SortTodoInGoalDetailActivity
import com.calsazo.calsazo.feature.todo.viewmodel.SortTodoInGoalViewModel
import com.calsazo.calsazo.feature.dream.view.detail.GoalDetailActivity
import com.calsazo.calsazo.global.dialog.OptionsBottomSheetDialog
import com.calsazo.calsazo.feature.todo.viewmodel.SortTodoViewModel
import com.calsazo.calsazo.feature.todo.viewmodel.TodoViewType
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

/** Issue 7: the todo tab of MainActivity for a returning user, against the backend stand-in and the real database. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class TodoTabTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /** Job 1: the tab shows today's date over a week calendar. */
    @Test
    fun todoTabShowsTodayOverTheWeekCalendar() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<TodoFragment>().single()
        assertTrue(run.idle { tab.view != null })
        val header = tab.requireView().findViewById<TextView>(R.id.todo_header_date)
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("MMM.d", Locale.ENGLISH))
        assertTrue(run.idle { header.text.toString() == today })
        val week = tab.requireView().findViewById<ViewGroup>(R.id.calendarView)
        assertTrue(run.idle { week.childCount > 0 })
    }

    private inline fun <reified T : Fragment> shown(tab: TodoFragment): T {
        var f: T? = null
        assertTrue(run.idle { f = tab.parentFragmentManager.fragments.filterIsInstance<T>().firstOrNull(); f?.view != null })
        return f!!
    }

    private fun todoTab(): TodoFragment {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<TodoFragment>().single()
        assertTrue(run.idle { tab.view != null })
        return tab
    }

    /** Job 2: the add button opens the quick-create sheet (after its one-time tip); the saved task shows in the tab's list. */
    @Test
    fun quickCreateATodo() {
        val tab = todoTab()
        tab.requireView().findViewById<View>(R.id.todo_add_button).performClick()
        shown<com.calsazo.calsazo.feature.todo.dialog.OnboardingTodoCreateBottomSheetDialog>(tab).dismiss()
        val sheet = shown<CreateTodoBottomSheet>(tab)
        sheet.viewModel.setTodoName("Read 10 pages")
        sheet.viewModel.onSaveClick()
        assertTrue(run.idle { sheet.isRemoving || !sheet.isAdded })
        val list = tab.requireView().findViewById<RecyclerView>(R.id.goalsRecyclerView).adapter as GoalListAdapter
        assertTrue(run.idle { list.currentList.flatMap { it.childTodos }.any { it.description == "Read 10 pages" } })
    }

    /** A days habit for every day, started three days ago, stored through the app's repository. */
    private fun habit(tab: TodoFragment): Todo {
        val start = LocalDate.now().minusDays(3)
        val todo = Todo.create(RoutineType.DAYS).withDescription("Stretch")
        val habit = todo.copy(offlineCreatedAt = start.atStartOfDay())
            .replaceRoutine((todo.routines!!.single() as Routine.DaysRoutine).copy(startDate = start))
        runBlocking { tab.todoViewModel.todoRepository.insertTodo(habit) }
        return habit
    }

    private fun stored(tab: TodoFragment, id: String) = runBlocking { tab.todoViewModel.todoRepository.getTodoById(id)!! }

    private fun checkBox(tab: TodoFragment): View {
        var box: View? = null
        assertTrue(run.idle { box = tab.requireView().findViewById(R.id.habit_check_box_frame_layout); box?.isShown == true })
        return box!!
    }

    /** Job 4: a habit's box checks it for today (today's streak status follows, the streak-up dialog shows the new streak) and a second tap unchecks it. */
    @Test
    fun checkAndUncheckAHabit() {
        val tab = todoTab()
        val id = habit(tab).todoId
        val today = LocalDate.now()
        checkBox(tab).performClick()
        assertTrue(run.idle { stored(tab, id).statuses.any { it.date == today && it.checkCount == 1 } })
        assertTrue(run.idle { tab.todoViewModel.getStreakStatus(today)?.isThisDayContinue == true })
        assertEquals("1 day streak!", shown<StreakUpDialog>(tab).requireView().findViewById<TextView>(R.id.streakCountTextView).text.toString())
        checkBox(tab).performClick()
        assertTrue(run.idle { stored(tab, id).statuses.none { it.date == today && it.checkCount > 0 } })
        assertTrue(run.idle { tab.todoViewModel.getStreakStatus(today)?.isThisDayContinue == false })
    }

    /** Job 4: a free user can't check a habit two days back: the upgrade sheet shows and nothing is stored. */
    @Test
    fun aFreeUserCannotCheckAnOldDay() {
        val tab = todoTab()
        val id = habit(tab).todoId
        val day = LocalDate.now().minusDays(2)
        tab.todoViewModel.setSelectedDate(day)
        checkBox(tab).performClick()
        shown<AlertCannotManageTodoFreeUserBottomSheetDialog>(tab)
        assertTrue(stored(tab, id).statuses.none { it.date == day && it.checkCount > 0 })
    }

    /** Job 5: a task row opens TaskActivity; a new title is saved there, then the task is deleted after the confirm dialog. */
    @Test
    fun editAndDeleteATask() {
        val tab = todoTab()
        val task = Todo.create(RoutineType.TASK).withDescription("Buy milk")
        runBlocking { tab.todoViewModel.todoRepository.insertTodo(task) }
        var row: View? = null
        assertTrue(run.idle { row = tab.requireView().findViewById(R.id.inbox_foreground_card_view); row?.isShown == true })
        row!!.performClick()
        var intent: Intent? = null
        assertTrue(run.idle { intent = run.nextStarted(tab.requireActivity()); intent != null })
        assertEquals(TaskActivity::class.java.name, intent!!.component!!.className)

        val edit = run.start(TaskActivity::class.java, intent)
        assertTrue(run.idle { edit.todoDetailViewModel.todo.value?.description == "Buy milk" })
        edit.todoDetailViewModel.onDescriptionChanged("Buy oat milk")
        assertTrue(run.idle { edit.todoDetailViewModel.todo.value?.description == "Buy oat milk" })
        edit.todoDetailViewModel.onSaveButtonClick()
        assertTrue(run.idle { edit.isFinishing && stored(tab, task.todoId).description == "Buy oat milk" })

        val delete = run.start(TaskActivity::class.java, intent)
        assertTrue(run.idle { delete.todoDetailViewModel.todo.value != null })
        delete.todoDetailViewModel.onDeleteButtonClick()
        var dialog: DFAlertDialog? = null
        assertTrue(run.idle { dialog = delete.supportFragmentManager.fragments.filterIsInstance<DFAlertDialog>().firstOrNull(); dialog?.view != null })
        dialog!!.requireView().findViewById<View>(R.id.alert_dialog_positive_button).performClick()
        assertTrue(run.idle { delete.isFinishing && runBlocking { tab.todoViewModel.todoRepository.getTodoById(task.todoId) }?.isDeleted != false })
    }

    /** The detail screen a habit's row opens from the tab, on its settings page. */
    private fun <T : FragmentActivity> openHabit(tab: TodoFragment, id: String, cls: Class<T>, vm: (T) -> TodoDetailViewModel): Pair<T, TodoDetailViewModel> {
        var row: View? = null
        assertTrue(run.idle { row = rows(tab).firstOrNull { (DataBindingUtil.getBinding<TodoHabitContentBinding>(it))?.todo?.todoId == id }; row != null })
        row!!.performClick()
        var intent: Intent? = null
        assertTrue(run.idle { intent = run.nextStarted(tab.requireActivity()); intent != null })
        assertEquals(cls.name, intent!!.component!!.className)
        val screen = run.start(cls, intent)
        val model = vm(screen)
        assertTrue(run.idle { model.todo.value?.todoId == id })
        model.onNavigateToSettingsClick()
        assertTrue(run.idle { screen.supportFragmentManager.fragments.any { (it is DaysHabitSettingFragment || it is FrequencyHabitSettingFragment) && it.isResumed } })
        return screen to model
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun rows(tab: TodoFragment) = views(tab.requireView()).filter { it.id == R.id.habit_check_box_frame_layout }.map { it.parent as View }

    /** Job 5: a habit's row opens its detail screen; a days habit's new title is saved there, a frequency habit is deleted after the confirm dialog. */
    @Test
    fun editAndDeleteAHabit() {
        val tab = todoTab()
        val days = habit(tab).todoId
        val (edit, vm) = openHabit(tab, days, DaysHabitDetailActivity::class.java) { it.todoDetailViewModel }
        vm.onDescriptionChanged("Stretch 10 min")
        assertTrue(run.idle { vm.todo.value?.description == "Stretch 10 min" })
        vm.onSaveButtonClick()
        assertTrue(run.idle { edit.isFinishing && stored(tab, days).description == "Stretch 10 min" })

        val frequency = Todo.create(RoutineType.FREQUENCY).withDescription("Swim")
        runBlocking { tab.todoViewModel.todoRepository.insertTodo(frequency) }
        val (delete, model) = openHabit(tab, frequency.todoId, FrequencyHabitDetailActivity::class.java) { it.todoDetailViewModel }
        model.onDeleteButtonClick()
        var dialog: DFAlertDialog? = null
        assertTrue(run.idle { dialog = delete.supportFragmentManager.fragments.filterIsInstance<DFAlertDialog>().firstOrNull(); dialog?.view != null })
        dialog!!.requireView().findViewById<View>(R.id.alert_dialog_positive_button).performClick()
        assertTrue(run.idle { delete.isFinishing && runBlocking { tab.todoViewModel.todoRepository.getTodoById(frequency.todoId) }?.isDeleted != false })
    }

    /** Job 6: a dream's row opens its detail screen, where a task's first option opens SortTodoInGoalDetailActivity; the saved order is stored. */
    @Test
    fun reorderTodosInADream() {
        val tab = todoTab()
        val repo = tab.todoViewModel.todoRepository
        val dream = Goal(description = "Learn piano")
        val scales = Todo.create(RoutineType.TASK).withDescription("Scales").withParentGoal(dream.goalId, dream.description).withAscOrderInGoal(1)
        val chords = Todo.create(RoutineType.TASK).withDescription("Chords").withParentGoal(dream.goalId, dream.description).withAscOrderInGoal(0)
        runBlocking { repo.insertGoal(dream); repo.insertTodo(scales); repo.insertTodo(chords) }
        val goals = tab.requireView().findViewById<RecyclerView>(R.id.goalsRecyclerView)
        var row: View? = null
        assertTrue(run.idle { row = goals.findViewHolderForAdapterPosition((goals.adapter as GoalListAdapter).currentList.indexOfFirst { it.goalId == dream.goalId })?.itemView; row != null })
        row!!.performClick()
        val detail = run.start(GoalDetailActivity::class.java, run.nextStarted(tab.requireActivity()))
        val tasks = detail.findViewById<RecyclerView>(R.id.dream_detail_task_recyclerview)
        assertTrue(run.idle { tasks.childCount == 2 })
        views(tasks.getChildAt(0)).first { it.isLongClickable }.performLongClick()
        var options: OptionsBottomSheetDialog? = null
        assertTrue(run.idle { options = detail.supportFragmentManager.fragments.filterIsInstance<OptionsBottomSheetDialog>().firstOrNull(); options?.view != null })
        val item = views(options!!.requireView()).first { it is TextView && it.text.toString() == detail.getString(R.string.customize_order) }
        generateSequence(item) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        var intent: Intent? = null
        assertTrue(run.idle { intent = run.nextStarted(detail); intent != null })
        val sort = run.start(SortTodoInGoalDetailActivity::class.java, intent)
        val vm = ViewModelProvider(sort)[SortTodoInGoalViewModel::class.java]
        assertTrue(run.idle { vm.habitsAndTasks.value?.size == 2 })
        vm.reorderTodos(listOf(stored(tab, chords.todoId), stored(tab, scales.todoId)))
        vm.onSaveClick()
        assertTrue(run.idle { sort.isFinishing && stored(tab, chords.todoId).ascOrderInGoal > stored(tab, scales.todoId).ascOrderInGoal })
    }

    /** Job 7: the unassigned dream's row opens UnassignedActivity; TodoAssignDreamActivity moves a picked todo to the dream chosen in SelectGoalActivity. */
    @Test
    fun assignAnUnassignedTodoToADream() {
        val tab = todoTab()
        val task = Todo.create(RoutineType.TASK).withDescription("Buy milk")
        val dream = Goal(description = "Learn piano")
        runBlocking { tab.todoViewModel.todoRepository.insertGoal(dream); tab.todoViewModel.todoRepository.insertTodo(task) }
        val goals = tab.requireView().findViewById<RecyclerView>(R.id.goalsRecyclerView)
        assertTrue(run.idle { goals.childCount > 0 })
        goals.getChildAt(0).performClick()
        var intent: Intent? = null
        assertTrue(run.idle { intent = run.nextStarted(tab.requireActivity()); intent != null })
        assertEquals(UnassignedActivity::class.java.name, intent!!.component!!.className)

        TodoAssignDreamActivity.start(tab.requireActivity(), true)
        val assign = run.start(TodoAssignDreamActivity::class.java, run.nextStarted(tab.requireActivity()))
        val vm = ViewModelProvider(assign)[AssignTodoViewModel::class.java]
        assertTrue(run.idle { vm.goals.value?.any { it.goal.isUnassigned() } == true })
        vm.toggleTodoSelection(stored(tab, task.todoId))
        vm.onSaveClick()
        var pick: Intent? = null
        assertTrue(run.idle { pick = run.nextStarted(assign); pick != null })
        assertEquals(SelectGoalActivity::class.java.name, pick!!.component!!.className)
        shadowOf(assign).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("selected_dream", dream))
        assertTrue(run.idle { stored(tab, task.todoId).parentGoalInfo?.parentGoalId == dream.goalId })
    }

    /** Job 6: in the custom view the sort option opens SortTodoActivity, whose saved order is stored. */
    @Test
    fun reorderTodos() {
        val tab = todoTab()
        val first = Todo.create(RoutineType.TASK).withDescription("First").withAscOrder(1)
        val second = Todo.create(RoutineType.TASK).withDescription("Second").withAscOrder(0)
        runBlocking { tab.todoViewModel.todoRepository.insertTodo(first); tab.todoViewModel.todoRepository.insertTodo(second) }
        if (tab.todoViewModel.todoViewType.value != TodoViewType.CUSTOM) tab.todoViewModel.toggleTodoViewType()
        tab.todoViewModel.onClickSort()
        var intent: Intent? = null
        assertTrue(run.idle { intent = run.nextStarted(tab.requireActivity()); intent != null })
        val sort = run.start(SortTodoActivity::class.java, intent)
        val vm = ViewModelProvider(sort)[SortTodoViewModel::class.java]
        assertTrue(run.idle { vm.habitsAndTasks.value?.size == 2 })
        vm.updateTodoOrder(listOf(stored(tab, second.todoId), stored(tab, first.todoId)))
        vm.onSaveClick()
        assertTrue(run.idle { sort.isFinishing && stored(tab, second.todoId).ascOrder > stored(tab, first.todoId).ascOrder })
    }
}
