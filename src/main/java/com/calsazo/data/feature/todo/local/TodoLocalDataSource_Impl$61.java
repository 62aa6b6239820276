package com.calsazo.data.feature.todo.local;

import androidx.room.util.StringUtil;

import java.util.concurrent.Callable;


import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes every todo whose id is in todoIds with one statement. The SQL is built on each call
 * because the IN list grows with the array.
 */
class TodoLocalDataSource_Impl$61 implements Callable<Unit> {
    final String[] todoIds;

    final TodoLocalDataSource_Impl dataSource;

    public TodoLocalDataSource_Impl$61(final TodoLocalDataSource_Impl dataSource,
                                   final String[] todoIds) {
        this.dataSource = dataSource;
        this.todoIds = todoIds;
    }

    @Override
    public Unit call() {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("DELETE FROM todo WHERE todoId IN (");
        // One "?" placeholder per todo id
        StringUtil.appendPlaceholders(_stringBuilder, todoIds.length);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = TodoLocalDataSource_Impl.getDb(dataSource).compileStatement(_sql);
        // Placeholders count from 1 in array order, so todoIds[0] takes 1 and todoIds[2] takes 3.
        // A null entry still advances the index, which keeps later ids aligned.
        int _argIndex = 1;
        for (String _item : todoIds) {
            if (_item == null) {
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
