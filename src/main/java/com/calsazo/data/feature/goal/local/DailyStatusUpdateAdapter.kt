/*
 * Binds a DailyStatusEntity into one UPDATE that rewrites all seven columns of the daily_status
 * row keyed by the pair of date and offlineHabitId. Room's update adapter compiles createQuery
 * once and calls bind before each execution, filling placeholders 1 to 9 in the order they appear
 * in the SQL.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

@Suppress("unchecked_cast")
class DailyStatusUpdateAdapter(
    __db: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<DailyStatusEntity>(__db) {
    override fun createQuery(): String =
        "UPDATE OR ABORT `daily_status` SET `date` = ?,`offlineHabitId` = ?,`offlineDreamId` = ?,`isChecked` = ?,`offlineCreatedAt` = ?,`offlineUpdatedAt` = ?,`isDeleted` = ? WHERE `date` = ? AND `offlineHabitId` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: DailyStatusEntity) {
        if (entity.date == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.date)
        }
        if (entity.offlineHabitId == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.offlineHabitId)
        }
        if (entity.offlineDreamId == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, entity.offlineDreamId)
        }
        // isChecked and, further down, isDeleted are stored as 1 or 0.
        val _tmp = if (entity.isChecked) 1L else 0L
        statement.bindLong(4, _tmp)
        if (entity.offlineCreatedAt == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, entity.offlineCreatedAt)
        }
        if (entity.offlineUpdatedAt == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, entity.offlineUpdatedAt)
        }
        val _tmp_1 = if (entity.isDeleted) 1L else 0L
        statement.bindLong(7, _tmp_1)
        // Indexes 8 and 9 repeat date and offlineHabitId for the composite WHERE key, so a row
        // matches only when both agree; for example, the same habit on another date is left
        // untouched.
        if (entity.date == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, entity.date)
        }
        if (entity.offlineHabitId == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, entity.offlineHabitId)
        }
    }
}
