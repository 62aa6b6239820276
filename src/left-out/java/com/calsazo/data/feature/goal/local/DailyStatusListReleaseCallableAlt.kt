/*
 * Maps every row of a one-shot query that carries the seven daily status columns to a
 * DailyStatusEntity, with the same column handling and cleanup as DailyStatusListReleaseCallable.
 * Text columns pass SQL NULL through as null, and flag columns turn 0 into false and anything else
 * into true. Both the cursor and the statement are freed when call returns or throws. Because the
 * statement is released inside call, an instance supports only one invocation.
 */
package com.calsazo.data.feature.goal.local

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

internal class DailyStatusListReleaseCallableAlt(
    private val dataSource: GoalLocalDataSource_Impl,
    private val statement: RoomSQLiteQuery,
) : Callable<List<DailyStatusEntity>> {
  public override fun call(): List<DailyStatusEntity> {
    // The cursor is opened before try, and the finally block covers everything from the column
    // lookups onward.
    val _cursor: Cursor = query(dataSource.__db, this.statement, false, null)
    try {
      // Columns are found by name, so the SELECT may list them in any order as long as all seven
      // are present.
      val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
      val _cursorIndexOfOfflineHabitId: Int = getColumnIndexOrThrow(_cursor, "offlineHabitId")
      val _cursorIndexOfOfflineDreamId: Int = getColumnIndexOrThrow(_cursor, "offlineDreamId")
      val _cursorIndexOfIsChecked: Int = getColumnIndexOrThrow(_cursor, "isChecked")
      val _cursorIndexOfOfflineCreatedAt: Int = getColumnIndexOrThrow(_cursor, "offlineCreatedAt")
      val _cursorIndexOfOfflineUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "offlineUpdatedAt")
      val _cursorIndexOfIsDeleted: Int = getColumnIndexOrThrow(_cursor, "isDeleted")
      // Capacity equals the row count, and zero rows yield an empty list.
      val _result: MutableList<DailyStatusEntity> = ArrayList<DailyStatusEntity>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: DailyStatusEntity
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
        // For example, a stored 1 gives isChecked true and a stored 0 gives false.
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
        // isDeleted is decoded the same way; it is returned as data and does not filter the row
        // out.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted)
        _tmpIsDeleted = _tmp_1 != 0
        // Seven values are passed in constructor order; swapping two String arguments would still
        // compile but would put data in the wrong fields.
        _item =
            DailyStatusEntity(_tmpDate,_tmpOfflineHabitId,_tmpOfflineDreamId,_tmpIsChecked,_tmpOfflineCreatedAt,_tmpOfflineUpdatedAt,_tmpIsDeleted)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      // Releasing after the cursor is closed frees the statement for reuse, so this instance must
      // not be called again.
      statement.release()
    }
  }
}
