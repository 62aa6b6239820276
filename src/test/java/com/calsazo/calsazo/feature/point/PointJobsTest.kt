/*
 * Covers attendance rewards and point history through view models built on the fixture's point and
 * auth repositories, plus the history adapter inside a bare ComponentActivity. Paged history is
 * read by collecting the view model's pager into an AsyncPagingDataDiffer on
 * Dispatchers.Unconfined while the main looper is idled, then taking the differ's snapshot. The
 * row test submits a shorter list and then a longer one, waiting each time until the adapter and
 * RecyclerView have settled before reading the rows.
 */
package com.calsazo.calsazo.feature.point

import android.os.Looper
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.attendance.viewmodel.AttendanceViewModel
import com.calsazo.calsazo.feature.point.view.PointHistoryPagingDataAdapter
import com.calsazo.calsazo.feature.point.viewmodel.PointHistoryViewModel
import com.calsazo.data.RemoteFixture
import com.calsazo.domain.feature.point.model.PointCategory
import com.calsazo.domain.feature.point.model.PointHistory
import com.calsazo.domain.global.util.DateUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime

/**
 * The daily attendance reward and the point history, through the view models on
 * the real point and auth repositories (backend stand-in, in-memory Room).
 */
@RunWith(RobolectricTestRunner::class)
class PointJobsTest {
    private val f = RemoteFixture()

    @After
    fun tearDown() = f.close()

    @Test
    fun attendanceRewardIsGivenOnceADayAndShowsInThePointHistory() = runBlocking {
        f.signUp("attend@example.com")
        val attendance = AttendanceViewModel(f.point)

        val reward = attendance.attendToday().getOrThrow()
        assertEquals(1, reward.currentAttendStreak)
        // The first attendance takes the balance from 0 to 10, with a streak of one.
        assertEquals(0L, reward.previousPoint)
        assertEquals(10L, reward.latestCurrentPoint)
        // The second attendance of the day is refused, so no second sheet is shown.
        assertTrue(attendance.attendToday().isFailure)

        // History is read after the refused attendance, so it should hold only the one reward.
        val history = firstPage(PointHistoryViewModel(f.point, f.auth))
        assertEquals(listOf(10L), history.map { it.changeAmount })
        assertEquals(listOf(10L), history.map { it.currentPoint })
    }

    @Test
    fun pointHistoryStaysEmptyWhenLoggedOut() = runBlocking {
        // There is no sign-up here, and settle makes firstPage wait a fixed while, since no page
        // is expected.
        assertEquals(emptyList<PointHistory>(), firstPage(PointHistoryViewModel(f.point, f.auth), settle = true))
    }

    /** Once older entries come in below the shown ones (as the next page does), each row shows its own entry below the header. */
    @Test
    fun historyRowsFollowTheEntriesThatComeIn() {
        val day = LocalDateTime.of(2026, 3, 10, 9, 0)
        // Four entries one day apart going back. The second argument runs 10, 20, 30, 40 and the
        // last runs 100, 90, 80, 70.
        val entries = (0..3L).map { PointHistory(PointCategory.GRIT, 10 * (it + 1), "Attendance", day.minusDays(it), 100 - 10 * it) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val adapter = PointHistoryPagingDataAdapter()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // First the three newest entries, then all four, as if a next page had added the oldest.
        for (history in listOf(entries.dropLast(1), entries)) {
            adapter.submitData(activity.lifecycle, PagingData.from(history))
            var rounds = 0
            // Waits up to 100 rounds of about 20 ms until the adapter holds exactly this list and
            // the RecyclerView has no pending updates or layout.
            while (rounds++ < 100 && (adapter.snapshot().items != history || list.hasPendingAdapterUpdates() || list.isLayoutRequested)) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // Position 0 is the header, so rows start at 1, and row i must show entry i-1. The !!
            // needs every row to be laid out on screen.
            val rows = (1 until adapter.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            assertEquals(
                history.map { "${it.changeAmount} seeds ${it.createdAt.format(DateUtil.getLocalDateOnlyDateTextFormat())}" },
                rows.map { "${it.findViewById<TextView>(R.id.point_amount_text_view).text} ${it.findViewById<TextView>(R.id.point_date_text_view).text}" },
            )
        }
    }

    /** Collects the pager into a differ, as the history screen's adapter does, until a page arrives. */
    private fun firstPage(viewModel: PointHistoryViewModel, settle: Boolean = false): List<PointHistory> = runBlocking {
        // Unconfined dispatchers run the diffing inline, and the no-op callbacks suffice because
        // only the snapshot is read.
        val differ = AsyncPagingDataDiffer(ItemCallback, NoUpdates, Dispatchers.Unconfined, Dispatchers.Unconfined)
        val job = launch(Dispatchers.Unconfined) { viewModel.getPointHistoryPager().collectLatest { differ.submitData(it) } }
        var rounds = 0
        // Without settle, the loop stops at the first non-empty snapshot. With settle, it runs 26
        // rounds before breaking, since an empty result gives nothing to wait for.
        while (rounds++ < 100 && (settle || differ.snapshot().items.isEmpty())) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            if (settle && rounds > 25) break
        }
        // Cancelling the collector lets runBlocking return, since the pager flow would otherwise
        // keep its child job open.
        job.cancel()
        differ.snapshot().items
    }

    /**
     * Whole-value equality serves both checks, because only the final snapshot matters here.
     */
    private object ItemCallback : DiffUtil.ItemCallback<PointHistory>() {
        override fun areItemsTheSame(oldItem: PointHistory, newItem: PointHistory) = oldItem == newItem
        override fun areContentsTheSame(oldItem: PointHistory, newItem: PointHistory) = oldItem == newItem
    }

    private object NoUpdates : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = Unit
        override fun onRemoved(position: Int, count: Int) = Unit
        override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
        override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
    }
}
