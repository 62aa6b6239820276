package com.calsazo.calsazo.feature.dream

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.press
import com.calsazo.calsazo.feature.dream.view.DreamFolderActivity
import com.calsazo.calsazo.feature.dream.view.detail.GoalDetailActivity
import com.calsazo.calsazo.feature.dream.view.list.DreamListFragment
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.feature.feed.view.relateddream.SelectRelatedDreamActivity
import com.calsazo.calsazo.feature.habit.view.HabitActivity
import com.calsazo.calsazo.feature.task.view.TaskActivity
import com.calsazo.calsazo.global.dialog.OptionsBottomSheetDialog
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Todo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.LocalDateTime

/** The dream folder (needs GoalRepository and DreamFolderViewModel in the Dagger graph). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class DreamFolderJobTest {
    /**
     * One harness per test instance; JUnit builds a fresh instance for each test method, so no
     * harness state carries from one test to the next.
     */
    private val run = AppRun()

    /**
     * Runs after every test, including failed ones, so whatever the harness opened is closed
     * before the next test starts.
     */
    @After
    fun tearDown() = run.close()

    /**
     * Returns the first view at or under this one whose text contains the string, ignoring case,
     * or null when none matches; only attached views are searched, so rows a RecyclerView has not
     * bound are not found.
     */
    private fun View.withText(text: String): View? =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()

    /** The dream tab's folder button opens the folder: my dream's habits (a habit opens its page, whose dream button lists my dreams), its tasks on the task tab (a task opens its page); a dream row opens its detail. */
    @Test
    fun theDreamFolderListsHabitsAndTasksByDream() {
        // Sign-up comes before any screen is started.
        run.signUp()
        val main = run.start(MainActivity::class.java)
        val dream = Goal(description = "Learn piano")
        val goal = dream.addTodo(Todo.create(RoutineType.DAYS).withDescription("Practise scales").withParentGoal(dream.goalId, dream.description))
            .addTodo(Todo.create(RoutineType.TASK).withDescription("Buy a piano").withParentGoal(dream.goalId, dream.description))
        // runBlocking waits for the insert to finish before any view is pressed.
        runBlocking { ViewModelProvider(main)[DreamListViewModel::class.java].insertGoals(goal) }
        press(main.findViewById(R.id.dreamlist))
        var tab: View? = null
        // The dream tab's view may exist only after the looper runs, so the lookup sits inside the
        // idle condition and is kept in tab for the next press.
        assertTrue(run.idle { tab = main.supportFragmentManager.fragments.filterIsInstance<DreamListFragment>().firstOrNull()?.view; tab != null })
        press(tab!!.findViewById<View>(R.id.dream_list_dream_folder_button))
        // The folder starts from the intent the main screen launched, so it gets whatever extras
        // the tab put there.
        val folder = run.start(DreamFolderActivity::class.java, run.nextStarted(main)!!)
        val list = folder.findViewById<RecyclerView>(R.id.dream_folder_recyclerview)
        // The folder opens on its habit side: the habit is listed and the task is not.
        assertTrue(run.idle { list.withText("Practise scales") != null && list.withText("Buy a piano") == null })
        var habitRow = list.withText("Practise scales")!!
        // Climbs from the text view to the first ancestor with a click listener and stops there.
        while (!habitRow.hasOnClickListeners()) habitRow = habitRow.parent as View
        press(habitRow)
        val habitPage = run.start(HabitActivity::class.java, run.nextStarted(folder)!!)
        // The habit page fills its edit field with the habit's own description.
        assertEquals("Practise scales", habitPage.findViewById<TextView>(R.id.habit_page_description_edittext).text.toString())
        press(habitPage.findViewById<View>(R.id.habit_page_dream_button_cardview))
        val picker = run.start(SelectRelatedDreamActivity::class.java, run.nextStarted(habitPage)!!)
        // The picker lists the seeded dream by its description.
        assertTrue(run.idle { picker.findViewById<RecyclerView>(R.id.select_related_dream_recyclerview).withText("Learn piano") != null })
        // The folder activity is still live, so its outer task button switches the same list over
        // to tasks.
        press(folder.findViewById<View>(R.id.dream_folder_outer_task_button))
        assertTrue(run.idle { list.withText("Buy a piano") != null })
        // The folder's task row opens the task's page from the row that holds the task (its delete control, behind the row, does nothing there).
        var taskRow = list.withText("Buy a piano")!!
        while (!taskRow.hasOnClickListeners()) taskRow = taskRow.parent as View
        press(taskRow)
        // Only the launched intent's target class is checked; the task page itself is never
        // started.
        assertEquals(TaskActivity::class.java.name, run.nextStarted(folder)!!.component!!.className)

        var row = list.withText("Learn piano")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        press(row)
        val detail = run.nextStarted(folder)!!
        // Comparing two pairs checks the target class and the goal_id extra in one assertion, so
        // the detail must receive the seeded dream's id.
        assertEquals(GoalDetailActivity::class.java.name to dream.goalId, detail.component!!.className to detail.getStringExtra("goal_id"))
    }

    /** The folder's filter: Achieved (labelled Formed for habits, Finished for tasks) keeps only the dream's formed habits. */
    @Test
    fun theFolderFilterKeepsOnlyFormedHabits() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        val dream = Goal(description = "Learn piano")
        fun habit(text: String) = Todo.create(RoutineType.DAYS).withDescription(text).withParentGoal(dream.goalId, dream.description)
        runBlocking { ViewModelProvider(main)[DreamListViewModel::class.java].insertGoals(
            dream.addTodo(habit("Practise scales")).addTodo(habit("Play a song").copy(accomplishedAt = LocalDateTime.now()))) }
        // Started with no intent, the folder still shows the seeded dream's habits.
        val folder = run.start(DreamFolderActivity::class.java)
        val list = folder.findViewById<RecyclerView>(R.id.dream_folder_recyclerview)
        assertTrue(run.idle { list.withText("Practise scales") != null && list.withText("Play a song") != null })
        press(folder.findViewById<View>(R.id.dream_folder_filter_button))
        var options: View? = null
        assertTrue(run.idle { options = folder.supportFragmentManager.fragments.filterIsInstance<OptionsBottomSheetDialog>().firstOrNull()?.view; options != null })
        // The option is matched through its string resource, so the test follows the app's own
        // wording.
        var option = options!!.withText(folder.getString(R.string.formed_first_capitalize))!!
        while (!option.hasOnClickListeners()) option = option.parent as View
        press(option)
        assertTrue(run.idle { list.withText("Practise scales") == null && list.withText("Play a song") != null })
        // The dream has no tasks: the task tab's filter reads Finished over an empty page.
        press(folder.findViewById<View>(R.id.dream_folder_outer_task_button))
        // The empty-state text and the Finished filter label are checked in one condition, so both
        // must hold together.
        assertTrue(run.idle { list.withText("No tasks here yet") != null && folder.findViewById<TextView>(R.id.filter_textview).text.toString() == "Finished" })
    }
}
