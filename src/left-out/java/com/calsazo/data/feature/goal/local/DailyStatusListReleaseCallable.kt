/*
 * Reads every row of a supplied query into DailyStatusEntity objects, mapping the same seven
 * columns the same way as DailyStatusListCallable. The difference is in cleanup: the finally block
 * frees both the cursor and the statement. Each instance must therefore be called at most once,
 * because the statement is released at the end of the first call.
 */
package com.calsazo.data.feature.goal.local

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

internal class DailyStatusListReleaseCallable(
    private val dataSource: GoalLocalDataSource_Impl,
    private val statement: RoomSQLiteQuery,
) : Callable<List<DailyStatusEntity>> {
  public override fun call(): List<DailyStatusEntity> {
    // The query runs on the database held by dataSource, and the statement must still be
    // unreleased when this line runs.
    val _cursor: Cursor = query(dataSource.__db, this.statement, false, null)
    try {
      // If a column is missing, this throws, and the finally block still closes the cursor and
      // releases the statement.
      val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
      val _cursorIndexOfOfflineHabitId: Int = getColumnIndexOrThrow(_cursor, "offlineHabitId")
      val _cursorIndexOfOfflineDreamId: Int = getColumnIndexOrThrow(_cursor, "offlineDreamId")
      val _cursorIndexOfIsChecked: Int = getColumnIndexOrThrow(_cursor, "isChecked")
      val _cursorIndexOfOfflineCreatedAt: Int = getColumnIndexOrThrow(_cursor, "offlineCreatedAt")
      val _cursorIndexOfOfflineUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "offlineUpdatedAt")
      val _cursorIndexOfIsDeleted: Int = getColumnIndexOrThrow(_cursor, "isDeleted")
      // The list is sized from getCount, which is 0 for an empty result, giving an empty list.
      val _result: MutableList<DailyStatusEntity> = ArrayList<DailyStatusEntity>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: DailyStatusEntity
        // Checking isNull before getString keeps a SQL NULL in any text column as null.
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
        // An integer flag becomes a Boolean: 0 is false and any non-zero value, such as 1, is
        // true.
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
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted)
        _tmpIsDeleted = _tmp_1 != 0
        // The constructor arguments are positional and follow the same column order as the
        // daily_status insert.
        _item =
            DailyStatusEntity(_tmpDate,_tmpOfflineHabitId,_tmpOfflineDreamId,_tmpIsChecked,_tmpOfflineCreatedAt,_tmpOfflineUpdatedAt,_tmpIsDeleted)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      // The statement is released after the cursor is closed, on every exit path including
      // exceptions, which ends this instance's useful life.
      statement.release()
    }
  }
}
