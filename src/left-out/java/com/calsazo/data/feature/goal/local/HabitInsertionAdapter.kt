/*
 * Binds one HabitEntity into an insert-or-replace statement for the habit table, writing each of
 * the sixteen columns from the matching entity property in the order the query lists them. The
 * base adapter works from the query text returned by createQuery and calls bind for each entity it
 * inserts.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class HabitInsertionAdapter(
    db: RoomDatabase,
) : EntityInsertionAdapter<HabitEntity>(db) {
    /**
     * INSERT OR REPLACE means that a new row clashing with an existing row on a primary or unique
     * key deletes the old row and inserts this one, instead of failing the insert.
     */
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `habit` (`habitId`,`parentDreamId`,`category`,`description`,`note`,`dayOfWeek`,`dueDate`,`reminderTime`,`accomplishedAt`,`isAccomplished`,`isActive`,`isDeleted`,`offlineDeletedAt`,`offlineCreatedAt`,`offlineUpdatedAt`,`priority`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Placeholder indexes are 1-based and follow the column list in createQuery, so habitId is 1
     * and priority is 16. Adding a column means shifting every index after it. Each nullable
     * string binds NULL when its value is absent.
     */
    public override fun bind(statement: SupportSQLiteStatement, entity: HabitEntity) {
        val _tmpHabitId: String? = entity.habitId
        if (_tmpHabitId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, _tmpHabitId)
        }
        val _tmpParentDreamId: String? = entity.parentDreamId
        if (_tmpParentDreamId == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, _tmpParentDreamId)
        }
        val _tmpCategory: String? = entity.category
        if (_tmpCategory == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, _tmpCategory)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, _tmpDescription)
        }
        val _tmpNote: String? = entity.note
        if (_tmpNote == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, _tmpNote)
        }
        val _tmpDayOfWeek: String? = entity.dayOfWeek
        if (_tmpDayOfWeek == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, _tmpDayOfWeek)
        }
        val _tmpDueDate: String? = entity.dueDate
        if (_tmpDueDate == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, _tmpDueDate)
        }
        val _tmpReminderTime: String? = entity.reminderTime
        if (_tmpReminderTime == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, _tmpReminderTime)
        }
        val _tmpAccomplishedAt: String? = entity.accomplishedAt
        if (_tmpAccomplishedAt == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, _tmpAccomplishedAt)
        }
        // SQLite has no boolean type, so each flag is stored as an integer, with true bound as 1
        // and false as 0.
        val _tmp: Int = if (entity.isAccomplished) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        val _tmp_1: Int = if (entity.isActive) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(12, _tmp_2.toLong())
        val _tmpOfflineDeletedAt: String? = entity.offlineDeletedAt
        if (_tmpOfflineDeletedAt == null) {
            statement.bindNull(13)
        } else {
            statement.bindString(13, _tmpOfflineDeletedAt)
        }
        val _tmpOfflineCreatedAt: String? = entity.offlineCreatedAt
        if (_tmpOfflineCreatedAt == null) {
            statement.bindNull(14)
        } else {
            statement.bindString(14, _tmpOfflineCreatedAt)
        }
        val _tmpOfflineUpdatedAt: String? = entity.offlineUpdatedAt
        if (_tmpOfflineUpdatedAt == null) {
            statement.bindNull(15)
        } else {
            statement.bindString(15, _tmpOfflineUpdatedAt)
        }
        // priority is a non-null Int widened to Long for bindLong, so this column is never bound
        // as NULL.
        statement.bindLong(16, entity.priority.toLong())
    }
}
