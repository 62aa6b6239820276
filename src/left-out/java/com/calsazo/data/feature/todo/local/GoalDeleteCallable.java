package com.calsazo.data.feature.todo.local;

import h0.b0_2;

import java.util.concurrent.Callable;

import ae.b_2;

import ln.s_2;

import z4.h_2;

/**
 * Deletes every goal whose id is in goalIds with one statement. The SQL is built on each call
 * because the IN list grows with the array.
 */
class GoalDeleteCallable implements Callable<s_2> {
    final String[] goalIds;

    final TodoLocalDataSource_Impl dataSource;

    public GoalDeleteCallable(final TodoLocalDataSource_Impl dataSource,
                                   final String[] goalIds) {
        this.dataSource = dataSource;
        this.goalIds = goalIds;
    }

    @Override
    public s_2 call() {
        final StringBuilder _stringBuilder = b0_2.w("DELETE FROM goal WHERE goalId IN (");
        // One "?" placeholder per goal id
        b_2.a(goalIds.length, _stringBuilder);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final h_2 _stmt = TodoLocalDataSource_Impl.getDatabase(dataSource).e(_sql);
        // Placeholders count from 1 in array order, so goalIds[0] takes 1 and goalIds[2] takes 3.
        // A null entry still advances the index, which keeps later ids aligned.
        int _argIndex = 1;
        for (String _item : goalIds) {
            if (_item == null) {
                _stmt.e0(_argIndex);
            } else {
                _stmt.P(_item, _argIndex);
            }
            _argIndex++;
        }
        // Binding is finished before this point, and s() in the finally runs even if A() throws.
        TodoLocalDataSource_Impl.getDatabase(dataSource).c();
        try {
            _stmt.A();
            TodoLocalDataSource_Impl.getDatabase(dataSource).x();
            return s_2.a;
        } finally {
            TodoLocalDataSource_Impl.getDatabase(dataSource).s();
        }
    }
}
