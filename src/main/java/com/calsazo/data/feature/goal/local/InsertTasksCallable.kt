/*
 * Inserts every given task in one transaction, so a failure on any task leaves none of them
 * written. The adapter's SQL controls what happens when a task conflicts with an existing row.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase

import java.util.concurrent.Callable

internal class InsertTasksCallable(
    private val `__db`: RoomDatabase,
    private val `__insertionAdapterOfTaskEntity`: EntityInsertionAdapter<TaskEntity>,
    private val tasks: Array<out TaskEntity>,
) : Callable<Unit> {
    public override fun call() {
        `__db`.beginTransaction()
        try {
            `__insertionAdapterOfTaskEntity`.insert(tasks)
            `__db`.setTransactionSuccessful()
        } finally {
            `__db`.endTransaction()
        }
    }
}
