package com.calsazo.data.feature.todo.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import z4.SupportSQLiteStatement;

class TodoStatusInsertAdapter extends EntityInsertionAdapter<TodoStatusEntity> {
   final TodoLocalDataSource_Impl dataSource;

   public TodoStatusInsertAdapter(final TodoLocalDataSource_Impl dataSource, final RoomDatabase database) {
      super(database);
      this.dataSource = dataSource;
   }

   @Override
   public final String createQuery() {
      // OR REPLACE means a row that clashes on a unique key is overwritten instead of failing the
      // insert. The column order fixes bind indexes 1 to 9 below.
      return "INSERT OR REPLACE INTO `todo_status` (`date`,`parentTodoId`,`checkCount`,`isSkip`,`hasStreakContinued`,`hasStreakIncreased`,`offlineCreatedAt`,`offlineUpdatedAt`,`offlineDeletedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, TodoStatusEntity entity) {
      // Each nullable field binds SQL NULL when absent. checkCount and the three flags always bind
      // a value.
      if (entity.getDate() == null) {
         statement.bindNull(1);
      } else {
         statement.P(entity.getDate(), 1);
      }

      if (entity.getParentTodoId() == null) {
         statement.bindNull(2);
      } else {
         statement.P(entity.getParentTodoId(), 2);
      }

      statement.D((long)entity.getCheckCount(), 3);
      // Booleans are stored as 0/1 integers
      int skipFlag = entity.isSkip() ? 1 : 0;
      statement.D((long)skipFlag, 4);
      int streakFlag = entity.getHasStreakContinued() ? 1 : 0;
      statement.D((long)streakFlag, 5);
      // streakFlag is reused for column 6. Column 5 was already bound, so reassigning the variable
      // leaves it unchanged.
      streakFlag = entity.getHasStreakIncreased() ? 1 : 0;
      statement.D((long)streakFlag, 6);
      if (entity.getOfflineCreatedAt() == null) {
         statement.bindNull(7);
      } else {
         statement.P(entity.getOfflineCreatedAt(), 7);
      }

      if (entity.getOfflineUpdatedAt() == null) {
         statement.bindNull(8);
      } else {
         statement.P(entity.getOfflineUpdatedAt(), 8);
      }

      if (entity.getOfflineDeletedAt() == null) {
         statement.bindNull(9);
      } else {
         statement.P(entity.getOfflineDeletedAt(), 9);
      }

   }
}
