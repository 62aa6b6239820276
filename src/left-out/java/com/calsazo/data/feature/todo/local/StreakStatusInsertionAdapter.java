package com.calsazo.data.feature.todo.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import sqlite.BindableStatement;

/**
 * Binds a StreakStatusEntity to the insert statement. A row whose key already exists is replaced,
 * not rejected.
 */
class StreakStatusInsertionAdapter extends EntityInsertionAdapter {
    final TodoLocalDataSource_Impl dataSource;

    public StreakStatusInsertionAdapter(TodoLocalDataSource_Impl dataSource, RoomDatabase database) {
        super(database);
        this.dataSource = dataSource;
    }

    @Override
    public final String createQuery() {
        // Placeholders 1 to 8 follow this column list, so reordering columns means renumbering
        // every bind call below.
        return "INSERT OR REPLACE INTO `streak_status` (`date`,`streakType`,`isActiveHabitExist`,`isThisDayContinue`,`isStreak`,`offlineDeletedAt`,`offlineCreatedAt`,`offlineUpdatedAt`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(BindableStatement statement, Object value) {
        StreakStatusEntity entity = (StreakStatusEntity) value;
        // Null strings are stored as SQL NULL. bindString takes the value first and the position
        // second.
        if (entity.getDate() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(entity.getDate(), 1);
        }
        if (entity.getStreakType() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(entity.getStreakType(), 2);
        }
        // Booleans are stored as 1 for true and 0 for false.
        statement.bindLong((long) (entity.isActiveHabitExist() ? 1 : 0), 3);
        statement.bindLong((long) (entity.isThisDayContinue() ? 1 : 0), 4);
        statement.bindLong((long) (entity.isStreak() ? 1 : 0), 5);
        if (entity.getOfflineDeletedAt() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(entity.getOfflineDeletedAt(), 6);
        }
        if (entity.getOfflineCreatedAt() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(entity.getOfflineCreatedAt(), 7);
        }
        if (entity.getOfflineUpdatedAt() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(entity.getOfflineUpdatedAt(), 8);
        }
    }
}
