/*
 * Writes DailyStatusEntity objects into daily_status with INSERT OR REPLACE, so a row that
 * conflicts with an existing key or unique constraint replaces the old row instead of failing. The
 * base adapter runs the SQL from createQuery and calls bind for each entity, filling the seven
 * placeholders in the same order as the column list.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class DailyStatusEntityInsertionAdapter(
    database: RoomDatabase,
) : EntityInsertionAdapter<DailyStatusEntity>(
    database
) {
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `daily_status` (`date`,`offlineHabitId`,`offlineDreamId`,`isChecked`,`offlineCreatedAt`,`offlineUpdatedAt`,`isDeleted`) VALUES (?,?,?,?,?,?,?)"

  public override fun bind(statement: SupportSQLiteStatement, entity: DailyStatusEntity) {
    // A nullable string is bound as SQL NULL when it is absent, and otherwise as text at its
    // 1-based position.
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
    // Booleans are stored as 1 or 0, the same encoding the list readers turn back into Booleans
    // with a non-zero test.
    val _tmp: Int = if (entity.isChecked) 1 else 0
    statement.bindLong(4, _tmp.toLong())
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
    val _tmp_1: Int = if (entity.isDeleted) 1 else 0
    statement.bindLong(7, _tmp_1.toLong())
  }
}
