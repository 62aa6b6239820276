/*
 * Builds and runs a DELETE that removes every `goal` row whose goalId is in the array given at
 * construction. It returns Kotlin's Unit so the work fits a Callable<Unit>. The SQL gets one
 * placeholder per id, each id is bound by position, and only the execution runs inside the
 * transaction.
 */
package com.calsazo.data.feature.todo.local;

import androidx.room.util.StringUtil;

import java.util.concurrent.Callable;


import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

class GoalDeleteCallable implements Callable<Unit> {
    final String[] goalIds;

    final TodoLocalDataSource_Impl dataSource;

    public GoalDeleteCallable(final TodoLocalDataSource_Impl dataSource,
                                   final String[] goalIds) {
        this.dataSource = dataSource;
        this.goalIds = goalIds;
    }

    @Override
    public Unit call() {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("DELETE FROM goal WHERE goalId IN (");
        // One "?" placeholder per goal id
        StringUtil.appendPlaceholders(_stringBuilder, goalIds.length);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = TodoLocalDataSource_Impl.getDb(dataSource).compileStatement(_sql);
        // Bind indexes start at 1. For ids {a, b, c} the SQL ends in IN (?,?,?), and the ids bind
        // to 1, 2 and 3.
        int _argIndex = 1;
        for (String _item : goalIds) {
            if (_item == null) {
                // A NULL in an IN list matches no row, so a null id deletes nothing.
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Binding is finished before this point, and endTransaction() in the finally runs even if executeUpdateDelete() throws.
        TodoLocalDataSource_Impl.getDb(dataSource).beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            TodoLocalDataSource_Impl.getDb(dataSource).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            TodoLocalDataSource_Impl.getDb(dataSource).endTransaction();
        }
    }
}
