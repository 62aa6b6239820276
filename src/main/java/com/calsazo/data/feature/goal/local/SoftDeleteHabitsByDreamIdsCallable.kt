/*
 * Marks every habit whose parentDreamId is among the given dream ids as deleted, writing
 * offlineDeletedAt into both the deletion time and update time columns. call builds the SQL with
 * one placeholder per id, binds the time and then the ids, and runs the update inside a
 * transaction.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import java.util.concurrent.Callable

@Suppress("unchecked_cast")
class SoftDeleteHabitsByDreamIdsCallable(
    private val __db: RoomDatabase,
    private val dreamIds: Array<String>,
    private val offlineDeletedAt: String
) :
    Callable<Unit> {
    override fun call() {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE habit SET isDeleted = 1, offlineDeletedAt = ")
        _stringBuilder.append("?")
        _stringBuilder.append(", offlineUpdatedAt = ")
        _stringBuilder.append("?")
        _stringBuilder.append(" WHERE parentDreamId IN (")
        val _inputSize = dreamIds.size
        // The per-id placeholders follow the two time placeholders, so with dream ids a and b the
        // time binds at indexes 1 and 2 and the ids at 3 and 4.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _stmt = __db.compileStatement(_sql)
        var _argIndex = 1
        if (offlineDeletedAt == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, offlineDeletedAt)
        }
        // The deletion time is also stored as the update time
        _argIndex = 2
        if (offlineDeletedAt == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, offlineDeletedAt)
        }
        _argIndex = 3
        for (_item in dreamIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, _item)
            }
            _argIndex++
        }
        // A throw from executeUpdateDelete skips setTransactionSuccessful, so endTransaction
        // discards the change.
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }
}
