/*
 * Deletes the task rows whose taskId is one of the given ids. The placeholders in the IN list
 * match the array length, and the ids are bound from position 1 in order. The delete is committed
 * inside a transaction only if executeUpdateDelete finishes normally.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

internal class DeleteTasksCallable(
    private val dataSource: GoalLocalDataSource_Impl,
    private val `param$taskId`: Array<String>,
) : Callable<Unit> {
  public override fun call() {
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("DELETE FROM task WHERE taskId IN (")
    val _inputSize: Int = `param$taskId`.size
    // Four ids, for example, give IN (?,?,?,?), bound at positions 1 to 4.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SupportSQLiteStatement = dataSource.__db.compileStatement(_sql)
    var _argIndex: Int = 1
    for (_item: String in `param$taskId`) {
      val _tmp: String? = _item
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmp)
      }
      _argIndex++
    }
    // Compiling and binding happen outside the transaction; an exception during execution leaves
    // the transaction uncommitted.
    dataSource.__db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      dataSource.__db.setTransactionSuccessful()
    } finally {
      dataSource.__db.endTransaction()
    }
  }
}
