/*
 * Inserts every given daily status in one transaction, so either all the rows are kept or, if an
 * insert throws, none are. Conflict handling is whatever the adapter's SQL specifies.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase

import java.util.concurrent.Callable

internal class InsertDailyStatusesCallable(
    private val `__db`: RoomDatabase,
    private val `__insertionAdapterOfDailyStatusEntity`: EntityInsertionAdapter<DailyStatusEntity>,
    private val dailyStatus: Array<out DailyStatusEntity>,
) : Callable<Unit> {
    public override fun call() {
        `__db`.beginTransaction()
        try {
            `__insertionAdapterOfDailyStatusEntity`.insert(dailyStatus)
            `__db`.setTransactionSuccessful()
        } finally {
            `__db`.endTransaction()
        }
    }
}
