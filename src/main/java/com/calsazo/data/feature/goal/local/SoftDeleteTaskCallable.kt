/*
 * Binds a deletion time and a task id into a shared update statement and executes it inside its
 * own transaction. The borrowed statement is returned to its owner only after that transaction has
 * ended.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

import java.util.concurrent.Callable

internal class SoftDeleteTaskCallable(
    private val `__db`: RoomDatabase,
    private val statement: SharedSQLiteStatement,
    private val offlineDeletedAt: String?,
    private val taskId: String?,
) : Callable<Unit> {
    public override fun call() {
        // The values are bound in placeholder order: the time at positions 1 and 2, then the id at
        // position 3. SoftDeleteTaskStatement uses that same order: offlineDeletedAt,
        // offlineUpdatedAt, taskId.
        val _stmt: SupportSQLiteStatement = statement.acquire()
        // The deletion time is also written as the update time.
        if (offlineDeletedAt == null) {
            _stmt.bindNull(1)
        } else {
            _stmt.bindString(1, offlineDeletedAt)
        }
        if (offlineDeletedAt == null) {
            _stmt.bindNull(2)
        } else {
            _stmt.bindString(2, offlineDeletedAt)
        }
        if (taskId == null) {
            _stmt.bindNull(3)
        } else {
            _stmt.bindString(3, taskId)
        }
        `__db`.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            `__db`.setTransactionSuccessful()
        } finally {
            `__db`.endTransaction()
            // Because release sits in the finally block after endTransaction, a failed update
            // still returns the statement for reuse.
            statement.release(_stmt)
        }
    }
}
