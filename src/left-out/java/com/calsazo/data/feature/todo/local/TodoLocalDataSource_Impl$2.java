package com.calsazo.data.feature.todo.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class TodoLocalDataSource_Impl$2 extends EntityInsertionAdapter {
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
        if (todoEntity.getTodoId() == null) {
            statement.bindNull(1);
        }
        else {
            statement.P(todoEntity.getTodoId(), 1);
        }
        if (todoEntity.getParentGoalId() == null) {
            statement.bindNull(2);
        }
        else {
            statement.P(todoEntity.getParentGoalId(), 2);
        }
        if (todoEntity.getRoutineType() == null) {
            statement.bindNull(3);
        }
        else {
            statement.P(todoEntity.getRoutineType(), 3);
        }
        // ascOrder and ascOrderInGoal (positions 4 and 5) are bound with no null check, so neither
        // is ever stored as NULL from here.
        statement.D(todoEntity.getAscOrder(), 4);
        statement.D(todoEntity.getAscOrderInGoal(), 5);
        if (todoEntity.getDescription() == null) {
            statement.bindNull(6);
        }
        else {
            statement.P(todoEntity.getDescription(), 6);
        }
        if (todoEntity.getCompletionEndDate() == null) {
            statement.bindNull(7);
        }
        else {
            statement.P(todoEntity.getCompletionEndDate(), 7);
        }
        if (todoEntity.getNote() == null) {
            statement.bindNull(8);
        }
        else {
            statement.P(todoEntity.getNote(), 8);
        }
        if (todoEntity.getColor() == null) {
            statement.bindNull(9);
        }
        else {
            statement.P(todoEntity.getColor(), 9);
        }
        if (todoEntity.getIntervalReminderTimes() == null) {
            statement.bindNull(10);
        }
        else {
            statement.P(todoEntity.getIntervalReminderTimes(), 10);
        }
        if (todoEntity.getOneTimeReminderAt() == null) {
            statement.bindNull(11);
        }
        else {
            statement.P(todoEntity.getOneTimeReminderAt(), 11);
        }
        if (todoEntity.getAccomplishedAt() == null) {
            statement.bindNull(12);
        }
        else {
            statement.P(todoEntity.getAccomplishedAt(), 12);
        }
        if (todoEntity.getOfflineCreatedAt() == null) {
            statement.bindNull(13);
        }
        else {
            statement.P(todoEntity.getOfflineCreatedAt(), 13);
        }
        if (todoEntity.getOfflineDeletedAt() == null) {
            statement.bindNull(14);
        }
        else {
            statement.P(todoEntity.getOfflineDeletedAt(), 14);
        }
        if (todoEntity.getOfflineUpdatedAt() == null) {
            statement.bindNull(15);
        }
        else {
            statement.P(todoEntity.getOfflineUpdatedAt(), 15);
        }
    }
}
