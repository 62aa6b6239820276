/*
 * Marks a task as deleted without removing its row, by setting the deleted flag and both
 * timestamps on the matching task.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class SoftDeleteTaskStatement(
    db: RoomDatabase,
) : SharedSQLiteStatement(db) {
    /**
     * A NULL bound to the taskId placeholder matches no row, because an = comparison against NULL
     * is never true in SQL.
     */
    override fun createQuery(): String = "UPDATE task SET isDeleted = 1, offlineDeletedAt = ?, offlineUpdatedAt = ? WHERE taskId = ?"
}
