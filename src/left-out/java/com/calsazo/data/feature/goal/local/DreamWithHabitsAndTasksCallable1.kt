/*
 * Runs one Room query for dream rows inside a database transaction and turns each row into a
 * DreamWithHabitsAndTasks that pairs a DreamEntity with its habit and task lists. The cursor is
 * walked twice. The first pass only gathers distinct dreamId values as keys in two maps. The
 * dataSource's fillHabitsByDreamId and fillTasksByDreamId are then handed those maps, and the
 * second pass builds the entities and attaches the list stored under each row's id. The cursor is
 * closed and the transaction ended in finally blocks on every exit, but the transaction is marked
 * successful only after every row is built.
 */
package com.calsazo.data.feature.goal.local

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import com.calsazo.data.global.local.Converters
import com.calsazo.domain.feature.goal.model.GoalOriginType
import java.util.concurrent.Callable
import kotlin.jvm.internal.k_2
import collection.ArrayMap
import roomutil.DBUtil

/**
 * Holds the data source that supplies the database and the two fill helpers, plus the already
 * bound query; the query stays held for the life of the object and is released only in finalize,
 * not at the end of call().
 */
class DreamWithHabitsAndTasksCallable1(
    private val dataSource: GoalLocalDataSource_Impl,
    private val statement: RoomSQLiteQuery
) : Callable<Any> {
    /**
     * Declared to return Any, so the caller receives an ArrayList<DreamWithHabitsAndTasks> that it
     * has to cast; an empty result set yields an empty list, and the fill helpers are still called
     * with two empty maps.
     */
    override fun call(): Any {
        // The transaction wraps the main query and both fill calls, so all three reads see the
        // same database state.
        GoalLocalDataSource_Impl.getDb(dataSource).beginTransaction()
        try {
            // The cursor is opened inside the outer try, so endTransaction runs even if the query
            // itself throws.
            val cursor: Cursor = DBUtil.query(GoalLocalDataSource_Impl.getDb(dataSource), statement, true)
            try {
                // Every column lookup is done once, before any row is read, and the results are
                // reused for every row in both passes.
                val dreamIdIndex = k_2.o(cursor, "dreamId")
                val discoverDreamSeqIndex = k_2.o(cursor, "discoverDreamSeq")
                val originalFeedDreamSeqIndex =
                    k_2.o(cursor, "originalFeedDreamSeq")
                val originalFeedSeqIndex = k_2.o(cursor, "originalFeedSeq")
                val originalFeedUserSeqIndex =
                    k_2.o(cursor, "originalFeedUserSeq")
                val parentFeedDreamSeqIndex =
                    k_2.o(cursor, "parentFeedDreamSeq")
                val parentFeedSeqIndex = k_2.o(cursor, "parentFeedSeq")
                val parentFeedUserSeqIndex =
                    k_2.o(cursor, "parentFeedUserSeq")
                val originTypeIndex = k_2.o(cursor, "originType")
                val textColorIndex = k_2.o(cursor, "textColor")
                val backgroundColorIndex = k_2.o(cursor, "backgroundColor")
                val categoryIndex = k_2.o(cursor, "category")
                val descriptionIndex = k_2.o(cursor, "description")
                val imageIndex = k_2.o(cursor, "image")
                val encouragingMessageIndex = k_2.o(cursor, "encouragingMessage")
                val noteIndex = k_2.o(cursor, "note")
                val dueDateIndex = k_2.o(cursor, "dueDate")
                val reminderAtIndex = k_2.o(cursor, "reminderAt")
                val accomplishedAtIndex = k_2.o(cursor, "accomplishedAt")
                val isAccomplishedIndex = k_2.o(cursor, "isAccomplished")
                val isFavoriteIndex = k_2.o(cursor, "isFavorite")
                val isActiveIndex = k_2.o(cursor, "isActive")
                val isPrivateIndex = k_2.o(cursor, "isPrivate")
                val isDeletedIndex = k_2.o(cursor, "isDeleted")
                val offlineDeletedAtIndex = k_2.o(cursor, "offlineDeletedAt")
                val offlineCreatedAtIndex = k_2.o(cursor, "offlineCreatedAt")
                val offlineUpdatedAtIndex = k_2.o(cursor, "offlineUpdatedAt")
                val priorityIndex = k_2.o(cursor, "priority")
                // Both maps are keyed by the dreamId string. The same key set goes into each, and
                // each key starts with its own empty list.
                val _collectionHabits = ArrayMap<String, ArrayList<HabitEntity>>()
                val _collectionTasks = ArrayMap<String, ArrayList<TaskEntity>>()
                // First pass: collect the dream ids so related habits and tasks are loaded in bulk
                while (cursor.moveToNext()) {
                    // The containsKey check keeps one list per distinct id. For example, rows with
                    // ids a, b, a leave two keys in each map, not three.
                    val tmpKey = cursor.getString(dreamIdIndex)
                    if (!_collectionHabits.containsKey(tmpKey)) {
                        _collectionHabits.put(tmpKey, ArrayList())
                    }
                    // The id is read again for the tasks map, so after this loop both maps hold
                    // exactly the same keys.
                    val tmpKey_1 = cursor.getString(dreamIdIndex)
                    if (!_collectionTasks.containsKey(tmpKey_1)) {
                        _collectionTasks.put(tmpKey_1, ArrayList())
                    }
                }
                // This rewinds to before the first row; without it the second while loop would
                // start past the end and build nothing.
                cursor.moveToPosition(-1)
                // Called only after every key is in place and before any row is built, so whatever
                // this puts into the lists is already there when they are attached below.
                dataSource.fillHabitsByDreamId(_collectionHabits)
                dataSource.fillTasksByDreamId(_collectionTasks)
                // Presizing to the row count avoids regrowth, because exactly one result element
                // is added per row.
                val _result = ArrayList<DreamWithHabitsAndTasks>(cursor.getCount())
                // Second pass: one DreamEntity per row, in the cursor's order.
                while (cursor.moveToNext()) {
                    val _tmpDreamEntity: DreamEntity
                    val _tmpDreamId: String?
                    if (cursor.isNull(dreamIdIndex)) {
                        _tmpDreamId = null
                    } else {
                        _tmpDreamId = cursor.getString(dreamIdIndex)
                    }
                    val _tmpDiscoverDreamSeq: Long?
                    if (cursor.isNull(discoverDreamSeqIndex)) {
                        _tmpDiscoverDreamSeq = null
                    } else {
                        _tmpDiscoverDreamSeq = cursor.getLong(discoverDreamSeqIndex)
                    }
                    val _tmpOriginalFeedDreamSeq: Long?
                    if (cursor.isNull(originalFeedDreamSeqIndex)) {
                        _tmpOriginalFeedDreamSeq = null
                    } else {
                        _tmpOriginalFeedDreamSeq = cursor.getLong(originalFeedDreamSeqIndex)
                    }
                    val _tmpOriginalFeedSeq: Long?
                    if (cursor.isNull(originalFeedSeqIndex)) {
                        _tmpOriginalFeedSeq = null
                    } else {
                        _tmpOriginalFeedSeq = cursor.getLong(originalFeedSeqIndex)
                    }
                    val _tmpOriginalFeedUserSeq: Long?
                    if (cursor.isNull(originalFeedUserSeqIndex)) {
                        _tmpOriginalFeedUserSeq = null
                    } else {
                        _tmpOriginalFeedUserSeq = cursor.getLong(originalFeedUserSeqIndex)
                    }
                    val _tmpParentFeedDreamSeq: Long?
                    if (cursor.isNull(parentFeedDreamSeqIndex)) {
                        _tmpParentFeedDreamSeq = null
                    } else {
                        _tmpParentFeedDreamSeq = cursor.getLong(parentFeedDreamSeqIndex)
                    }
                    val _tmpParentFeedSeq: Long?
                    if (cursor.isNull(parentFeedSeqIndex)) {
                        _tmpParentFeedSeq = null
                    } else {
                        _tmpParentFeedSeq = cursor.getLong(parentFeedSeqIndex)
                    }
                    val _tmpParentFeedUserSeq: Long?
                    if (cursor.isNull(parentFeedUserSeqIndex)) {
                        _tmpParentFeedUserSeq = null
                    } else {
                        _tmpParentFeedUserSeq = cursor.getLong(parentFeedUserSeqIndex)
                    }
                    val _tmp: String?
                    if (cursor.isNull(originTypeIndex)) {
                        _tmp = null
                    } else {
                        _tmp = cursor.getString(originTypeIndex)
                    }
                    GoalLocalDataSource_Impl.getConverters(dataSource)
                    val _tmpOriginType: GoalOriginType = Converters.toGoalOriginType(_tmp)
                    val _tmpTextColor: String?
                    if (cursor.isNull(textColorIndex)) {
                        _tmpTextColor = null
                    } else {
                        _tmpTextColor = cursor.getString(textColorIndex)
                    }
                    val _tmpBackgroundColor: String?
                    if (cursor.isNull(backgroundColorIndex)) {
                        _tmpBackgroundColor = null
                    } else {
                        _tmpBackgroundColor = cursor.getString(backgroundColorIndex)
                    }
                    val _tmpCategory: String?
                    if (cursor.isNull(categoryIndex)) {
                        _tmpCategory = null
                    } else {
                        _tmpCategory = cursor.getString(categoryIndex)
                    }
                    val _tmpDescription: String?
                    if (cursor.isNull(descriptionIndex)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = cursor.getString(descriptionIndex)
                    }
                    val _tmpImage: String?
                    if (cursor.isNull(imageIndex)) {
                        _tmpImage = null
                    } else {
                        _tmpImage = cursor.getString(imageIndex)
                    }
                    val _tmpEncouragingMessage: String?
                    if (cursor.isNull(encouragingMessageIndex)) {
                        _tmpEncouragingMessage = null
                    } else {
                        _tmpEncouragingMessage = cursor.getString(encouragingMessageIndex)
                    }
                    val _tmpNote: String?
                    if (cursor.isNull(noteIndex)) {
                        _tmpNote = null
                    } else {
                        _tmpNote = cursor.getString(noteIndex)
                    }
                    val _tmpDueDate: String?
                    if (cursor.isNull(dueDateIndex)) {
                        _tmpDueDate = null
                    } else {
                        _tmpDueDate = cursor.getString(dueDateIndex)
                    }
                    val _tmpReminderAt: String?
                    if (cursor.isNull(reminderAtIndex)) {
                        _tmpReminderAt = null
                    } else {
                        _tmpReminderAt = cursor.getString(reminderAtIndex)
                    }
                    val _tmpAccomplishedAt: String?
                    if (cursor.isNull(accomplishedAtIndex)) {
                        _tmpAccomplishedAt = null
                    } else {
                        _tmpAccomplishedAt = cursor.getString(accomplishedAtIndex)
                    }
                    val _tmpIsAccomplished: Boolean
                    // The flag columns are read as integers without a null check, and any non-zero
                    // value counts as true; for example, 0 gives false and 1 or 2 gives true.
                    _tmpIsAccomplished = cursor.getInt(isAccomplishedIndex) != 0
                    val _tmpIsFavorite: Boolean
                    _tmpIsFavorite = cursor.getInt(isFavoriteIndex) != 0
                    val _tmpIsActive: Boolean
                    _tmpIsActive = cursor.getInt(isActiveIndex) != 0
                    val _tmpIsPrivate: Boolean
                    _tmpIsPrivate = cursor.getInt(isPrivateIndex) != 0
                    val _tmpIsDeleted: Boolean
                    _tmpIsDeleted = cursor.getInt(isDeletedIndex) != 0
                    val _tmpOfflineDeletedAt: String?
                    if (cursor.isNull(offlineDeletedAtIndex)) {
                        _tmpOfflineDeletedAt = null
                    } else {
                        _tmpOfflineDeletedAt = cursor.getString(offlineDeletedAtIndex)
                    }
                    val _tmpOfflineCreatedAt: String?
                    if (cursor.isNull(offlineCreatedAtIndex)) {
                        _tmpOfflineCreatedAt = null
                    } else {
                        _tmpOfflineCreatedAt = cursor.getString(offlineCreatedAtIndex)
                    }
                    val _tmpOfflineUpdatedAt: String?
                    if (cursor.isNull(offlineUpdatedAtIndex)) {
                        _tmpOfflineUpdatedAt = null
                    } else {
                        _tmpOfflineUpdatedAt = cursor.getString(offlineUpdatedAtIndex)
                    }
                    val _tmpPriority: Int
                    // Priority is also read without a null check, unlike the nullable columns
                    // above.
                    _tmpPriority = cursor.getInt(priorityIndex)
                    // The arguments are positional, so their order must match the DreamEntity
                    // constructor parameter by parameter.
                    _tmpDreamEntity =
                        DreamEntity(
                            _tmpDreamId,
                            _tmpDiscoverDreamSeq,
                            _tmpOriginalFeedDreamSeq,
                            _tmpOriginalFeedSeq,
                            _tmpOriginalFeedUserSeq,
                            _tmpParentFeedDreamSeq,
                            _tmpParentFeedSeq,
                            _tmpParentFeedUserSeq,
                            _tmpOriginType,
                            _tmpTextColor,
                            _tmpBackgroundColor,
                            _tmpCategory,
                            _tmpDescription,
                            _tmpImage,
                            _tmpEncouragingMessage,
                            _tmpNote,
                            _tmpDueDate,
                            _tmpReminderAt,
                            _tmpAccomplishedAt,
                            _tmpIsAccomplished,
                            _tmpIsFavorite,
                            _tmpIsActive,
                            _tmpIsPrivate,
                            _tmpIsDeleted,
                            _tmpOfflineDeletedAt,
                            _tmpOfflineCreatedAt,
                            _tmpOfflineUpdatedAt,
                            _tmpPriority
                        )
                    val _tmpHabitsCollection: ArrayList<HabitEntity>
                    // Rows with the same dreamId receive the same list instance from the map, not
                    // a copy. If the id has no entry, a fresh empty list is used, so the result
                    // never holds a null list.
                    val _item: ArrayList<HabitEntity>? =
                        _collectionHabits.get(cursor.getString(dreamIdIndex))
                    if (_item != null) {
                        _tmpHabitsCollection = _item
                    } else {
                        _tmpHabitsCollection = ArrayList()
                    }
                    val _tmpTasksCollection: ArrayList<TaskEntity>
                    // The tasks list is chosen by the same rule as the habits list, from the tasks
                    // map filled earlier.
                    val _item_1: ArrayList<TaskEntity>? =
                        _collectionTasks.get(cursor.getString(dreamIdIndex))
                    if (_item_1 != null) {
                        _tmpTasksCollection = _item_1
                    } else {
                        _tmpTasksCollection = ArrayList()
                    }
                    _result.add(
                        DreamWithHabitsAndTasks(
                            _tmpDreamEntity,
                            _tmpHabitsCollection,
                            _tmpTasksCollection
                        )
                    )
                }
                // This is reached only after every row is built. An exception before it leaves the
                // transaction unmarked when endTransaction runs.
                GoalLocalDataSource_Impl.getDb(dataSource).setTransactionSuccessful()
                // Before the list reaches the caller, the inner finally closes the cursor and then
                // the outer finally ends the transaction.
                return _result
            } finally {
                // The cursor is closed before the transaction ends, because the inner finally runs
                // first.
                cursor.close()
            }
        } finally {
            // This runs on every exit from call(), whether it returns or throws, so a transaction
            // is never left open.
            GoalLocalDataSource_Impl.getDb(dataSource).endTransaction()
        }
    }

    /**
     * The bound query is released only here, so repeated call() runs on the same instance all use
     * the same statement.
     */
    fun finalize() {
        statement.release()
    }
}
