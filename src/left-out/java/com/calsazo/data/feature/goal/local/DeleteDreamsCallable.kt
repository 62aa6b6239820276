/*
 * Removes the dream rows whose dreamId appears in the given array. The SQL is built with as many
 * placeholders as there are ids, and the ids are bound in array order from position 1. The delete
 * runs in a transaction that is marked successful only after executeUpdateDelete returns.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

internal class DeleteDreamsCallable(
    private val dataSource: GoalLocalDataSource_Impl,
    private val `param$dreamId`: Array<String>,
) : Callable<Unit> {
  public override fun call() {
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("DELETE FROM dream WHERE dreamId IN (")
    val _inputSize: Int = `param$dreamId`.size
    // Two ids give IN (?,?), so the placeholder count always equals the number of bound values.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SupportSQLiteStatement = dataSource.__db.compileStatement(_sql)
    var _argIndex: Int = 1
    for (_item: String in `param$dreamId`) {
      val _tmp: String? = _item
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmp)
      }
      _argIndex++
    }
    dataSource.__db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      dataSource.__db.setTransactionSuccessful()
    } finally {
      // endTransaction runs even on failure, rolling back unless setTransactionSuccessful was
      // reached.
      dataSource.__db.endTransaction()
    }
  }
}
