/*
 * Inserts all the given habits in one transaction. If any insert throws, the transaction ends
 * without being marked successful and none of the rows are kept. The adapter supplies the SQL,
 * including how conflicts are handled.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase

import java.util.concurrent.Callable

internal class InsertHabitsCallable(
    private val `__db`: RoomDatabase,
    private val `__insertionAdapterOfHabitEntity`: EntityInsertionAdapter<HabitEntity>,
    private val habits: Array<out HabitEntity>,
) : Callable<Unit> {
    public override fun call() {
        `__db`.beginTransaction()
        try {
            `__insertionAdapterOfHabitEntity`.insert(habits)
            `__db`.setTransactionSuccessful()
        } finally {
            `__db`.endTransaction()
        }
    }
}
