package com.calsazo.data.feature.user.local;

import android.database.Cursor;

import androidx.room.p0_2;

import java.util.concurrent.Callable;

import p8.l_2;

class UserLocalDataSource_Impl$7 implements Callable<Long> {
    UserLocalDataSource_Impl local;
    p0_2 statement;

    @Override
    public Long call() {
        Long result;
        final Cursor cursor = l_2.R(UserLocalDataSource_Impl.getDb(local), statement, false);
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
            statement.z();
        }
    }
}
