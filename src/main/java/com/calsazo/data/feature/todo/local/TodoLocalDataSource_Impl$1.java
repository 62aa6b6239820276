/*
 * Maps one goal entity per call onto the seventeen placeholders of an INSERT OR REPLACE into the
 * goal table. The Room insertion adapter base class takes the SQL from createQuery, prepares it
 * against the database given to the constructor, and calls bind with each entity before executing.
 * The column order in the query string and the index given to every getter must therefore stay
 * matched; moving a column in one place but not the other stores values in the wrong columns
 * without any error.
 */
package com.calsazo.data.feature.todo.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class TodoLocalDataSource_Impl$1 extends EntityInsertionAdapter {
    /**
     * Enclosing data source; neither createQuery nor bind reads it.
     */
    final TodoLocalDataSource_Impl this$0;

    public TodoLocalDataSource_Impl$1(final TodoLocalDataSource_Impl this$0, final RoomDatabase database) {
        super(database);
        this.this$0 = this$0;
    }
    
    @Override
    public final String createQuery() {
        // OR REPLACE makes a clash on a unique or primary key replace the existing row instead of
        // failing the insert; placeholders are numbered from 1 in the order of this column list,
        // seventeen in all.
        return "INSERT OR REPLACE INTO `goal` (`goalId`,`accomplishedAt`,`ascOrder`,`description`,`dueDate`,`encouragingMessage`,`goalCategory`,`image`,`note`,`originType`,`reminderAt`,`startDate`,`textColor`,`backgroundColor`,`offlineCreatedAt`,`offlineDeletedAt`,`offlineUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    
    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object o) {
        // The cast assumes every object passed in is a GoalEntity; anything else throws
        // ClassCastException before any value is bound.
        final GoalEntity goalEntity = (GoalEntity)o;
        // Every text getter is handled the same way: null becomes SQL NULL and any other value is
        // bound as a string at the index of its column, here goalId at 1.
        if (goalEntity.getGoalId() == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, goalEntity.getGoalId());
        }
        if (goalEntity.getAccomplishedAt() == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, goalEntity.getAccomplishedAt());
        }
        // ascOrder has no null branch and is bound as a long at placeholder 3.
        statement.bindLong(3, goalEntity.getAscOrder());
        if (goalEntity.getDescription() == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4, goalEntity.getDescription());
        }
        if (goalEntity.getDueDate() == null) {
            statement.bindNull(5);
        }
        else {
            statement.bindString(5, goalEntity.getDueDate());
        }
        if (goalEntity.getEncouragingMessage() == null) {
            statement.bindNull(6);
        }
        else {
            statement.bindString(6, goalEntity.getEncouragingMessage());
        }
        if (goalEntity.getGoalCategory() == null) {
            statement.bindNull(7);
        }
        else {
            statement.bindString(7, goalEntity.getGoalCategory());
        }
        if (goalEntity.getImage() == null) {
            statement.bindNull(8);
        }
        else {
            statement.bindString(8, goalEntity.getImage());
        }
        // If getNote() returns null, placeholder 9 is NULL, so a replacing insert clears the note
        // of the earlier row rather than keeping it.
        if (goalEntity.getNote() == null) {
            statement.bindNull(9);
        }
        else {
            statement.bindString(9, goalEntity.getNote());
        }
        if (goalEntity.getOriginType() == null) {
            statement.bindNull(10);
        }
        else {
            statement.bindString(10, goalEntity.getOriginType());
        }
        if (goalEntity.getReminderAt() == null) {
            statement.bindNull(11);
        }
        else {
            statement.bindString(11, goalEntity.getReminderAt());
        }
        if (goalEntity.getStartDate() == null) {
            statement.bindNull(12);
        }
        else {
            statement.bindString(12, goalEntity.getStartDate());
        }
        if (goalEntity.getTextColor() == null) {
            statement.bindNull(13);
        }
        else {
            statement.bindString(13, goalEntity.getTextColor());
        }
        if (goalEntity.getBackgroundColor() == null) {
            statement.bindNull(14);
        }
        else {
            statement.bindString(14, goalEntity.getBackgroundColor());
        }
        // Placeholders 15 to 17 take the three offline timestamps, the last columns in the list.
        if (goalEntity.getOfflineCreatedAt() == null) {
            statement.bindNull(15);
        }
        else {
            statement.bindString(15, goalEntity.getOfflineCreatedAt());
        }
        if (goalEntity.getOfflineDeletedAt() == null) {
            statement.bindNull(16);
        }
        else {
            statement.bindString(16, goalEntity.getOfflineDeletedAt());
        }
        if (goalEntity.getOfflineUpdatedAt() == null) {
            statement.bindNull(17);
        }
        else {
            statement.bindString(17, goalEntity.getOfflineUpdatedAt());
        }
    }
}
