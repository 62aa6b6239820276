package com.calsazo.calsazo.feature.point

import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.calsazo.calsazo.feature.attendance.viewmodel.AttendanceViewModel
import com.calsazo.calsazo.feature.point.viewmodel.PointHistoryViewModel
import com.calsazo.data.RemoteFixture
import com.calsazo.domain.feature.point.model.PointHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
        assertEquals(0L, reward.previousPoint)
        assertEquals(10L, reward.latestCurrentPoint)
        // The second attendance of the day is refused, so no second sheet is shown.
        assertTrue(attendance.attendToday().isFailure)

        val history = firstPage(PointHistoryViewModel(f.point, f.auth))
        assertEquals(listOf(10L), history.map { it.changeAmount })
        assertEquals(listOf(10L), history.map { it.currentPoint })
    }

    @Test
    fun pointHistoryStaysEmptyWhenLoggedOut() = runBlocking {
        assertEquals(emptyList<PointHistory>(), firstPage(PointHistoryViewModel(f.point, f.auth), settle = true))
    }

    /** Collects the pager into a differ, as the history screen's adapter does, until a page arrives. */
    private fun firstPage(viewModel: PointHistoryViewModel, settle: Boolean = false): List<PointHistory> = runBlocking {
        val differ = AsyncPagingDataDiffer(ItemCallback, NoUpdates, Dispatchers.Unconfined, Dispatchers.Unconfined)
        val job = launch(Dispatchers.Unconfined) { viewModel.getPointHistoryPager().collectLatest { differ.submitData(it) } }
        var rounds = 0
        while (rounds++ < 100 && (settle || differ.snapshot().items.isEmpty())) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            if (settle && rounds > 25) break
        }
        job.cancel()
        differ.snapshot().items
    }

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
