/*
 * Binds a HabitEntity into one UPDATE on the habit table that rewrites every column of the row
 * whose habitId equals the entity's own. Room's EntityDeletionOrUpdateAdapter compiles the SQL
 * from createQuery into a statement it reuses, and for each entity to update it calls bind and
 * then executes that statement. Placeholders are numbered from 1 in the order they appear in the
 * SQL, so bind must follow the same column order, with the seventeenth placeholder serving as the
 * WHERE key.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

@Suppress("unchecked_cast")
class HabitUpdateAdapter(
    __db: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<HabitEntity>(__db) {
    /**
     * With OR ABORT, a constraint conflict fails this statement and undoes only its own changes,
     * and the caller gets an error; habitId is written back with its own value, so the key stays
     * the same.
     */
    override fun createQuery(): String =
        "UPDATE OR ABORT `habit` SET `habitId` = ?,`parentDreamId` = ?,`category` = ?,`description` = ?,`note` = ?,`dayOfWeek` = ?,`dueDate` = ?,`reminderTime` = ?,`accomplishedAt` = ?,`isAccomplished` = ?,`isActive` = ?,`isDeleted` = ?,`offlineDeletedAt` = ?,`offlineCreatedAt` = ?,`offlineUpdatedAt` = ?,`priority` = ? WHERE `habitId` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: HabitEntity) {
        if (entity.habitId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.habitId)
        }
        if (entity.parentDreamId == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.parentDreamId)
        }
        if (entity.category == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, entity.category)
        }
        if (entity.description == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, entity.description)
        }
        if (entity.note == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, entity.note)
        }
        if (entity.dayOfWeek == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, entity.dayOfWeek)
        }
        if (entity.dueDate == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, entity.dueDate)
        }
        if (entity.reminderTime == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, entity.reminderTime)
        }
        if (entity.accomplishedAt == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, entity.accomplishedAt)
        }
        // Booleans are stored as integers, 1 for true and 0 for false; for example, isAccomplished
        // true binds 1 at index 10.
        val _tmp = if (entity.isAccomplished) 1L else 0L
        statement.bindLong(10, _tmp)
        val _tmp_1 = if (entity.isActive) 1L else 0L
        statement.bindLong(11, _tmp_1)
        val _tmp_2 = if (entity.isDeleted) 1L else 0L
        statement.bindLong(12, _tmp_2)
        if (entity.offlineDeletedAt == null) {
            statement.bindNull(13)
        } else {
            statement.bindString(13, entity.offlineDeletedAt)
        }
        if (entity.offlineCreatedAt == null) {
            statement.bindNull(14)
        } else {
            statement.bindString(14, entity.offlineCreatedAt)
        }
        if (entity.offlineUpdatedAt == null) {
            statement.bindNull(15)
        } else {
            statement.bindString(15, entity.offlineUpdatedAt)
        }
        // priority goes through toLong because bindLong takes a Long.
        statement.bindLong(16, entity.priority.toLong())
        // habitId is bound a second time for the WHERE clause, so the row written is the one
        // already holding that id; an id that no row has updates nothing and raises no error.
        if (entity.habitId == null) {
            statement.bindNull(17)
        } else {
            statement.bindString(17, entity.habitId)
        }
    }
}
