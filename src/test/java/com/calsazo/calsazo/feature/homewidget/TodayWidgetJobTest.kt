package com.calsazo.calsazo.feature.homewidget

import android.app.Activity
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.RemoteViewsAdapter
import android.widget.TextView
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.R
import com.calsazo.calsazo.SchemeActivity
import com.calsazo.calsazo.TodayAppWidgetProvider
import com.calsazo.calsazo.TodayAppWidgetProvider.Companion.ACTION_CHECK
import com.calsazo.calsazo.TodayAppWidgetProvider.Companion.INTENT_CLICK_KEY
import com.calsazo.calsazo.TodayAppWidgetProvider.Companion.INTENT_KEY_BUNDLE
import com.calsazo.calsazo.TodayAppWidgetProvider.Companion.UPDATING_TODOS_KEY
import com.calsazo.calsazo.press
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.WidgetTodo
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

/**
 * The system's APPWIDGET_UPDATE makes TodayAppWidgetProvider fill the widget
 * from today's todos, and a tap on the widget opens the app through SchemeActivity.
 * A todo crossed out on the widget is stored as checked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class TodayWidgetJobTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    private val widgets by lazy { shadowOf(AppWidgetManager.getInstance(run.app)) }

    /** The system's update, delivered to the provider alone (Robolectric's sendBroadcast would also hand it to QuoteWidget). */
    private fun update() = TodayAppWidgetProvider().also { it.onReceive(run.app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7))) }

    private fun text(id: Int) = widgets.getViewFor(7)?.findViewById<TextView>(id)?.text?.toString()

    /** The widget on a home screen: its view in a host view, on screen. */
    private fun shownWidget(): View {
        widgets.bindAppWidgetId(7, ComponentName(run.app, TodayAppWidgetProvider::class.java))
        update()
        assertTrue(run.idle { widgets.getViewFor(7) != null })
        run.start(Activity::class.java).setContentView(AppWidgetHostView(run.app).apply { addView(widgets.getViewFor(7)) })
        run.idle()
        return widgets.getViewFor(7)
    }

    @Test
    fun theUpdateFillsTheWidgetAndATapOpensTheApp() {
        run.signUp()
        val view = shownWidget()
        assertEquals("0", text(R.id.today_widget_total_number_textview))

        press(view.findViewById(R.id.widget_container))
        var next: Intent? = null
        assertTrue(run.idle { next = shadowOf(run.app).nextStartedActivity; next != null })
        assertEquals(SchemeActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun aTodoCrossedOutOnTheWidgetIsStoredAsChecked() {
        run.signUp()
        val view = shownWidget()
        val repository = update().todoRepository
        val task = Todo.create(RoutineType.TASK).withDescription("Buy milk")
        runBlocking { repository.insertTodo(task) }
        update()
        assertTrue(run.idle { text(R.id.today_widget_total_number_textview) == "1" })

        // The row's checkbox sends the list's template (this provider) filled in with the row's intent
        // (TodayWidgetRemoteViewsService): the action, the todo's id and the list's todos.
        val list = view.findViewById<ListView>(R.id.today_widget_listview)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val todos = (list.adapter as RemoteViewsAdapter).remoteViewsServiceIntent.getBundleExtra(INTENT_KEY_BUNDLE)!!
            .getSerializable(INTENT_KEY_BUNDLE) as Array<WidgetTodo>
        assertEquals(task.todoId, todos.single().todoId)
        TodayAppWidgetProvider().onReceive(run.app, Intent(run.app, TodayAppWidgetProvider::class.java).setAction(ACTION_CHECK)
            .putExtra(INTENT_CLICK_KEY, task.todoId).putExtra(UPDATING_TODOS_KEY, todos))
        assertTrue(run.idle { runBlocking { repository.getTodoById(task.todoId)!!.isAccomplished } })

        update()
        assertTrue(run.idle { text(R.id.today_widget_checked_number_textview) == "1" && text(R.id.today_widget_total_number_textview) == "1" })
    }
}
