package com.calsazo.calsazo.feature.note

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.note.view.NoteActivity
import com.calsazo.calsazo.feature.todo.view.detail.TaskActivity
import com.calsazo.calsazo.feature.todo.viewmodel.TodoDetailViewModel
import com.calsazo.calsazo.feature.todo.viewmodel.TodoViewModel
import com.calsazo.calsazo.press
import com.calsazo.calsazo.type
import com.calsazo.domain.feature.todo.model.Todo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A task's note is written in NoteActivity, opened from the task screen, and saved with the task. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class NoteJobTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun writeATaskNote() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        val task = Todo(description = "Pay the rent", colorHexString = "#FFB300")
        runBlocking { ViewModelProvider(main)[TodoViewModel::class.java].insertTodos(arrayListOf(task)) }
        TaskActivity.start(main, task.todoId)
        // TaskActivity.start only queues an intent on main, so run.nextStarted takes it and the
        // detail screen is built with that intent's extras.
        val detail = run.start(TaskActivity::class.java, run.nextStarted(main))
        val todo = ViewModelProvider(detail)[TodoDetailViewModel::class.java]
        assertTrue(run.idle { todo.todo.value?.todoId == task.todoId })

        press(detail.findViewById(R.id.task_page_note_cardview))
        var request: Intent? = null
        // Peeking keeps the request queued, and the same intent is passed to receiveResult later
        // so the answer matches the request.
        assertTrue(run.idle { request = shadowOf(detail).peekNextStartedActivityForResult()?.intent; request != null })
        val note = run.start(NoteActivity::class.java, request)
        type(note.findViewById(R.id.note_edittext), "Bring the receipts")
        press(note.findViewById(R.id.text_button))
        // Pressing the text button must finish NoteActivity, which is when its result code and
        // intent are set.
        assertTrue(note.isFinishing)
        shadowOf(detail).receiveResult(request, shadowOf(note).resultCode, shadowOf(note).resultIntent)

        // The save button is found by its visible text rather than an id, and single() fails the
        // test if no view or more than one view carries it.
        val save = ArrayList<View>().also { detail.window.decorView.findViewsWithText(it, detail.getString(R.string.save), View.FIND_VIEWS_WITH_TEXT) }
        press(save.single())
        assertTrue(run.idle { detail.isFinishing })
        // loadTodo reads the task again by id, so this checks the stored note rather than what the
        // screen shows.
        assertEquals("Bring the receipts", runBlocking { todo.loadTodo(task.todoId) }!!.note)
    }
}
