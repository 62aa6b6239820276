package com.calsazo.data.feature.todo.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

class TodoStatusInsertAdapter extends EntityInsertionAdapter<TodoStatusEntity> {
   final TodoLocalDataSource_Impl dataSource;

   public TodoStatusInsertAdapter(final TodoLocalDataSource_Impl dataSource, final RoomDatabase database) {
      super(database);
      this.dataSource = dataSource;
   }

   @Override
   public final String createQuery() {
      // OR REPLACE makes an insert whose keys are already present overwrite that row instead of
      // failing.
      return "INSERT OR REPLACE INTO `todo_status` (`date`,`parentTodoId`,`checkCount`,`isSkip`,`hasStreakContinued`,`hasStreakIncreased`,`offlineCreatedAt`,`offlineUpdatedAt`,`offlineDeletedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, TodoStatusEntity entity) {
      if (entity.getDate() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, entity.getDate());
      }

      if (entity.getParentTodoId() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.getParentTodoId());
      }

      // checkCount is widened from int to long because bindLong takes a long.
      statement.bindLong(3, (long)entity.getCheckCount());
      // Booleans are stored as 0/1 integers
      int skipFlag = entity.isSkip() ? 1 : 0;
      statement.bindLong(4, (long)skipFlag);
      int streakFlag = entity.getHasStreakContinued() ? 1 : 0;
      statement.bindLong(5, (long)streakFlag);
      // The streakFlag variable is reused here for the sixth column, hasStreakIncreased.
      streakFlag = entity.getHasStreakIncreased() ? 1 : 0;
      statement.bindLong(6, (long)streakFlag);
      // A null string is bound as SQL NULL with bindNull rather than being passed to bindString.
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

      if (entity.getOfflineDeletedAt() == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, entity.getOfflineDeletedAt());
      }

   }
}
