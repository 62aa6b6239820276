/*
 * Runs a prepared query against the database held by GoalLocalDataSource_Impl and turns each row
 * of the cursor into a DailyStatusEntity. All seven column positions are found by name before the
 * row loop, so a result set without one of them fails before any row is read. Text columns keep
 * SQL NULL as Kotlin null, and the two flag columns are read as integers where any non-zero value
 * means true. The cursor is closed on every exit from call, but the statement stays open here and
 * is freed only in finalize.
 */
package com.calsazo.data.feature.goal.local

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

internal class DailyStatusListCallable(
    private val dataSource: GoalLocalDataSource_Impl,
    private val statement: RoomSQLiteQuery,
) : Callable<List<DailyStatusEntity>> {
  public override fun call(): List<DailyStatusEntity> {
    // The false flag leaves the cursor as returned rather than copied, and null passes no
    // cancellation signal.
    val _cursor: Cursor = query(dataSource.__db, this.statement, false, null)
    try {
      // Looking up every index up front means a renamed or missing column throws here rather than
      // partway through the rows.
      val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
      val _cursorIndexOfOfflineHabitId: Int = getColumnIndexOrThrow(_cursor, "offlineHabitId")
      val _cursorIndexOfOfflineDreamId: Int = getColumnIndexOrThrow(_cursor, "offlineDreamId")
      val _cursorIndexOfIsChecked: Int = getColumnIndexOrThrow(_cursor, "isChecked")
      val _cursorIndexOfOfflineCreatedAt: Int = getColumnIndexOrThrow(_cursor, "offlineCreatedAt")
      val _cursorIndexOfOfflineUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "offlineUpdatedAt")
      val _cursorIndexOfIsDeleted: Int = getColumnIndexOrThrow(_cursor, "isDeleted")
      // Pre-sizing with getCount avoids regrowth, and zero rows give an empty list, never null.
      val _result: MutableList<DailyStatusEntity> = ArrayList<DailyStatusEntity>(_cursor.getCount())
      // moveToNext starts before the first row, so each row is visited once and the loop ends when
      // it returns false.
      while (_cursor.moveToNext()) {
        val _item: DailyStatusEntity
        // Each nullable text column is checked with isNull first, so a SQL NULL becomes null
        // instead of whatever getString would yield.
        val _tmpDate: String?
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate)
        }
        val _tmpOfflineHabitId: String?
        if (_cursor.isNull(_cursorIndexOfOfflineHabitId)) {
          _tmpOfflineHabitId = null
        } else {
          _tmpOfflineHabitId = _cursor.getString(_cursorIndexOfOfflineHabitId)
        }
        val _tmpOfflineDreamId: String?
        if (_cursor.isNull(_cursorIndexOfOfflineDreamId)) {
          _tmpOfflineDreamId = null
        } else {
          _tmpOfflineDreamId = _cursor.getString(_cursorIndexOfOfflineDreamId)
        }
        val _tmpIsChecked: Boolean
        val _tmp: Int
        // isChecked is stored as an integer: 0 maps to false and any other value, such as 1 or 2,
        // maps to true.
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked)
        _tmpIsChecked = _tmp != 0
        val _tmpOfflineCreatedAt: String?
        if (_cursor.isNull(_cursorIndexOfOfflineCreatedAt)) {
          _tmpOfflineCreatedAt = null
        } else {
          _tmpOfflineCreatedAt = _cursor.getString(_cursorIndexOfOfflineCreatedAt)
        }
        val _tmpOfflineUpdatedAt: String?
        if (_cursor.isNull(_cursorIndexOfOfflineUpdatedAt)) {
          _tmpOfflineUpdatedAt = null
        } else {
          _tmpOfflineUpdatedAt = _cursor.getString(_cursorIndexOfOfflineUpdatedAt)
        }
        val _tmpIsDeleted: Boolean
        val _tmp_1: Int
        // isDeleted uses the same rule, so only 0 reads as false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted)
        _tmpIsDeleted = _tmp_1 != 0
        // Arguments are positional and must follow the DailyStatusEntity constructor order: date,
        // habit id, dream id, checked flag, created, updated, deleted.
        _item =
            DailyStatusEntity(_tmpDate,_tmpOfflineHabitId,_tmpOfflineDreamId,_tmpIsChecked,_tmpOfflineCreatedAt,_tmpOfflineUpdatedAt,_tmpIsDeleted)
        _result.add(_item)
      }
      return _result
    } finally {
      // Closing in finally frees the cursor even if a column lookup or read throws; the statement
      // is not released at this point.
      _cursor.close()
    }
  }

  // The query may be run more than once, so it is only released once this callable is collected.
  protected fun finalize() {
    // Hands the statement back for reuse, so no call may run on this instance after this point.
    statement.release()
  }
}
