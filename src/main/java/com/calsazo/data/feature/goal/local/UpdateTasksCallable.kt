/*
 * Runs the adapter's update for each given task in one transaction, so an exception partway
 * through undoes the earlier updates. handleMultiple's affected-row count is discarded, so a task
 * that matches no row is ignored.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase

import java.util.concurrent.Callable

internal class UpdateTasksCallable(
    private val `__db`: RoomDatabase,
    private val `__updateAdapterOfTaskEntity`: EntityDeletionOrUpdateAdapter<TaskEntity>,
    private val tasks: Array<out TaskEntity>,
) : Callable<Unit> {
    public override fun call() {
        `__db`.beginTransaction()
        try {
            `__updateAdapterOfTaskEntity`.handleMultiple(tasks)
            `__db`.setTransactionSuccessful()
        } finally {
            `__db`.endTransaction()
        }
    }
}
