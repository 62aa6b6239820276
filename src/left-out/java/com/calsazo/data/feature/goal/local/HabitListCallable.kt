/*
 * Executes a one-shot query and converts each row into a HabitEntity with sixteen fields. All
 * column positions are resolved by name before the rows are read. Each row then reads twelve
 * nullable text columns with an isNull check, three flag columns as integers where non-zero means
 * true, and priority as a plain integer. The finally block closes the cursor and releases the
 * statement, so cleanup happens even when a lookup or read throws, and an instance may be called
 * only once.
 */
package com.calsazo.data.feature.goal.local

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

internal class HabitListCallable(
    private val dataSource: GoalLocalDataSource_Impl,
    private val statement: RoomSQLiteQuery,
) : Callable<List<HabitEntity>> {
  public override fun call(): List<HabitEntity> {
    // dataSource supplies the database, and the statement must not have been released when call
    // starts.
    val _cursor: Cursor = query(dataSource.__db, this.statement, false, null)
    try {
      // A missing column such as dayOfWeek makes this throw before any row is read, and the
      // finally block still runs.
      val _cursorIndexOfHabitId: Int = getColumnIndexOrThrow(_cursor, "habitId")
      val _cursorIndexOfParentDreamId: Int = getColumnIndexOrThrow(_cursor, "parentDreamId")
      val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category")
      val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
      val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
      val _cursorIndexOfDayOfWeek: Int = getColumnIndexOrThrow(_cursor, "dayOfWeek")
      val _cursorIndexOfDueDate: Int = getColumnIndexOrThrow(_cursor, "dueDate")
      val _cursorIndexOfReminderTime: Int = getColumnIndexOrThrow(_cursor, "reminderTime")
      val _cursorIndexOfAccomplishedAt: Int = getColumnIndexOrThrow(_cursor, "accomplishedAt")
      val _cursorIndexOfIsAccomplished: Int = getColumnIndexOrThrow(_cursor, "isAccomplished")
      val _cursorIndexOfIsActive: Int = getColumnIndexOrThrow(_cursor, "isActive")
      val _cursorIndexOfIsDeleted: Int = getColumnIndexOrThrow(_cursor, "isDeleted")
      val _cursorIndexOfOfflineDeletedAt: Int = getColumnIndexOrThrow(_cursor, "offlineDeletedAt")
      val _cursorIndexOfOfflineCreatedAt: Int = getColumnIndexOrThrow(_cursor, "offlineCreatedAt")
      val _cursorIndexOfOfflineUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "offlineUpdatedAt")
      val _cursorIndexOfPriority: Int = getColumnIndexOrThrow(_cursor, "priority")
      // The list is pre-sized from getCount, and zero rows return an empty list.
      val _result: MutableList<HabitEntity> = ArrayList<HabitEntity>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: HabitEntity
        // Even the id column is read as nullable, so a NULL habitId yields an entity with a null
        // id rather than skipping the row.
        val _tmpHabitId: String?
        if (_cursor.isNull(_cursorIndexOfHabitId)) {
          _tmpHabitId = null
        } else {
          _tmpHabitId = _cursor.getString(_cursorIndexOfHabitId)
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
        // dayOfWeek is read as text and passed through without parsing.
        val _tmpDayOfWeek: String?
        if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
          _tmpDayOfWeek = null
        } else {
          _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek)
        }
        // dueDate, reminderTime and accomplishedAt are kept as the stored strings; no date parsing
        // happens here.
        val _tmpDueDate: String?
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null
        } else {
          _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate)
        }
        val _tmpReminderTime: String?
        if (_cursor.isNull(_cursorIndexOfReminderTime)) {
          _tmpReminderTime = null
        } else {
          _tmpReminderTime = _cursor.getString(_cursorIndexOfReminderTime)
        }
        val _tmpAccomplishedAt: String?
        if (_cursor.isNull(_cursorIndexOfAccomplishedAt)) {
          _tmpAccomplishedAt = null
        } else {
          _tmpAccomplishedAt = _cursor.getString(_cursorIndexOfAccomplishedAt)
        }
        val _tmpIsAccomplished: Boolean
        val _tmp: Int
        // Flags decode 0 to false and any other integer to true; for example, 1 and -1 both give
        // true.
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
        // offlineDeletedAt is read independently of isDeleted, and nothing here checks that the
        // two agree.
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
        // priority is read with getInt and has no isNull check, so this column is expected to hold
        // an integer.
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority)
        // The sixteen positional arguments must stay in HabitEntity's constructor order; adjacent
        // String fields would swap silently if they were reordered.
        _item =
            HabitEntity(_tmpHabitId,_tmpParentDreamId,_tmpCategory,_tmpDescription,_tmpNote,_tmpDayOfWeek,_tmpDueDate,_tmpReminderTime,_tmpAccomplishedAt,_tmpIsAccomplished,_tmpIsActive,_tmpIsDeleted,_tmpOfflineDeletedAt,_tmpOfflineCreatedAt,_tmpOfflineUpdatedAt,_tmpPriority)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      // The statement is released after the cursor is closed and on every exit path, which makes a
      // second call on this instance invalid.
      statement.release()
    }
  }
}
