/*
 * Runs the adapter's update for every given habit in one transaction, so a failure partway through
 * rolls back the updates already made. The affected-row count returned by handleMultiple is
 * discarded, so a habit with no matching row changes nothing and raises no error.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase

import java.util.concurrent.Callable

internal class UpdateHabitsCallable(
    private val `__db`: RoomDatabase,
    private val `__updateAdapterOfHabitEntity`: EntityDeletionOrUpdateAdapter<HabitEntity>,
    private val habits: Array<out HabitEntity>,
) : Callable<Unit> {
    public override fun call() {
        `__db`.beginTransaction()
        try {
            `__updateAdapterOfHabitEntity`.handleMultiple(habits)
            `__db`.setTransactionSuccessful()
        } finally {
            `__db`.endTransaction()
        }
    }
}
