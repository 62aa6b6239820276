/*
 * Executes a prepared Room query against the data source's database and builds one
 * DreamWithHabitsAndTasks per result row, joining a DreamEntity with its HabitEntity and
 * TaskEntity lists. Both cursor passes run inside a single transaction. The first pass records
 * each distinct dreamId as a map key holding an empty list. The data source's relationship-fetch
 * methods then receive those maps. The second pass converts each row into a DreamEntity and looks
 * its two lists up by the same dreamId. A finally block closes the cursor and releases the
 * statement, so the statement goes back after one call.
 */
package com.calsazo.data.feature.goal.local

import android.database.Cursor
import androidx.collection.ArrayMap
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.calsazo.data.global.local.Converters
import com.calsazo.domain.feature.goal.model.GoalOriginType
import java.util.concurrent.Callable

/**
 * Packages a single query run as a Callable, leaving the choice of thread for call() to its
 * caller; it relies on the data source for the database and the relation fetches.
 */
class DreamsWithHabitsAndTasksQuery2(
    private val dataSource: GoalLocalDataSource_Impl,
    private val __statement: RoomSQLiteQuery
) : Callable<List<DreamWithHabitsAndTasks>> {
  /**
   * Produces one item per cursor row, in cursor order and with duplicate rows kept; an empty
   * result yields an empty list. An exception from a column lookup, the converter or a fetch
   * bypasses setTransactionSuccessful and leaves call() after the transaction ends.
   */
  public override fun call(): List<DreamWithHabitsAndTasks> {
    // Both passes and both fetches run inside this transaction, so dreams and their habits and
    // tasks are read together rather than separately.
    dataSource.__db.beginTransaction()
    try {
      val __cursor: Cursor = DBUtil.query(dataSource.__db, __statement, true)
      try {
        // Column indexes are looked up once, ahead of both loops; getColumnIndexOrThrow throws for
        // a missing name, so the query must return all 28 columns listed here or nothing is read.
        val _cursorIndexOfDreamId: Int = CursorUtil.getColumnIndexOrThrow(__cursor, "dreamId")
        val _cursorIndexOfDiscoverDreamSeq: Int = CursorUtil.getColumnIndexOrThrow(__cursor,
            "discoverDreamSeq")
        val _cursorIndexOfOriginalFeedDreamSeq: Int = CursorUtil.getColumnIndexOrThrow(__cursor,
            "originalFeedDreamSeq")
        val _cursorIndexOfOriginalFeedSeq: Int = CursorUtil.getColumnIndexOrThrow(__cursor,
            "originalFeedSeq")
        val _cursorIndexOfOriginalFeedUserSeq: Int = CursorUtil.getColumnIndexOrThrow(__cursor,
            "originalFeedUserSeq")
        val _cursorIndexOfParentFeedDreamSeq: Int = CursorUtil.getColumnIndexOrThrow(__cursor,
            "parentFeedDreamSeq")
        val _cursorIndexOfParentFeedSeq: Int = CursorUtil.getColumnIndexOrThrow(__cursor,
            "parentFeedSeq")
        val _cursorIndexOfParentFeedUserSeq: Int = CursorUtil.getColumnIndexOrThrow(__cursor,
            "parentFeedUserSeq")
        val _cursorIndexOfOriginType: Int = CursorUtil.getColumnIndexOrThrow(__cursor, "originType")
        val _cursorIndexOfTextColor: Int = CursorUtil.getColumnIndexOrThrow(__cursor, "textColor")
        val _cursorIndexOfBackgroundColor: Int = CursorUtil.getColumnIndexOrThrow(__cursor,
            "backgroundColor")
        val _cursorIndexOfCategory: Int = CursorUtil.getColumnIndexOrThrow(__cursor, "category")
        val _cursorIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(__cursor,
            "description")
        val _cursorIndexOfImage: Int = CursorUtil.getColumnIndexOrThrow(__cursor, "image")
        val _cursorIndexOfEncouragingMessage: Int = CursorUtil.getColumnIndexOrThrow(__cursor,
            "encouragingMessage")
        val _cursorIndexOfNote: Int = CursorUtil.getColumnIndexOrThrow(__cursor, "note")
        val _cursorIndexOfDueDate: Int = CursorUtil.getColumnIndexOrThrow(__cursor, "dueDate")
        val _cursorIndexOfReminderAt: Int = CursorUtil.getColumnIndexOrThrow(__cursor, "reminderAt")
        val _cursorIndexOfAccomplishedAt: Int = CursorUtil.getColumnIndexOrThrow(__cursor,
            "accomplishedAt")
        val _cursorIndexOfIsAccomplished: Int = CursorUtil.getColumnIndexOrThrow(__cursor,
            "isAccomplished")
        val _cursorIndexOfIsFavorite: Int = CursorUtil.getColumnIndexOrThrow(__cursor, "isFavorite")
        val _cursorIndexOfIsActive: Int = CursorUtil.getColumnIndexOrThrow(__cursor, "isActive")
        val _cursorIndexOfIsPrivate: Int = CursorUtil.getColumnIndexOrThrow(__cursor, "isPrivate")
        val _cursorIndexOfIsDeleted: Int = CursorUtil.getColumnIndexOrThrow(__cursor, "isDeleted")
        val _cursorIndexOfOfflineDeletedAt: Int = CursorUtil.getColumnIndexOrThrow(__cursor,
            "offlineDeletedAt")
        val _cursorIndexOfOfflineCreatedAt: Int = CursorUtil.getColumnIndexOrThrow(__cursor,
            "offlineCreatedAt")
        val _cursorIndexOfOfflineUpdatedAt: Int = CursorUtil.getColumnIndexOrThrow(__cursor,
            "offlineUpdatedAt")
        val _cursorIndexOfPriority: Int = CursorUtil.getColumnIndexOrThrow(__cursor, "priority")
        // One dreamId-keyed map per relation; their lists are the ones the returned items end up
        // holding.
        val _collectionHabits: ArrayMap<String, ArrayList<HabitEntity>> = ArrayMap<String,
            ArrayList<HabitEntity>>()
        val _collectionTasks: ArrayMap<String, ArrayList<TaskEntity>> = ArrayMap<String,
            ArrayList<TaskEntity>>()
        // For rows with dreamIds a, a, b each map gets two keys, and the two a rows later share
        // one list object.
        while (__cursor.moveToNext()) {
          val _item_1: String? = __cursor.getString(_cursorIndexOfDreamId)
          // An existing list is kept rather than overwritten, so repeated dreamIds map to a single
          // list.
          if(_collectionHabits.getOrDefault(_item_1, null) == null) {
            _collectionHabits.put(_item_1, ArrayList<HabitEntity>())
          }
          val _item_2: String? = __cursor.getString(_cursorIndexOfDreamId)
          if(_collectionTasks.getOrDefault(_item_2, null) == null) {
            _collectionTasks.put(_item_2, ArrayList<TaskEntity>())
          }
        }
        // Moves back before the first row; skipping this leaves the cursor past the end, the
        // second loop never runs and the result is empty.
        __cursor.moveToPosition(-1)
        // By now every key is present; the second pass pulls each list from these same maps, so
        // the entries these calls place in a list are what the matching item gets.
        dataSource.__fetchRelationshipHabitAsHabitEntity(_collectionHabits)
        dataSource.__fetchRelationshipTaskAsTaskEntity(_collectionTasks)
        // Capacity matches the row count, one item per row.
        val _result: MutableList<DreamWithHabitsAndTasks> =
            ArrayList<DreamWithHabitsAndTasks>(__cursor.getCount())
        while (__cursor.moveToNext()) {
          val _tmpDream: DreamEntity
          val _tmpDreamId: String?
          if (__cursor.isNull(_cursorIndexOfDreamId)) {
            _tmpDreamId = null
          } else {
            _tmpDreamId = __cursor.getString(_cursorIndexOfDreamId)
          }
          val _tmpDiscoverDreamSeq: Long?
          if (__cursor.isNull(_cursorIndexOfDiscoverDreamSeq)) {
            _tmpDiscoverDreamSeq = null
          } else {
            _tmpDiscoverDreamSeq = __cursor.getLong(_cursorIndexOfDiscoverDreamSeq)
          }
          val _tmpOriginalFeedDreamSeq: Long?
          if (__cursor.isNull(_cursorIndexOfOriginalFeedDreamSeq)) {
            _tmpOriginalFeedDreamSeq = null
          } else {
            _tmpOriginalFeedDreamSeq = __cursor.getLong(_cursorIndexOfOriginalFeedDreamSeq)
          }
          val _tmpOriginalFeedSeq: Long?
          if (__cursor.isNull(_cursorIndexOfOriginalFeedSeq)) {
            _tmpOriginalFeedSeq = null
          } else {
            _tmpOriginalFeedSeq = __cursor.getLong(_cursorIndexOfOriginalFeedSeq)
          }
          val _tmpOriginalFeedUserSeq: Long?
          if (__cursor.isNull(_cursorIndexOfOriginalFeedUserSeq)) {
            _tmpOriginalFeedUserSeq = null
          } else {
            _tmpOriginalFeedUserSeq = __cursor.getLong(_cursorIndexOfOriginalFeedUserSeq)
          }
          val _tmpParentFeedDreamSeq: Long?
          if (__cursor.isNull(_cursorIndexOfParentFeedDreamSeq)) {
            _tmpParentFeedDreamSeq = null
          } else {
            _tmpParentFeedDreamSeq = __cursor.getLong(_cursorIndexOfParentFeedDreamSeq)
          }
          val _tmpParentFeedSeq: Long?
          if (__cursor.isNull(_cursorIndexOfParentFeedSeq)) {
            _tmpParentFeedSeq = null
          } else {
            _tmpParentFeedSeq = __cursor.getLong(_cursorIndexOfParentFeedSeq)
          }
          val _tmpParentFeedUserSeq: Long?
          if (__cursor.isNull(_cursorIndexOfParentFeedUserSeq)) {
            _tmpParentFeedUserSeq = null
          } else {
            _tmpParentFeedUserSeq = __cursor.getLong(_cursorIndexOfParentFeedUserSeq)
          }
          // The converter gets a nullable string and chooses the GoalOriginType for null or
          // unrecognised text; an exception from it fails the entire call.
          val _tmpOriginType: GoalOriginType
          val _tmp: String?
          if (__cursor.isNull(_cursorIndexOfOriginType)) {
            _tmp = null
          } else {
            _tmp = __cursor.getString(_cursorIndexOfOriginType)
          }
          _tmpOriginType = Converters.toGoalOriginType(_tmp)
          val _tmpTextColor: String?
          if (__cursor.isNull(_cursorIndexOfTextColor)) {
            _tmpTextColor = null
          } else {
            _tmpTextColor = __cursor.getString(_cursorIndexOfTextColor)
          }
          val _tmpBackgroundColor: String?
          if (__cursor.isNull(_cursorIndexOfBackgroundColor)) {
            _tmpBackgroundColor = null
          } else {
            _tmpBackgroundColor = __cursor.getString(_cursorIndexOfBackgroundColor)
          }
          val _tmpCategory: String?
          if (__cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = __cursor.getString(_cursorIndexOfCategory)
          }
          val _tmpDescription: String?
          if (__cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = __cursor.getString(_cursorIndexOfDescription)
          }
          val _tmpImage: String?
          if (__cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = __cursor.getString(_cursorIndexOfImage)
          }
          val _tmpEncouragingMessage: String?
          if (__cursor.isNull(_cursorIndexOfEncouragingMessage)) {
            _tmpEncouragingMessage = null
          } else {
            _tmpEncouragingMessage = __cursor.getString(_cursorIndexOfEncouragingMessage)
          }
          val _tmpNote: String?
          if (__cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null
          } else {
            _tmpNote = __cursor.getString(_cursorIndexOfNote)
          }
          val _tmpDueDate: String?
          if (__cursor.isNull(_cursorIndexOfDueDate)) {
            _tmpDueDate = null
          } else {
            _tmpDueDate = __cursor.getString(_cursorIndexOfDueDate)
          }
          val _tmpReminderAt: String?
          if (__cursor.isNull(_cursorIndexOfReminderAt)) {
            _tmpReminderAt = null
          } else {
            _tmpReminderAt = __cursor.getString(_cursorIndexOfReminderAt)
          }
          val _tmpAccomplishedAt: String?
          if (__cursor.isNull(_cursorIndexOfAccomplishedAt)) {
            _tmpAccomplishedAt = null
          } else {
            _tmpAccomplishedAt = __cursor.getString(_cursorIndexOfAccomplishedAt)
          }
          // Flags are integer columns read without a null check; nonzero means true, so 1 or 2
          // yields true and only 0 yields false.
          val _tmpIsAccomplished: Boolean
          val _tmp_1: Int
          _tmp_1 = __cursor.getInt(_cursorIndexOfIsAccomplished)
          _tmpIsAccomplished = _tmp_1 != 0
          val _tmpIsFavorite: Boolean
          val _tmp_2: Int
          _tmp_2 = __cursor.getInt(_cursorIndexOfIsFavorite)
          _tmpIsFavorite = _tmp_2 != 0
          val _tmpIsActive: Boolean
          val _tmp_3: Int
          _tmp_3 = __cursor.getInt(_cursorIndexOfIsActive)
          _tmpIsActive = _tmp_3 != 0
          val _tmpIsPrivate: Boolean
          val _tmp_4: Int
          _tmp_4 = __cursor.getInt(_cursorIndexOfIsPrivate)
          _tmpIsPrivate = _tmp_4 != 0
          val _tmpIsDeleted: Boolean
          val _tmp_5: Int
          _tmp_5 = __cursor.getInt(_cursorIndexOfIsDeleted)
          _tmpIsDeleted = _tmp_5 != 0
          val _tmpOfflineDeletedAt: String?
          if (__cursor.isNull(_cursorIndexOfOfflineDeletedAt)) {
            _tmpOfflineDeletedAt = null
          } else {
            _tmpOfflineDeletedAt = __cursor.getString(_cursorIndexOfOfflineDeletedAt)
          }
          val _tmpOfflineCreatedAt: String?
          if (__cursor.isNull(_cursorIndexOfOfflineCreatedAt)) {
            _tmpOfflineCreatedAt = null
          } else {
            _tmpOfflineCreatedAt = __cursor.getString(_cursorIndexOfOfflineCreatedAt)
          }
          val _tmpOfflineUpdatedAt: String?
          if (__cursor.isNull(_cursorIndexOfOfflineUpdatedAt)) {
            _tmpOfflineUpdatedAt = null
          } else {
            _tmpOfflineUpdatedAt = __cursor.getString(_cursorIndexOfOfflineUpdatedAt)
          }
          val _tmpPriority: Int
          _tmpPriority = __cursor.getInt(_cursorIndexOfPriority)
          // The arguments are positional and must match DreamEntity's constructor order; adding a
          // column means an index lookup above, a read here and an argument in the same position.
          _tmpDream = DreamEntity(_tmpDreamId,_tmpDiscoverDreamSeq,_tmpOriginalFeedDreamSeq,_tmpOriginalFeedSeq,_tmpOriginalFeedUserSeq,_tmpParentFeedDreamSeq,_tmpParentFeedSeq,_tmpParentFeedUserSeq,_tmpOriginType,_tmpTextColor,_tmpBackgroundColor,_tmpCategory,_tmpDescription,_tmpImage,_tmpEncouragingMessage,_tmpNote,_tmpDueDate,_tmpReminderAt,_tmpAccomplishedAt,_tmpIsAccomplished,_tmpIsFavorite,_tmpIsActive,_tmpIsPrivate,_tmpIsDeleted,_tmpOfflineDeletedAt,_tmpOfflineCreatedAt,_tmpOfflineUpdatedAt,_tmpPriority)
          val _tmpHabitsCollection: ArrayList<HabitEntity>?
          val _tmpKey: String? = __cursor.getString(_cursorIndexOfDreamId)
          _tmpHabitsCollection = _collectionHabits.getOrDefault(_tmpKey, null)
          val _tmpTasksCollection: ArrayList<TaskEntity>?
          val _tmpKey_1: String? = __cursor.getString(_cursorIndexOfDreamId)
          _tmpTasksCollection = _collectionTasks.getOrDefault(_tmpKey_1, null)
          // The fallback guarantees non-null lists; every row's key was inserted in the first
          // pass, so it matters only if a map lost a key meanwhile.
          val _item: DreamWithHabitsAndTasks = DreamWithHabitsAndTasks(_tmpDream,
              _tmpHabitsCollection ?: ArrayList<HabitEntity>(),
              _tmpTasksCollection ?: ArrayList<TaskEntity>())
          _result.add(_item)
        }
        // Only reached once every row has converted; the outer finally then commits, while any
        // earlier exception leaves the transaction unmarked and it is rolled back.
        dataSource.__db.setTransactionSuccessful()
        return _result
      } finally {
        __cursor.close()
        // release() returns the statement to Room's shared query pool, so this instance is meant
        // to be called once.
        __statement.release()
      }
    } finally {
      // Executes on both return and exception, ending the transaction opened at the start of
      // call().
      dataSource.__db.endTransaction()
    }
  }
}
