/*
 * Inserts TaskEntity objects into the task table with INSERT OR REPLACE, so a conflicting row is
 * replaced instead of raising a constraint error. The SQL names fifteen columns with fifteen
 * placeholders, and bind fills them by 1-based position from the entity's fields. Adding or
 * reordering a column therefore means changing the column list, the placeholder count and every
 * bind index together.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class TaskEntityInsertionAdapter(
    database: RoomDatabase,
) : EntityInsertionAdapter<TaskEntity>(
    database
) {
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `task` (`taskId`,`parentDreamId`,`category`,`description`,`note`,`dueDate`,`reminderAt`,`accomplishedAt`,`isAccomplished`,`isActive`,`isDeleted`,`offlineDeletedAt`,`offlineCreatedAt`,`offlineUpdatedAt`,`priority`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  public override fun bind(statement: SupportSQLiteStatement, entity: TaskEntity) {
    // Each nullable String binds NULL when absent, and its index must equal the column's place in
    // createQuery; for example, taskId is 1 and parentDreamId is 2.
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
    // The three flags are written as 1 for true and 0 for false, at positions 9 to 11.
    val _tmp: Int = if (entity.isAccomplished) 1 else 0
    statement.bindLong(9, _tmp.toLong())
    val _tmp_1: Int = if (entity.isActive) 1 else 0
    statement.bindLong(10, _tmp_1.toLong())
    val _tmp_2: Int = if (entity.isDeleted) 1 else 0
    statement.bindLong(11, _tmp_2.toLong())
    // offlineDeletedAt is bound on its own and is not tied to isDeleted here.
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
    // priority is non-null and is bound as a long at the last position, 15.
    statement.bindLong(15, entity.priority.toLong())
  }
}
