/*
 * Holds app-wide caps on text lengths, item counts and how many days before and after today are
 * reachable. The length caps are compile-time constants. The count caps are vars that any code can
 * read but only this object can write. The two day windows are published as read-only StateFlows,
 * so collectors are notified when they change. applyTestLimits is the only code that changes the
 * count caps and day windows: passing true raises them to large test values, and passing false
 * restores all six defaults.
 */
package com.calsazo.common

import com.calsazo.calsazo.BuildConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.time.LocalDate
import java.time.temporal.ChronoUnit

object LimitCountConstants {
    // ── Base Limits (chat user count varies by debug/release build) ──
    var MAX_CHAT_USER_COUNT: Int = if (BuildConfig.DEBUG_MODE) 4 else 50
        private set

    const val MAX_LENGTH_NICKNAME = 20
    const val MAX_LENGTH_BIO = 400
    const val MAX_LENGTH_TITLE = 300
    const val MAX_LENGTH_COMMENT = 2000
    const val MAX_LENGTH_POST_MAINTEXT = 8000
    const val MAX_LENGTH_REPORT = 500
    const val MAXIMUM_QUOTE_BOOKMARK_COUNT = 3

    private const val DefaultMaximumTodayBefore = 10L
    private val maximumTodayBeforeDaysFlow: MutableStateFlow<Long> = MutableStateFlow(
        DefaultMaximumTodayBefore
    )
    /**
     * Read-only view of the before-today window; only applyTestLimits writes the backing flow.
     */
    val MaximumTodayBeforeDaysFlow: StateFlow<Long> = maximumTodayBeforeDaysFlow.asStateFlow()
    private const val DefaultMaximumTodayAfter = 6L
    private val maximumTodayAfterDaysFlow: MutableStateFlow<Long> = MutableStateFlow(
        DefaultMaximumTodayAfter
    )
    val MaximumTodayAfterDaysFlow: StateFlow<Long> = maximumTodayAfterDaysFlow.asStateFlow()
    /**
     * Unlike the two windows above, applyTestLimits never changes these two values.
     */
    val MinimumFreePastCheckDays: Long = 1L
    val MaximumAllPastCheckDays: Long = 7L

    private const val DefaultMaximumTotalDreamCount = 20
    private const val DefaultMaximumTotalHabitCount = 100
    private const val DefaultMaximumTotalTaskCount = 100
    private const val DefaultMaximumTotalDiscoverCount = 5

    var MaximumTotalDreamCount: Int = DefaultMaximumTotalDreamCount
        private set
    var MaximumTotalHabitCount: Int = DefaultMaximumTotalHabitCount
        private set
    var MaximumTotalTaskCount: Int = DefaultMaximumTotalTaskCount
        private set
    var MaximumTotalDiscoverCount: Int = DefaultMaximumTotalDiscoverCount
        private set

    /**
     * Each call overwrites all four count caps and both day windows, so the last call decides
     * which set is in effect.
     */
    fun applyTestLimits(enabled: Boolean) {
        if (enabled) {
            MaximumTotalDreamCount = 2_000
            MaximumTotalHabitCount = 10_000
            MaximumTotalTaskCount = 10_000
            MaximumTotalDiscoverCount = 500
            val now: LocalDate = LocalDate.now()
            val testLimitDate: LocalDate = now.plusMonths(60)
            // Snaps to the 1st of the month five years back, so on the 15th the before-window is
            // five years of days plus 14.
            val startDate: LocalDate = now.minusMonths(60).withDayOfMonth(1)
            // lengthOfMonth gives the month's last day (28 to 31), so the after-window reaches the
            // end of the month five years ahead.
            val endDate: LocalDate = testLimitDate.withDayOfMonth(testLimitDate.lengthOfMonth())
            // Counts whole days; this is never negative because startDate is not after now.
            maximumTodayBeforeDaysFlow.value = startDate.until(now, ChronoUnit.DAYS)
            maximumTodayAfterDaysFlow.value = now.until(endDate, ChronoUnit.DAYS)

        } else {
            MaximumTotalDreamCount = DefaultMaximumTotalDreamCount
            MaximumTotalHabitCount = DefaultMaximumTotalHabitCount
            MaximumTotalTaskCount = DefaultMaximumTotalTaskCount
            MaximumTotalDiscoverCount = DefaultMaximumTotalDiscoverCount
            maximumTodayBeforeDaysFlow.value = DefaultMaximumTodayBefore
            maximumTodayAfterDaysFlow.value = DefaultMaximumTodayAfter
        }
    }
}
