/*
 * Updates all the given dreams through the adapter in one transaction, so either every update is
 * kept or none are. The affected-row count from handleMultiple is discarded, and a dream with no
 * matching row is not an error.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase

import java.util.concurrent.Callable

internal class UpdateDreamsCallable(
    private val `__db`: RoomDatabase,
    private val `__updateAdapterOfDreamEntity`: EntityDeletionOrUpdateAdapter<DreamEntity>,
    private val dreams: Array<out DreamEntity>,
) : Callable<Unit> {
    public override fun call() {
        `__db`.beginTransaction()
        try {
            `__updateAdapterOfDreamEntity`.handleMultiple(dreams)
            `__db`.setTransactionSuccessful()
        } finally {
            `__db`.endTransaction()
        }
    }
}
