/*
 * Deletes the habit rows whose habitId is in the supplied array. An IN clause with one placeholder
 * per id is built, and the ids are bound at positions 1 through n in array order. The delete
 * executes inside a transaction that is committed only when executeUpdateDelete completes without
 * an exception.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

internal class DeleteHabitsCallable(
    private val dataSource: GoalLocalDataSource_Impl,
    private val `param$habitId`: Array<String>,
) : Callable<Unit> {
  public override fun call() {
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("DELETE FROM habit WHERE habitId IN (")
    val _inputSize: Int = `param$habitId`.size
    // With n ids this appends n comma-separated placeholders, and the bind loop below fills
    // exactly n positions.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SupportSQLiteStatement = dataSource.__db.compileStatement(_sql)
    var _argIndex: Int = 1
    for (_item: String in `param$habitId`) {
      val _tmp: String? = _item
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmp)
      }
      _argIndex++
    }
    // Only the execution is inside the transaction; if it throws, endTransaction rolls the delete
    // back.
    dataSource.__db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      dataSource.__db.setTransactionSuccessful()
    } finally {
      dataSource.__db.endTransaction()
    }
  }
}
