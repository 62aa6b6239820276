/*
 * When call runs, every daily_status row whose offlineHabitId is among the given habit ids gets
 * isDeleted set to 1 and is stamped with offlineUpdatedAt, all in one UPDATE inside a transaction.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import java.util.concurrent.Callable

@Suppress("unchecked_cast")
class SoftDeleteDailyStatusesByHabitIdsCallable(
    private val __db: RoomDatabase,
    private val habitIds: Array<String>,
    private val offlineUpdatedAt: String
) :
    Callable<Unit> {
    override fun call() {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE daily_status SET isDeleted = 1, offlineUpdatedAt = ")
        _stringBuilder.append("?")
        _stringBuilder.append(" WHERE offlineHabitId IN (")
        val _inputSize = habitIds.size
        // appendPlaceholders adds one comma-separated ? per id; with two ids the SQL ends in IN
        // (?,?), the time binds at index 1 and the ids at 2 and 3.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _stmt = __db.compileStatement(_sql)
        var _argIndex = 1
        if (offlineUpdatedAt == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, offlineUpdatedAt)
        }
        _argIndex = 2
        for (_item in habitIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, _item)
            }
            _argIndex++
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so endTransaction
        // rolls the update back.
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }
}
