/*
 * Binds a TaskEntity into one UPDATE that rewrites all fifteen columns of the task row whose
 * taskId equals the entity's. Room's EntityDeletionOrUpdateAdapter compiles the SQL from
 * createQuery into a reusable statement, and for each entity it calls bind and then executes it.
 * For that reason bind fills placeholders 1 to 16 in the column order of the SQL, and absent
 * strings bind as NULL.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

@Suppress("unchecked_cast")
class TaskUpdateAdapter(
    __db: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<TaskEntity>(__db) {
    /**
     * UPDATE OR ABORT cancels only this statement's changes on a constraint conflict and reports
     * an error; taskId is rewritten with its own value.
     */
    override fun createQuery(): String =
        "UPDATE OR ABORT `task` SET `taskId` = ?,`parentDreamId` = ?,`category` = ?,`description` = ?,`note` = ?,`dueDate` = ?,`reminderAt` = ?,`accomplishedAt` = ?,`isAccomplished` = ?,`isActive` = ?,`isDeleted` = ?,`offlineDeletedAt` = ?,`offlineCreatedAt` = ?,`offlineUpdatedAt` = ?,`priority` = ? WHERE `taskId` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: TaskEntity) {
        if (entity.taskId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.taskId)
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
        if (entity.dueDate == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, entity.dueDate)
        }
        if (entity.reminderAt == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, entity.reminderAt)
        }
        if (entity.accomplishedAt == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, entity.accomplishedAt)
        }
        // isAccomplished, isActive and isDeleted are stored as 1 or 0 at indexes 9 to 11.
        val _tmp = if (entity.isAccomplished) 1L else 0L
        statement.bindLong(9, _tmp)
        val _tmp_1 = if (entity.isActive) 1L else 0L
        statement.bindLong(10, _tmp_1)
        val _tmp_2 = if (entity.isDeleted) 1L else 0L
        statement.bindLong(11, _tmp_2)
        if (entity.offlineDeletedAt == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12, entity.offlineDeletedAt)
        }
        if (entity.offlineCreatedAt == null) {
            statement.bindNull(13)
        } else {
            statement.bindString(13, entity.offlineCreatedAt)
        }
        if (entity.offlineUpdatedAt == null) {
            statement.bindNull(14)
        } else {
            statement.bindString(14, entity.offlineUpdatedAt)
        }
        // toLong is needed because bindLong takes a Long.
        statement.bindLong(15, entity.priority.toLong())
        // Index 16 repeats taskId for the WHERE clause, so the row written is the one already
        // holding that id; an unknown id changes no rows.
        if (entity.taskId == null) {
            statement.bindNull(16)
        } else {
            statement.bindString(16, entity.taskId)
        }
    }
}
