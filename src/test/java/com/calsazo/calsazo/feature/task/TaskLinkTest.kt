/*
 * Stores a goal with one child task through DreamListViewModel on a running MainActivity, then
 * starts SchemeActivity with a VIEW intent whose task query holds the task's id. SchemeActivity
 * must finish and leave one TaskActivity intent among those it started; the test launches that
 * intent itself and reads the task screen. The second test links to an id that isn't stored and
 * checks only that the screen opens and finishes on back.
 */
package com.calsazo.calsazo.feature.task

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.SchemeActivity
import com.calsazo.calsazo.press
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.feature.task.view.TaskActivity
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.ParentGoalInfo
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.Todos
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A task link through SchemeActivity opens the task screen (DeepLinkInfo.TASK) with the stored task. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class TaskLinkTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun aTaskLinkOpensTheTask() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        val goal = Goal(description = "Learn piano")
        // The task names its goal through a ParentGoalInfo built from that goal's id and
        // description.
        val task = Todo(parentGoalInfo = ParentGoalInfo(goal.goalId, goal.description), description = "Buy a metronome", colorHexString = "FFFFFF")
        // The task is saved as part of its goal's childTodos, not on its own.
        runBlocking { ViewModelProvider(main)[DreamListViewModel::class.java].insertGoals(goal.copy(childTodos = Todos(listOf(task)))) }

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://calsazo.example/task?task=${task.todoId}")).setClass(run.app, SchemeActivity::class.java)
        val scheme = run.start(SchemeActivity::class.java, link)
        assertTrue(run.idle { scheme.isFinishing })
        // Drains the activity's start queue and requires exactly one TaskActivity intent in it.
        val opened = generateSequence { shadowOf(scheme).nextStartedActivity }.single { it.component!!.className == TaskActivity::class.java.name }
        // The task's id travels in the "task" extra.
        assertEquals(task.todoId, opened.getStringExtra("task"))

        val screen = run.start(TaskActivity::class.java, opened)
        val description = screen.findViewById<EditText>(R.id.task_page_description_edittext)
        // The description field fills in once the stored task has loaded.
        assertTrue(run.idle { description.text.toString() == "Buy a metronome" })
    }

    /** A link to a task that isn't stored opens an empty task screen, which closes without a crash. */
    @Test
    fun aLinkToAMissingTaskOpensAndCloses() {
        run.signUp()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://calsazo.example/task?task=TD_missing")).setClass(run.app, SchemeActivity::class.java)
        val scheme = run.start(SchemeActivity::class.java, link)
        assertTrue(run.idle { scheme.isFinishing })
        val opened = generateSequence { shadowOf(scheme).nextStartedActivity }.single { it.component!!.className == TaskActivity::class.java.name }

        // Built with its own controller so the test can pause, stop and destroy the screen after
        // the back press.
        val screen = Robolectric.buildActivity(TaskActivity::class.java, opened).setup()
        run.idle()
        press(screen.get().findViewById(R.id.task_page_back_button))
        assertTrue(screen.get().isFinishing)
        // Runs the rest of the lifecycle after finishing, so a crash there also fails the test.
        screen.pause().stop().destroy()
    }
}
