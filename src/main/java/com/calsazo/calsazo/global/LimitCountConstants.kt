/*
 * Holds the app-wide caps on how many dreams, habits, tasks and discover items a user may have,
 * and how many days before and after today are reachable, as mutable shared state in a singleton.
 * The public fields start at the private defaults and keep them only until
 * changeLimitCountByIsPremium runs. After that, every reader sees the values written by setPremium
 * or setFree.
 */
package com.calsazo.calsazo.global

object LimitCountConstants{
    private const val DefaultMaximumTotalDreamCount: Int = 20
    private const val DefaultMaximumTotalHabitCount: Int = 100
    private const val DefaultMaximumTotalTaskCount: Int = 100
    private const val DefaultMaximumTotalDiscoverCount: Int = 5
    private const val DefaultMaximumTodayBefore: Long = 7
    private const val DefaultMaximumTodayAfter: Long = 2

    var MaximumTodayBeforeDays: Long = DefaultMaximumTodayBefore
    var MaximumTodayAfterDays: Long = DefaultMaximumTodayAfter
    var MaximumTotalDreamCount: Int = DefaultMaximumTotalDreamCount
    var MaximumTotalHabitCount: Int = DefaultMaximumTotalHabitCount
    var MaximumTotalTaskCount: Int = DefaultMaximumTotalTaskCount
    var MaximumTotalDiscoverCount: Int = DefaultMaximumTotalDiscoverCount

    private fun setFree(){
        MaximumTotalDreamCount = 2000
        MaximumTotalHabitCount = 10000
        MaximumTotalTaskCount = 10000
        MaximumTotalDiscoverCount = 500
        MaximumTodayBeforeDays = 30
        MaximumTodayAfterDays = 30
    }
    private fun setPremium(){
        MaximumTotalDreamCount = 2000
        MaximumTotalHabitCount = 10000
        MaximumTotalTaskCount = 10000
        MaximumTotalDiscoverCount = 500
        MaximumTodayBeforeDays = 30
        MaximumTodayAfterDays = 30
    }
    /**
     * Overwrites all six limits at once. Call it whenever premium status becomes known or changes,
     * because the private defaults are used only as initial values and nothing here restores them.
     */
    fun changeLimitCountByIsPremium(isPremiumUser: Boolean){
        if (isPremiumUser) setPremium() else setFree()
    }
}
