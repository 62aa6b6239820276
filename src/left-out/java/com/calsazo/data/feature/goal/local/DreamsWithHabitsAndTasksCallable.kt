/*
 * Loads each dream row returned by the given query together with its habits and tasks, all inside
 * one transaction. call() reads the cursor once and groups the rows into two maps of empty lists
 * keyed by dreamId. It hands both maps to the data source so it can fill the lists, then rewinds
 * and reads the cursor a second time. On that pass it builds a DreamEntity for each row and pairs
 * it with the lists stored under that row's id. This object owns the statement and releases it
 * only when it is finalized, so call() can run more than once with the same bound query.
 */
package com.calsazo.data.feature.goal.local

import android.database.Cursor

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import com.calsazo.data.global.local.Converters
import com.calsazo.domain.feature.goal.model.GoalOriginType

import java.util.concurrent.Callable

/**
 * The statement must return a dreamId column plus every dream column read below; dataSource
 * provides the bulk loaders that fill the grouped lists.
 */
internal class DreamsWithHabitsAndTasksCallable(
    private val dataSource: GoalLocalDataSource_Impl,
    private val `__db`: RoomDatabase,
    private val statement: RoomSQLiteQuery,
) : Callable<List<DreamWithHabitsAndTasks>> {
    public override fun call(): List<DreamWithHabitsAndTasks> {
        // The dream query and both fill calls run inside this single transaction rather than as
        // three separate reads.
        `__db`.beginTransaction()
        try {
            // The cursor is opened inside the transaction and closed by the inner finally before
            // endTransaction runs.
            val _cursor: Cursor = query(`__db`, statement, true)
            try {
                // Each column index is looked up once, by name, before any row is read. If a
                // column is missing, this throws IllegalArgumentException, and the outer finally
                // still ends the transaction without marking it successful.
                val _cursorIndexOfDreamId: Int = getColumnIndexOrThrow(_cursor, "dreamId")
                val _cursorIndexOfDiscoverDreamSeq: Int = getColumnIndexOrThrow(_cursor,
                    "discoverDreamSeq")
                val _cursorIndexOfOriginalFeedDreamSeq: Int = getColumnIndexOrThrow(_cursor,
                    "originalFeedDreamSeq")
                val _cursorIndexOfOriginalFeedSeq: Int = getColumnIndexOrThrow(_cursor,
                    "originalFeedSeq")
                val _cursorIndexOfOriginalFeedUserSeq: Int = getColumnIndexOrThrow(_cursor,
                    "originalFeedUserSeq")
                val _cursorIndexOfParentFeedDreamSeq: Int = getColumnIndexOrThrow(_cursor,
                    "parentFeedDreamSeq")
                val _cursorIndexOfParentFeedSeq: Int = getColumnIndexOrThrow(_cursor, "parentFeedSeq")
                val _cursorIndexOfParentFeedUserSeq: Int = getColumnIndexOrThrow(_cursor,
                    "parentFeedUserSeq")
                val _cursorIndexOfOriginType: Int = getColumnIndexOrThrow(_cursor, "originType")
                val _cursorIndexOfTextColor: Int = getColumnIndexOrThrow(_cursor, "textColor")
                val _cursorIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_cursor,
                    "backgroundColor")
                val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category")
                val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
                val _cursorIndexOfImage: Int = getColumnIndexOrThrow(_cursor, "image")
                val _cursorIndexOfEncouragingMessage: Int = getColumnIndexOrThrow(_cursor,
                    "encouragingMessage")
                val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
                val _cursorIndexOfDueDate: Int = getColumnIndexOrThrow(_cursor, "dueDate")
                val _cursorIndexOfReminderAt: Int = getColumnIndexOrThrow(_cursor, "reminderAt")
                val _cursorIndexOfAccomplishedAt: Int = getColumnIndexOrThrow(_cursor,
                    "accomplishedAt")
                val _cursorIndexOfIsAccomplished: Int = getColumnIndexOrThrow(_cursor,
                    "isAccomplished")
                val _cursorIndexOfIsFavorite: Int = getColumnIndexOrThrow(_cursor, "isFavorite")
                val _cursorIndexOfIsActive: Int = getColumnIndexOrThrow(_cursor, "isActive")
                val _cursorIndexOfIsPrivate: Int = getColumnIndexOrThrow(_cursor, "isPrivate")
                val _cursorIndexOfIsDeleted: Int = getColumnIndexOrThrow(_cursor, "isDeleted")
                val _cursorIndexOfOfflineDeletedAt: Int = getColumnIndexOrThrow(_cursor,
                    "offlineDeletedAt")
                val _cursorIndexOfOfflineCreatedAt: Int = getColumnIndexOrThrow(_cursor,
                    "offlineCreatedAt")
                val _cursorIndexOfOfflineUpdatedAt: Int = getColumnIndexOrThrow(_cursor,
                    "offlineUpdatedAt")
                val _cursorIndexOfPriority: Int = getColumnIndexOrThrow(_cursor, "priority")
                // There is one list per distinct dreamId, so several rows with the same id share a
                // single entry and later receive the same list object.
                val _collectionHabits: ArrayMap<String, ArrayList<HabitEntity>> =
                    ArrayMap<String, ArrayList<HabitEntity>>()
                val _collectionTasks: ArrayMap<String, ArrayList<TaskEntity>> =
                    ArrayMap<String, ArrayList<TaskEntity>>()
                // First pass collects the dream ids so related habits and tasks can be loaded in bulk.
                while (_cursor.moveToNext()) {
                    val _tmpKey: String = _cursor.getString(_cursorIndexOfDreamId)
                    var _tmpHabits: ArrayList<HabitEntity>? = _collectionHabits[_tmpKey]
                    // Only the first row with a given id creates its list, and later rows with
                    // that id leave it as it is. For example, rows with ids a, b, a leave exactly
                    // two entries in each map.
                    if (_tmpHabits == null) {
                        _tmpHabits = ArrayList<HabitEntity>()
                        _collectionHabits.put(_tmpKey, _tmpHabits)
                    }
                    val _tmpKey_1: String = _cursor.getString(_cursorIndexOfDreamId)
                    var _tmpTasks: ArrayList<TaskEntity>? = _collectionTasks[_tmpKey_1]
                    if (_tmpTasks == null) {
                        _tmpTasks = ArrayList<TaskEntity>()
                        _collectionTasks.put(_tmpKey_1, _tmpTasks)
                    }
                }
                // This rewinds to before the first row so the second loop's first moveToNext lands
                // on row 0. Without it, the second loop would read nothing and the result would be
                // empty.
                _cursor.moveToPosition(-1)
                // The lists stored in these maps are the same objects looked up in the second
                // pass, so whatever these calls add to them ends up in the returned items. If the
                // cursor is empty, both maps are empty when they are passed here.
                dataSource.fillHabitsByDreamId(_collectionHabits)
                dataSource.fillTasksByDreamId(_collectionTasks)
                // The capacity is the row count because exactly one result item is added per row.
                val _result: MutableList<DreamWithHabitsAndTasks> =
                    ArrayList<DreamWithHabitsAndTasks>(_cursor.getCount())
                while (_cursor.moveToNext()) {
                    val _item: DreamEntity
                    val _tmpDreamId: String?
                    if (_cursor.isNull(_cursorIndexOfDreamId)) {
                        _tmpDreamId = null
                    } else {
                        _tmpDreamId = _cursor.getString(_cursorIndexOfDreamId)
                    }
                    val _tmpDiscoverDreamSeq: Long?
                    if (_cursor.isNull(_cursorIndexOfDiscoverDreamSeq)) {
                        _tmpDiscoverDreamSeq = null
                    } else {
                        _tmpDiscoverDreamSeq = _cursor.getLong(_cursorIndexOfDiscoverDreamSeq)
                    }
                    val _tmpOriginalFeedDreamSeq: Long?
                    if (_cursor.isNull(_cursorIndexOfOriginalFeedDreamSeq)) {
                        _tmpOriginalFeedDreamSeq = null
                    } else {
                        _tmpOriginalFeedDreamSeq = _cursor.getLong(_cursorIndexOfOriginalFeedDreamSeq)
                    }
                    val _tmpOriginalFeedSeq: Long?
                    if (_cursor.isNull(_cursorIndexOfOriginalFeedSeq)) {
                        _tmpOriginalFeedSeq = null
                    } else {
                        _tmpOriginalFeedSeq = _cursor.getLong(_cursorIndexOfOriginalFeedSeq)
                    }
                    val _tmpOriginalFeedUserSeq: Long?
                    if (_cursor.isNull(_cursorIndexOfOriginalFeedUserSeq)) {
                        _tmpOriginalFeedUserSeq = null
                    } else {
                        _tmpOriginalFeedUserSeq = _cursor.getLong(_cursorIndexOfOriginalFeedUserSeq)
                    }
                    val _tmpParentFeedDreamSeq: Long?
                    if (_cursor.isNull(_cursorIndexOfParentFeedDreamSeq)) {
                        _tmpParentFeedDreamSeq = null
                    } else {
                        _tmpParentFeedDreamSeq = _cursor.getLong(_cursorIndexOfParentFeedDreamSeq)
                    }
                    val _tmpParentFeedSeq: Long?
                    if (_cursor.isNull(_cursorIndexOfParentFeedSeq)) {
                        _tmpParentFeedSeq = null
                    } else {
                        _tmpParentFeedSeq = _cursor.getLong(_cursorIndexOfParentFeedSeq)
                    }
                    val _tmpParentFeedUserSeq: Long?
                    if (_cursor.isNull(_cursorIndexOfParentFeedUserSeq)) {
                        _tmpParentFeedUserSeq = null
                    } else {
                        _tmpParentFeedUserSeq = _cursor.getLong(_cursorIndexOfParentFeedUserSeq)
                    }
                    val _tmpOriginType: String?
                    if (_cursor.isNull(_cursorIndexOfOriginType)) {
                        _tmpOriginType = null
                    } else {
                        _tmpOriginType = _cursor.getString(_cursorIndexOfOriginType)
                    }
                    // The raw origin text, which may be null, is mapped to the enum by the shared
                    // converter, and that converter decides how unknown or null text is treated.
                    val _tmpOriginType_1: GoalOriginType? = Converters.toGoalOriginType(_tmpOriginType)
                    val _tmpTextColor: String?
                    if (_cursor.isNull(_cursorIndexOfTextColor)) {
                        _tmpTextColor = null
                    } else {
                        _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor)
                    }
                    val _tmpBackgroundColor: String?
                    if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                        _tmpBackgroundColor = null
                    } else {
                        _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor)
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
                    val _tmpImage: String?
                    if (_cursor.isNull(_cursorIndexOfImage)) {
                        _tmpImage = null
                    } else {
                        _tmpImage = _cursor.getString(_cursorIndexOfImage)
                    }
                    val _tmpEncouragingMessage: String?
                    if (_cursor.isNull(_cursorIndexOfEncouragingMessage)) {
                        _tmpEncouragingMessage = null
                    } else {
                        _tmpEncouragingMessage = _cursor.getString(_cursorIndexOfEncouragingMessage)
                    }
                    val _tmpNote: String?
                    if (_cursor.isNull(_cursorIndexOfNote)) {
                        _tmpNote = null
                    } else {
                        _tmpNote = _cursor.getString(_cursorIndexOfNote)
                    }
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
                    // Boolean columns are stored as integers, and any non-zero value reads as
                    // true. So 1 and 2 both give true, and only 0 gives false.
                    val _tmpIsAccomplished: Boolean
                    val _tmp: Int = _cursor.getInt(_cursorIndexOfIsAccomplished)
                    _tmpIsAccomplished = _tmp != 0
                    val _tmpIsFavorite: Boolean
                    val _tmp_1: Int = _cursor.getInt(_cursorIndexOfIsFavorite)
                    _tmpIsFavorite = _tmp_1 != 0
                    val _tmpIsActive: Boolean
                    val _tmp_2: Int = _cursor.getInt(_cursorIndexOfIsActive)
                    _tmpIsActive = _tmp_2 != 0
                    val _tmpIsPrivate: Boolean
                    val _tmp_3: Int = _cursor.getInt(_cursorIndexOfIsPrivate)
                    _tmpIsPrivate = _tmp_3 != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_4: Int = _cursor.getInt(_cursorIndexOfIsDeleted)
                    _tmpIsDeleted = _tmp_4 != 0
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
                    // priority is read as a plain Int with no null check, unlike the nullable
                    // columns above.
                    val _tmpPriority: Int = _cursor.getInt(_cursorIndexOfPriority)
                    // The arguments are positional, so their order must match the DreamEntity
                    // constructor exactly. Adding or reordering a column means changing both this
                    // call and the index lookups above.
                    _item =
                        DreamEntity(_tmpDreamId,_tmpDiscoverDreamSeq,_tmpOriginalFeedDreamSeq,_tmpOriginalFeedSeq,_tmpOriginalFeedUserSeq,_tmpParentFeedDreamSeq,_tmpParentFeedSeq,_tmpParentFeedUserSeq,_tmpOriginType_1,_tmpTextColor,_tmpBackgroundColor,_tmpCategory,_tmpDescription,_tmpImage,_tmpEncouragingMessage,_tmpNote,_tmpDueDate,_tmpReminderAt,_tmpAccomplishedAt,_tmpIsAccomplished,_tmpIsFavorite,_tmpIsActive,_tmpIsPrivate,_tmpIsDeleted,_tmpOfflineDeletedAt,_tmpOfflineCreatedAt,_tmpOfflineUpdatedAt,_tmpPriority)
                    val _tmpHabitsCollection: MutableList<HabitEntity>
                    // The id is read again for this row to find the lists grouped in the first
                    // pass. The empty-list fallback means each result always carries non-null
                    // habit and task lists, even when no entry is found.
                    val _tmpKey_2: String = _cursor.getString(_cursorIndexOfDreamId)
                    val _tmp_5: ArrayList<HabitEntity>? = _collectionHabits[_tmpKey_2]
                    if (_tmp_5 != null) {
                        _tmpHabitsCollection = _tmp_5
                    } else {
                        _tmpHabitsCollection = ArrayList<HabitEntity>()
                    }
                    val _tmpTasksCollection: MutableList<TaskEntity>
                    val _tmpKey_3: String = _cursor.getString(_cursorIndexOfDreamId)
                    val _tmp_6: ArrayList<TaskEntity>? = _collectionTasks[_tmpKey_3]
                    if (_tmp_6 != null) {
                        _tmpTasksCollection = _tmp_6
                    } else {
                        _tmpTasksCollection = ArrayList<TaskEntity>()
                    }
                    // Results whose rows share a dreamId hold the same list instances, so changing
                    // one result's habits or tasks also changes the other's.
                    _result.add(DreamWithHabitsAndTasks(_item,_tmpHabitsCollection,_tmpTasksCollection))
                }
                val _tmpResult: List<DreamWithHabitsAndTasks> = _result
                // The transaction is marked successful only after every row has been built. Any
                // exception before this point makes endTransaction finish it unsuccessfully.
                `__db`.setTransactionSuccessful()
                return _tmpResult
            } finally {
                // Closing here, in the inner finally, happens before the transaction ends, whether
                // the read succeeded or threw.
                _cursor.close()
            }
        } finally {
            `__db`.endTransaction()
        }
    }

    /**
     * The query goes back to its pool only when this object is garbage-collected, not after
     * call(), so its bound arguments remain available for repeated calls on the same instance.
     */
    protected fun finalize() {
        statement.release()
    }
}
