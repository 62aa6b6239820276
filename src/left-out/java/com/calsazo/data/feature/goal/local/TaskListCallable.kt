/*
 * Turns every row of a single-use query into a TaskEntity with fifteen fields. Column indexes are
 * looked up by name once. For each row, eleven text columns are read with an isNull guard so SQL
 * NULL stays null, three integer flags become Booleans, and priority is read as an Int. The
 * finally block closes the cursor and releases the statement, so each instance serves one call and
 * cleans up even if reading fails.
 */
package com.calsazo.data.feature.goal.local

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

internal class TaskListCallable(
    private val dataSource: GoalLocalDataSource_Impl,
    private val statement: RoomSQLiteQuery,
) : Callable<List<TaskEntity>> {
  public override fun call(): List<TaskEntity> {
    // Runs the statement on dataSource's database without copying the cursor and without a
    // cancellation signal.
    val _cursor: Cursor = query(dataSource.__db, this.statement, false, null)
    try {
      // Looking up by name lets the query list the columns in any order, but all fifteen must be
      // present or this throws.
      val _cursorIndexOfTaskId: Int = getColumnIndexOrThrow(_cursor, "taskId")
      val _cursorIndexOfParentDreamId: Int = getColumnIndexOrThrow(_cursor, "parentDreamId")
      val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category")
      val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
      val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
      val _cursorIndexOfDueDate: Int = getColumnIndexOrThrow(_cursor, "dueDate")
      // Tasks use reminderAt where habits use reminderTime, and tasks have no dayOfWeek column.
      val _cursorIndexOfReminderAt: Int = getColumnIndexOrThrow(_cursor, "reminderAt")
      val _cursorIndexOfAccomplishedAt: Int = getColumnIndexOrThrow(_cursor, "accomplishedAt")
      val _cursorIndexOfIsAccomplished: Int = getColumnIndexOrThrow(_cursor, "isAccomplished")
      val _cursorIndexOfIsActive: Int = getColumnIndexOrThrow(_cursor, "isActive")
      val _cursorIndexOfIsDeleted: Int = getColumnIndexOrThrow(_cursor, "isDeleted")
      val _cursorIndexOfOfflineDeletedAt: Int = getColumnIndexOrThrow(_cursor, "offlineDeletedAt")
      val _cursorIndexOfOfflineCreatedAt: Int = getColumnIndexOrThrow(_cursor, "offlineCreatedAt")
      val _cursorIndexOfOfflineUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "offlineUpdatedAt")
      val _cursorIndexOfPriority: Int = getColumnIndexOrThrow(_cursor, "priority")
      // The initial capacity comes from getCount, and an empty cursor returns an empty list.
      val _result: MutableList<TaskEntity> = ArrayList<TaskEntity>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: TaskEntity
        // taskId may be NULL in the row, and it is then passed on as null.
        val _tmpTaskId: String?
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId)
        }
        val _tmpParentDreamId: String?
        if (_cursor.isNull(_cursorIndexOfParentDreamId)) {
          _tmpParentDreamId = null
        } else {
          _tmpParentDreamId = _cursor.getString(_cursorIndexOfParentDreamId)
        }
        val _tmpCategory: String?
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory)
        }
        val _tmpDescription: String?
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
        }
        val _tmpNote: String?
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote)
        }
        // Date and time columns are returned as the stored strings without parsing.
        val _tmpDueDate: String?
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null
        } else {
          _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate)
        }
        val _tmpReminderAt: String?
        if (_cursor.isNull(_cursorIndexOfReminderAt)) {
          _tmpReminderAt = null
        } else {
          _tmpReminderAt = _cursor.getString(_cursorIndexOfReminderAt)
        }
        val _tmpAccomplishedAt: String?
        if (_cursor.isNull(_cursorIndexOfAccomplishedAt)) {
          _tmpAccomplishedAt = null
        } else {
          _tmpAccomplishedAt = _cursor.getString(_cursorIndexOfAccomplishedAt)
        }
        val _tmpIsAccomplished: Boolean
        val _tmp: Int
        // 0 becomes false and every non-zero value becomes true; for example, isAccomplished
        // stored as 1 reads as true.
        _tmp = _cursor.getInt(_cursorIndexOfIsAccomplished)
        _tmpIsAccomplished = _tmp != 0
        val _tmpIsActive: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive)
        _tmpIsActive = _tmp_1 != 0
        val _tmpIsDeleted: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted)
        _tmpIsDeleted = _tmp_2 != 0
        val _tmpOfflineDeletedAt: String?
        if (_cursor.isNull(_cursorIndexOfOfflineDeletedAt)) {
          _tmpOfflineDeletedAt = null
        } else {
          _tmpOfflineDeletedAt = _cursor.getString(_cursorIndexOfOfflineDeletedAt)
        }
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
        val _tmpPriority: Int
        // Unlike the text columns, priority is read directly with getInt and has no isNull check.
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority)
        // The fifteen arguments follow TaskEntity's constructor order, which matches the column
        // list of the task insert.
        _item =
            TaskEntity(_tmpTaskId,_tmpParentDreamId,_tmpCategory,_tmpDescription,_tmpNote,_tmpDueDate,_tmpReminderAt,_tmpAccomplishedAt,_tmpIsAccomplished,_tmpIsActive,_tmpIsDeleted,_tmpOfflineDeletedAt,_tmpOfflineCreatedAt,_tmpOfflineUpdatedAt,_tmpPriority)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      // The statement is released after the cursor is closed, even when an exception propagates,
      // so the instance must not be called twice.
      statement.release()
    }
  }
}
