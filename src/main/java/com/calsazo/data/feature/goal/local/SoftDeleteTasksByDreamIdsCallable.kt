/*
 * Sets isDeleted to 1 on every task whose parentDreamId is in the given dream ids, and writes
 * offlineDeletedAt into both offlineDeletedAt and offlineUpdatedAt. call assembles the SQL with a
 * placeholder for each id, binds the time twice and then the ids, and executes the update within a
 * transaction.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import java.util.concurrent.Callable

@Suppress("unchecked_cast")
class SoftDeleteTasksByDreamIdsCallable(
    private val __db: RoomDatabase,
    private val dreamIds: Array<String>,
    private val offlineDeletedAt: String
) :
    Callable<Unit> {
    override fun call() {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE task SET isDeleted = 1, offlineDeletedAt = ")
        _stringBuilder.append("?")
        _stringBuilder.append(", offlineUpdatedAt = ")
        _stringBuilder.append("?")
        _stringBuilder.append(" WHERE parentDreamId IN (")
        val _inputSize = dreamIds.size
        // With three dream ids the clause becomes IN (?,?,?), filled at indexes 3 to 5 after the
        // two time bindings at 1 and 2.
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
        // setTransactionSuccessful is reached only when the update does not throw; otherwise
        // endTransaction rolls it back.
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }
}
