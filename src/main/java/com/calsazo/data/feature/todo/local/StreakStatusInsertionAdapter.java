/*
 * Binds a StreakStatusEntity to an INSERT OR REPLACE statement on the streak_status table, filling
 * its eight positional parameters from the entity's fields.
 */
package com.calsazo.data.feature.todo.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room prepares the statement from createQuery and calls bind once for each entity inserted.
 */
class StreakStatusInsertionAdapter extends EntityInsertionAdapter {
    final TodoLocalDataSource_Impl dataSource;

    public StreakStatusInsertionAdapter(TodoLocalDataSource_Impl dataSource, RoomDatabase database) {
        super(database);
        this.dataSource = dataSource;
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes an insert that conflicts on a unique or primary key replace the
        // existing row instead of failing.
        return "INSERT OR REPLACE INTO `streak_status` (`date`,`streakType`,`isActiveHabitExist`,`isThisDayContinue`,`isStreak`,`offlineDeletedAt`,`offlineCreatedAt`,`offlineUpdatedAt`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Parameter indexes 1 to 8 follow the column list in createQuery, so reordering one side
        // requires reordering the other.
        StreakStatusEntity entity = (StreakStatusEntity) value;
        // Null strings go through bindNull because bindString rejects null.
        if (entity.getDate() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getDate());
        }
        if (entity.getStreakType() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getStreakType());
        }
        // Booleans are stored as integers: true binds 1, false binds 0.
        statement.bindLong(3, (long) (entity.isActiveHabitExist() ? 1 : 0));
        statement.bindLong(4, (long) (entity.isThisDayContinue() ? 1 : 0));
        statement.bindLong(5, (long) (entity.isStreak() ? 1 : 0));
        if (entity.getOfflineDeletedAt() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getOfflineDeletedAt());
        }
        if (entity.getOfflineCreatedAt() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getOfflineCreatedAt());
        }
        if (entity.getOfflineUpdatedAt() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getOfflineUpdatedAt());
        }
    }
}
