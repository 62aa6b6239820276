/*
 * Drives the attendance reward sheet, the point history, the daily quote dialog and the quote
 * bookmarks from MainActivity and the screens it starts. Each test checks both what the views show
 * and which requests reached run.server. The quote dialog is reached only by closing the
 * attendance sheet first, so both quote tests depend on the sheet appearing. shown waits for a
 * fragment's view, and texts and text read TextView contents.
 */
package com.calsazo.calsazo.feature.attendance

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.attendance.dialog.AttendanceBottomSheet
import com.calsazo.calsazo.feature.point.view.PointHistoryActivity
import com.calsazo.calsazo.feature.point.view.PointHistoryPagingDataAdapter
import com.calsazo.calsazo.feature.quote.dialog.QuoteDetailDialog
import com.calsazo.calsazo.feature.quote.dialog.QuoteDialog
import com.calsazo.calsazo.feature.quote.view.BookmarkedQuotesActivity
import com.calsazo.calsazo.feature.todo.dialog.AlertCannotManageTodoFreeUserBottomSheetDialog
import com.calsazo.calsazo.press
import com.calsazo.domain.feature.quote.model.Quote
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The daily attendance reward, the point history and the daily quote with its bookmarks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class DailyRewardJobsTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /**
     * Waits through run.idle for the first fragment of type T whose view exists, and fails the
     * test if none appears. The !! is reached only after the assert has passed, so f is non-null
     * there.
     */
    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T {
        var f: T? = null
        assertTrue(run.idle { f = activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull(); f?.view != null })
        return f!!
    }

    /**
     * Walks depth-first in child order, collecting the text of every TextView including hidden
     * ones. Any other view that is not a group adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A missing id fails with a NullPointerException, because the lookup result is used as a
     * non-null TextView.
     */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** The day's first start attends once and shows the reward sheet; the point history lists the reward. */
    @Test
    fun attendanceRewardOnStartAndInThePointHistory() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        val sheet = shown<AttendanceBottomSheet>(main).requireView()
        assertTrue(run.idle { text(sheet, R.id.seed_amount_text_view).contains("10") })
        assertEquals("1-day streak", text(sheet, R.id.streak_text_view))
        // The count, rather than a contains check, makes a repeated attendance request during this
        // one start fail the test.
        assertEquals(1, run.server.requests().count { it == "POST /v1/attendance/grit" })

        val history = run.start(PointHistoryActivity::class.java)
        // The paging snapshot holds the loaded items, so the reward amount is checked as data.
        // Only one change of 10 may be listed.
        val list = history.findViewById<RecyclerView>(R.id.point_history_recycler_view).adapter as PointHistoryPagingDataAdapter
        assertTrue(run.idle { list.snapshot().items.map { it.changeAmount } == listOf(10L) })
        val rows = history.findViewById<RecyclerView>(R.id.point_history_recycler_view)
        // A non-zero height and at least one child show that the loaded rows were actually laid
        // out, not only held by the adapter.
        assertTrue(run.idle { rows.height > 0 && rows.childCount > 0 })
    }

    /** Closing the reward sheet shows the day's quote; it is bookmarked, listed in the bookmarks and opened there. */
    @Test
    fun dailyQuoteIsBookmarkedAndOpenedFromTheBookmarks() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        press(shown<AttendanceBottomSheet>(main).requireView().findViewById<View>(R.id.close_button))
        val quote = shown<QuoteDialog>(main).requireView()
        assertTrue(run.idle { text(quote, R.id.quote_dialog_description).isNotBlank() })
        // The saying is read once it is non-blank, so it can be compared later in the bookmark
        // list and in the detail dialog.
        val saying = text(quote, R.id.quote_dialog_description)

        // Pressing the card bottom bookmarks the quote, and the wait ends when the bookmark POST
        // reaches the server.
        press(quote.findViewById<View>(R.id.quote_dialog_card_bottom))
        assertTrue(run.idle { run.server.requests().contains("POST /v1/quotes/bookmarks") })
        press(quote.findViewById<View>(R.id.bookmark_switch))
        var next: android.content.Intent? = null
        // nextStarted is polled inside run.idle until the switch has started something. That
        // intent is then used to start BookmarkedQuotesActivity.
        assertTrue(run.idle { next = run.nextStarted(main); next != null })

        val bookmarks = run.start(BookmarkedQuotesActivity::class.java, next)
        val list = bookmarks.findViewById<RecyclerView>(R.id.bookmarked_quotes_recycler_view)
        assertTrue(run.idle { saying in texts(list) })
        // getChildAt(0) is the first laid-out row, which holds the only bookmark made in this
        // test.
        press(list.getChildAt(0).findViewById<View>(R.id.quote_dialog_card))
        assertEquals(saying, text(shown<QuoteDetailDialog>(bookmarks).requireView(), R.id.quote_dialog_description))
    }

    /** A free user who keeps three bookmarks is offered premium instead of a fourth. */
    @Test
    fun aFreeUserKeepsAtMostThreeBookmarks() {
        run.signUp()
        val bookmarks = run.start(BookmarkedQuotesActivity::class.java)
        // Three bookmarks, with ids 101, 102 and 103, are made directly through the view model
        // before the dialog is shown. Each one sends a bookmark POST.
        runBlocking { (1..3L).forEach { bookmarks.viewModel.toggleBookmark(Quote(id = 100 + it, description = "Saying $it", author = "Anon")) } }
        val main = run.start(MainActivity::class.java)
        press(shown<AttendanceBottomSheet>(main).requireView().findViewById<View>(R.id.close_button))
        val quote = shown<QuoteDialog>(main).requireView()
        assertTrue(run.idle { text(quote, R.id.quote_dialog_description).isNotBlank() })

        press(quote.findViewById<View>(R.id.quote_dialog_card_bottom))
        // shown fails the test unless the premium alert appears. The count of 3 then shows that
        // the fourth press sent no bookmark request.
        shown<AlertCannotManageTodoFreeUserBottomSheetDialog>(main)
        assertEquals(3, run.server.requests().count { it == "POST /v1/quotes/bookmarks" })
    }
}
