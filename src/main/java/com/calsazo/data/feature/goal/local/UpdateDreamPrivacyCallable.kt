/*
 * Binds a privacy flag, an update time and a dream id into a shared statement and executes it in
 * its own transaction. The flag at position 1 is bound as 1 for true and 0 for false. The string
 * positions bind NULL when their value is null. The statement is handed back in the finally block
 * after the transaction ends, even if execution throws.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

import java.util.concurrent.Callable

internal class UpdateDreamPrivacyCallable(
    private val `__db`: RoomDatabase,
    private val statement: SharedSQLiteStatement,
    private val isPrivate: Boolean,
    private val offlineUpdatedAt: String?,
    private val dreamId: String?,
) : Callable<Unit> {
    public override fun call() {
        val _stmt: SupportSQLiteStatement = statement.acquire()
        val _tmp: Int = if (isPrivate) 1 else 0
        _stmt.bindLong(1, _tmp.toLong())
        if (offlineUpdatedAt == null) {
            _stmt.bindNull(2)
        } else {
            _stmt.bindString(2, offlineUpdatedAt)
        }
        if (dreamId == null) {
            _stmt.bindNull(3)
        } else {
            _stmt.bindString(3, dreamId)
        }
        `__db`.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            `__db`.setTransactionSuccessful()
        } finally {
            `__db`.endTransaction()
            statement.release(_stmt)
        }
    }
}
