/*
 * Runs one query inside a transaction and returns the first column of every row as a list of
 * strings, with SQL NULL kept as null.
 */
package com.calsazo.data.feature.todo.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

class StringListCallable implements Callable {
    final RoomSQLiteQuery statement;
    final TodoLocalDataSource_Impl dataSource;

    public StringListCallable(TodoLocalDataSource_Impl dataSource, RoomSQLiteQuery statement) {
        this.dataSource = dataSource;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        TodoLocalDataSource_Impl.getDb(this.dataSource).beginTransaction();
        try {
            // Only column 0 is read, so the query's first selected column is what gets returned.
            Cursor cursor = DBUtil.query(TodoLocalDataSource_Impl.getDb(this.dataSource), this.statement, false);
            try {
                ArrayList values = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Example: rows "x", NULL, "y" produce [x, null, y].
                    values.add(cursor.isNull(0) ? null : cursor.getString(0));
                }
                // Marked successful only after every row is read; the cursor and query are freed
                // in the inner finally before endTransaction.
                TodoLocalDataSource_Impl.getDb(this.dataSource).setTransactionSuccessful();
                return values;
            } finally {
                cursor.close();
                this.statement.release();
            }
        } finally {
            TodoLocalDataSource_Impl.getDb(this.dataSource).endTransaction();
        }
    }
}
