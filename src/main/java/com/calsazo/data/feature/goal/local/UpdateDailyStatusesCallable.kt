/*
 * Applies the adapter's update to every given daily status in one transaction, so a failure on one
 * rolls back the rest. The affected-row count from handleMultiple is discarded, so statuses with
 * no matching row are skipped without error.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase

import java.util.concurrent.Callable

internal class UpdateDailyStatusesCallable(
    private val `__db`: RoomDatabase,
    private val `__updateAdapterOfDailyStatusEntity`: EntityDeletionOrUpdateAdapter<DailyStatusEntity>,
    private val dailyStatus: Array<out DailyStatusEntity>,
) : Callable<Unit> {
    public override fun call() {
        `__db`.beginTransaction()
        try {
            `__updateAdapterOfDailyStatusEntity`.handleMultiple(dailyStatus)
            `__db`.setTransactionSuccessful()
        } finally {
            `__db`.endTransaction()
        }
    }
}
