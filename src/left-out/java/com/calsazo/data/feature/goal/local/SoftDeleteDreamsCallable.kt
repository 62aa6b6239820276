/*
 * Marks dream rows as deleted instead of removing them. Rows whose dreamId is in the given array
 * get isDeleted set to 1, and both offlineDeletedAt and offlineUpdatedAt set to the supplied time.
 * The two timestamp placeholders come first in the SQL, so they are bound at positions 1 and 2 and
 * the ids start at 3. The update commits only if executeUpdateDelete completes.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

internal class SoftDeleteDreamsCallable(
    private val dataSource: GoalLocalDataSource_Impl,
    private val `param$dreamId`: Array<String>,
    private val `param$offlineDeletedAt`: String?,
) : Callable<Unit> {
  public override fun call() {
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("UPDATE dream SET isDeleted = 1, offlineDeletedAt = ?, offlineUpdatedAt = ? WHERE dreamId IN (")
    val _inputSize: Int = `param$dreamId`.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SupportSQLiteStatement = dataSource.__db.compileStatement(_sql)
    // The deletion time is written to both offlineDeletedAt and offlineUpdatedAt.
    var _argIndex: Int = 1
    // A null time binds SQL NULL to both timestamp columns, while isDeleted is still set to 1.
    if (`param$offlineDeletedAt` == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, `param$offlineDeletedAt`)
    }
    _argIndex = 2
    if (`param$offlineDeletedAt` == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, `param$offlineDeletedAt`)
    }
    // The ids follow the two timestamps; with two ids they bind at positions 3 and 4, matching IN
    // (?,?).
    _argIndex = 3
    for (_item: String in `param$dreamId`) {
      val _tmp_1: String? = _item
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmp_1)
      }
      _argIndex++
    }
    // Only the execution is inside the transaction, because compiling and binding happen before it
    // starts.
    dataSource.__db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      dataSource.__db.setTransactionSuccessful()
    } finally {
      dataSource.__db.endTransaction()
    }
  }
}
