package com.calsazo.calsazo.feature.todo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.todo.dialog.CreateTodoBottomSheet
import com.calsazo.calsazo.feature.todo.view.TodoFragment
import com.calsazo.calsazo.feature.todo.view.list.GoalListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import org.junit.After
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
}
