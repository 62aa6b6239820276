/*
 * Runs a prepared query and returns the first column of its first row as a Long. It returns null
 * when the query yields no row or that value is SQL NULL.
 */
package com.calsazo.data.feature.user.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

class UserLocalDataSource_Impl$7 implements Callable<Long> {
    /**
     * Both fields must be set before call() runs. The statement is released in call()'s finally,
     * so one instance serves a single call.
     */
    UserLocalDataSource_Impl local;
    RoomSQLiteQuery statement;

    @Override
    public Long call() {
        Long result;
        final Cursor cursor = DBUtil.query(UserLocalDataSource_Impl.getDb(local), statement, false);
        try {
            if (cursor.moveToFirst()) {
                if (cursor.isNull(0)) {
                    result = null;
                } else {
                    result = cursor.getLong(0);
                }
            } else {
                result = null;
            }

            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
