/*
 * Maps one routine entity per call onto the twelve placeholders of an INSERT OR REPLACE into the
 * routine table. The Room insertion adapter base class takes createQuery's SQL, prepares it on the
 * constructor's database and calls bind for every entity, so the bind indexes must track the
 * column list. Unlike the other fields, the two frequency values are bound as numbers.
 */
package com.calsazo.data.feature.todo.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class TodoLocalDataSource_Impl$3 extends EntityInsertionAdapter {
    /**
     * Enclosing data source, unused by both methods.
     */
    final TodoLocalDataSource_Impl this$0;

    public TodoLocalDataSource_Impl$3(final TodoLocalDataSource_Impl this$0, final RoomDatabase database) {
        super(database);
        this.this$0 = this$0;
    }
    
    @Override
    public final String createQuery() {
        // OR REPLACE swaps out an existing row that clashes on a unique or primary key; routineId
        // is placeholder 1 and offlineUpdatedAt placeholder 12.
        return "INSERT OR REPLACE INTO `routine` (`routineId`,`parentTodoId`,`routineType`,`date`,`startDate`,`endDate`,`daysOfWeek`,`frequencyPerDay`,`frequencyPerWeek`,`offlineCreatedAt`,`offlineDeletedAt`,`offlineUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    
    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object o) {
        // A non-RoutineEntity argument fails this cast with ClassCastException.
        final RoutineEntity routineEntity = (RoutineEntity)o;
        // Text getters bind SQL NULL for null and the string otherwise, each at its column's
        // position.
        if (routineEntity.getRoutineId() == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, routineEntity.getRoutineId());
        }
        if (routineEntity.getParentTodoId() == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, routineEntity.getParentTodoId());
        }
        if (routineEntity.getRoutineType() == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, routineEntity.getRoutineType());
        }
        if (routineEntity.getDate() == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4, routineEntity.getDate());
        }
        if (routineEntity.getStartDate() == null) {
            statement.bindNull(5);
        }
        else {
            statement.bindString(5, routineEntity.getStartDate());
        }
        if (routineEntity.getEndDate() == null) {
            statement.bindNull(6);
        }
        else {
            statement.bindString(6, routineEntity.getEndDate());
        }
        if (routineEntity.getDaysOfWeek() == null) {
            statement.bindNull(7);
        }
        else {
            statement.bindString(7, routineEntity.getDaysOfWeek());
        }
        // getFrequencyPerDay returns a boxed number that may be null: a value of 3 is unboxed,
        // widened and bound as 3L at placeholder 8, while null stores NULL.
        if (routineEntity.getFrequencyPerDay() == null) {
            statement.bindNull(8);
        }
        else {
            statement.bindLong(8, (long)routineEntity.getFrequencyPerDay());
        }
        // frequencyPerWeek is handled the same way at placeholder 9.
        if (routineEntity.getFrequencyPerWeek() == null) {
            statement.bindNull(9);
        }
        else {
            statement.bindLong(9, (long)routineEntity.getFrequencyPerWeek());
        }
        if (routineEntity.getOfflineCreatedAt() == null) {
            statement.bindNull(10);
        }
        else {
            statement.bindString(10, routineEntity.getOfflineCreatedAt());
        }
        if (routineEntity.getOfflineDeletedAt() == null) {
            statement.bindNull(11);
        }
        else {
            statement.bindString(11, routineEntity.getOfflineDeletedAt());
        }
        if (routineEntity.getOfflineUpdatedAt() == null) {
            statement.bindNull(12);
        }
        else {
            statement.bindString(12, routineEntity.getOfflineUpdatedAt());
        }
    }
}
