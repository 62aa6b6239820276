package com.calsazo.data.feature.todo.repository

import com.calsazo.domain.feature.todo.model.StreakStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

class TodoStreakRulesTest {
    private val today = LocalDate.now()

    /**
     * Returns a pair so that sortedMapOf keys each status by its date, ordering the map from
     * oldest to newest.
     */
    private fun day(daysAgo: Long, continues: Boolean, counts: Boolean) =
        today.minusDays(daysAgo) to StreakStatus(date = today.minusDays(daysAgo), isThisDayContinue = continues, isStreak = counts)

    @Test
    fun aSkippedDayKeepsTheStreakWithoutCountingAndABrokenDayEndsIt() {
        val statuses = sortedMapOf(
            day(6, continues = true, counts = true),
            day(5, continues = true, counts = true),
            day(4, continues = false, counts = false),
            day(3, continues = true, counts = true),
            day(2, continues = true, counts = false),
            day(1, continues = true, counts = true),
        )

        // Trace: the days 6 and 5 days ago count, day 4 breaks the run, day 3 counts, day 2
        // continues without counting and day 1 counts, so both the run now and the longest run are
        // 2.
        assertEquals(2, TodoRepositoryImpl.calculateCurrentStreak(today, statuses))
        assertEquals(2, TodoRepositoryImpl.calculateBestStreak(today, statuses))
    }

    @Test
    fun todayCountsOnceDoneAndDoesNotBreakTheStreakBeforeThat() {
        val open = sortedMapOf(day(2, true, true), day(1, true, true), day(0, continues = false, counts = false))
        // Today not continuing leaves the two days before it standing at 2; once today is done,
        // the same run becomes 3.
        assertEquals(2, TodoRepositoryImpl.calculateCurrentStreak(today, open))
        assertEquals(2, TodoRepositoryImpl.calculateBestStreak(today, open))

        val done = sortedMapOf(day(2, true, true), day(1, true, true), day(0, continues = true, counts = true))
        assertEquals(3, TodoRepositoryImpl.calculateCurrentStreak(today, done))
        assertEquals(3, TodoRepositoryImpl.calculateBestStreak(today, done))
    }
}
