package com.calsazo.data.feature.todo.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class TodoLocalDataSource_Impl$2 extends EntityInsertionAdapter {
    /**
     * Enclosing data source; neither method here reads it.
     */
    final TodoLocalDataSource_Impl this$0;

    public TodoLocalDataSource_Impl$2(final TodoLocalDataSource_Impl this$0, final RoomDatabase database) {
        super(database);
        this.this$0 = this$0;
    }
    
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `todo` (`todoId`,`parentGoalId`,`routineType`,`ascOrder`,`ascOrderInGoal`,`description`,`completionEndDate`,`note`,`color`,`intervalReminderTimes`,`oneTimeReminderAt`,`accomplishedAt`,`offlineCreatedAt`,`offlineDeletedAt`,`offlineUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    
    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object o) {
        final TodoEntity todoEntity = (TodoEntity)o;
        // Each nullable text getter binds SQL NULL when it returns null and the string otherwise.
        if (todoEntity.getTodoId() == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, todoEntity.getTodoId());
        }
        if (todoEntity.getParentGoalId() == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, todoEntity.getParentGoalId());
        }
        if (todoEntity.getRoutineType() == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, todoEntity.getRoutineType());
        }
        // Both order fields skip the null check and are bound as longs at 4 and 5.
        statement.bindLong(4, todoEntity.getAscOrder());
        statement.bindLong(5, todoEntity.getAscOrderInGoal());
        if (todoEntity.getDescription() == null) {
            statement.bindNull(6);
        }
        else {
            statement.bindString(6, todoEntity.getDescription());
        }
        if (todoEntity.getCompletionEndDate() == null) {
            statement.bindNull(7);
        }
        else {
            statement.bindString(7, todoEntity.getCompletionEndDate());
        }
        if (todoEntity.getNote() == null) {
            statement.bindNull(8);
        }
        else {
            statement.bindString(8, todoEntity.getNote());
        }
        if (todoEntity.getColor() == null) {
            statement.bindNull(9);
        }
        else {
            statement.bindString(9, todoEntity.getColor());
        }
        if (todoEntity.getIntervalReminderTimes() == null) {
            statement.bindNull(10);
        }
        else {
            statement.bindString(10, todoEntity.getIntervalReminderTimes());
        }
        if (todoEntity.getOneTimeReminderAt() == null) {
            statement.bindNull(11);
        }
        else {
            statement.bindString(11, todoEntity.getOneTimeReminderAt());
        }
        if (todoEntity.getAccomplishedAt() == null) {
            statement.bindNull(12);
        }
        else {
            statement.bindString(12, todoEntity.getAccomplishedAt());
        }
        if (todoEntity.getOfflineCreatedAt() == null) {
            statement.bindNull(13);
        }
        else {
            statement.bindString(13, todoEntity.getOfflineCreatedAt());
        }
        if (todoEntity.getOfflineDeletedAt() == null) {
            statement.bindNull(14);
        }
        else {
            statement.bindString(14, todoEntity.getOfflineDeletedAt());
        }
        if (todoEntity.getOfflineUpdatedAt() == null) {
            statement.bindNull(15);
        }
        else {
            statement.bindString(15, todoEntity.getOfflineUpdatedAt());
        }
    }
}
