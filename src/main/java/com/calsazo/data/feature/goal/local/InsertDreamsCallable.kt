/*
 * Inserts all the given dreams in one transaction. An exception from any insert leaves the
 * transaction unmarked, so endTransaction discards every row written so far. The adapter's SQL
 * decides conflict handling.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase

import java.util.concurrent.Callable

internal class InsertDreamsCallable(
    private val `__db`: RoomDatabase,
    private val `__insertionAdapterOfDreamEntity_1`: EntityInsertionAdapter<DreamEntity>,
    private val dreams: Array<out DreamEntity>,
) : Callable<Unit> {
    public override fun call() {
        `__db`.beginTransaction()
        try {
            `__insertionAdapterOfDreamEntity_1`.insert(dreams)
            `__db`.setTransactionSuccessful()
        } finally {
            `__db`.endTransaction()
        }
    }
}
