/*
 * Stores and reads diary rows with soft deletes: deleteById keeps the row and stamps
 * offlineDeletedAt and offlineUpdatedAt, and reads choose live rows (offlineDeletedAt IS NULL),
 * deleted rows, or rows changed after a sync time. Writes run inside a transaction. One-shot reads
 * run a DiaryListCallable over a freshly acquired query that is released after one run. observeAll
 * instead builds a Flow that reruns its query whenever Room reports a change to the diary table.
 */
package com.calsazo.data.feature.diary.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access layer for diary rows. Every method wraps its SQL in a Callable and hands it to
 * CoroutinesRoom with the caller's continuation.
 */
public final class DiaryLocalDataSource_Impl implements DiaryLocalDataSource {
    /**
     * The database that every statement, transaction and query of this class runs against.
     */
    private final RoomDatabase __db;
    /**
     * INSERT OR REPLACE means saving a diary whose id is already stored overwrites every column of
     * that row, including offlineDeletedAt, instead of failing.
     */
    private final EntityInsertionAdapter<DiaryEntity> __insertionAdapterOfDiaryEntity;
    /**
     * Shared so the UPDATE is compiled once; acquire hands out a separate statement when the
     * shared one is already in use.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public DiaryLocalDataSource_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDiaryEntity = new EntityInsertionAdapter<DiaryEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `diary` (`id`,`date`,`imageUrls`,`mood`,`emojiSkin`,`paperSkin`,`fontStyle`,`proudContent`,`notProudContent`,`randomQuestion`,`randomContent`,`notes`,`offlineCreatedAt`,`offlineDeletedAt`,`offlineUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DiaryEntity entity) {
                // Positions 1 to 15 follow the column list in the INSERT text, so both must change
                // together or values land in the wrong columns. Every getter except
                // offlineDeletedAt goes straight to bindString, which rejects null, so those
                // fields must be non-null.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getDate());
                statement.bindString(3, entity.getImageUrls());
                statement.bindString(4, entity.getMood());
                statement.bindString(5, entity.getEmojiSkin());
                statement.bindString(6, entity.getPaperSkin());
                statement.bindString(7, entity.getFontStyle());
                statement.bindString(8, entity.getProudContent());
                statement.bindString(9, entity.getNotProudContent());
                statement.bindString(10, entity.getRandomQuestion());
                statement.bindString(11, entity.getRandomContent());
                statement.bindString(12, entity.getNotes());
                statement.bindString(13, entity.getOfflineCreatedAt());
                // Only the deletion stamp may be NULL; a live diary carries none, and the read
                // queries test it with IS NULL.
                if (entity.getOfflineDeletedAt() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getOfflineDeletedAt());
                }
                statement.bindString(15, entity.getOfflineUpdatedAt());
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The row stays in the table, so the deletion can still be read by getDeleted and
                // getUnsynced.
                return "UPDATE diary SET offlineDeletedAt = ?, offlineUpdatedAt = ? WHERE id = ?";
            }
        };
    }

    @Override
    public Object insert(final DiaryEntity diary, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The insert commits only if setTransactionSuccessful runs; if it throws,
                // endTransaction in finally rolls it back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfDiaryEntity.insert(diary);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final DiaryEntity[] diaries, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // All rows share one transaction, so a failure on any element leaves none of
                    // the array stored.
                    __insertionAdapterOfDiaryEntity.insert(diaries);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteById(final String id, final String deletedAt, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
                // deletedAt is bound twice, so the deletion time also becomes the row's latest
                // update time and getUnsynced returns the deleted row for any earlier sync point.
                _stmt.bindString(1, deletedAt);
                _stmt.bindString(2, deletedAt);
                _stmt.bindString(3, id);
                __db.beginTransaction();
                try {
                    // An unknown id matches no row; the update changes nothing and the call still
                    // completes normally.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Release sits in finally after endTransaction, so the shared statement goes
                    // back to Room even when the update throws.
                    __preparedStmtOfDeleteById.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation continuation) {
        // No deletion filter here: soft-deleted rows come back together with live ones, unlike
        // observeAll and findByDateRange.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM diary", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new DiaryListCallable(_statement, true), continuation);
    }

    @Override
    public Flow observeAll() {
        // Only live rows; every change to the diary table, including those from insert and
        // deleteById, makes the Flow emit a fresh list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM diary WHERE offlineDeletedAt IS NULL", 0);
        // A flow re-runs the same query on every change, so the query is released only when the
        // callable is collected.
        return CoroutinesRoom.createFlow(this.__db, false, new String[] {"diary"}, new DiaryListCallable(_statement, false));
    }

    @Override
    public Object getDeleted(Continuation continuation) {
        // Exactly the rows soft-deleted by deleteById, whatever their sync state.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM diary WHERE offlineDeletedAt IS NOT NULL", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new DiaryListCallable(_statement, true), continuation);
    }

    @Override
    public Object getUnsynced(final String lastSyncAt, Continuation continuation) {
        // Deleted and live rows alike qualify. lastSyncAt is bound as a string, so it must use the
        // same zero-padded format as offlineUpdatedAt for '>' to follow time order; for example, a
        // field written '9' sorts after '10' as text while '09' sorts before it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM diary WHERE offlineUpdatedAt > ?", 1);
        _statement.bindString(1, lastSyncAt);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new DiaryListCallable(_statement, true), continuation);
    }

    @Override
    public Object findByDateRange(final String start, final String end, Continuation continuation) {
        // BETWEEN includes both ends, so a diary dated exactly start or exactly end is returned;
        // with start after end the result is empty.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM diary WHERE offlineDeletedAt IS NULL AND date BETWEEN ? AND ? ORDER BY date ASC", 2);
        _statement.bindString(1, start);
        _statement.bindString(2, end);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new DiaryListCallable(_statement, true), continuation);
    }

    /**
     * Reads every row of the query into entities. A one-shot query is released after its run; a
     * flow's query is kept for its next run.
     */
    private final class DiaryListCallable implements Callable<List<DiaryEntity>> {
        /**
         * The query this callable runs on every call.
         */
        private final RoomSQLiteQuery _statement;
        /**
         * True for one-shot reads, false for a Flow, whose query must survive to be rerun.
         */
        private final boolean _releaseAfterRun;

        DiaryListCallable(RoomSQLiteQuery statement, boolean releaseAfterRun) {
            this._statement = statement;
            this._releaseAfterRun = releaseAfterRun;
        }

        @Override
        public List<DiaryEntity> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Column positions are looked up by name on each run, so the SELECT * column order
                // does not matter; a missing column throws before any row is read.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrls");
                final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
                final int _cursorIndexOfEmojiSkin = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiSkin");
                final int _cursorIndexOfPaperSkin = CursorUtil.getColumnIndexOrThrow(_cursor, "paperSkin");
                final int _cursorIndexOfFontStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "fontStyle");
                final int _cursorIndexOfProudContent = CursorUtil.getColumnIndexOrThrow(_cursor, "proudContent");
                final int _cursorIndexOfNotProudContent = CursorUtil.getColumnIndexOrThrow(_cursor, "notProudContent");
                final int _cursorIndexOfRandomQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "randomQuestion");
                final int _cursorIndexOfRandomContent = CursorUtil.getColumnIndexOrThrow(_cursor, "randomContent");
                final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                final int _cursorIndexOfOfflineCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineCreatedAt");
                final int _cursorIndexOfOfflineDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineDeletedAt");
                final int _cursorIndexOfOfflineUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUpdatedAt");
                // An empty result yields an empty list, never null.
                final List<DiaryEntity> _result = new ArrayList<DiaryEntity>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    // Arguments follow DiaryEntity's parameter order; only offlineDeletedAt is
                    // read null-aware, matching the one nullable binding in the insert adapter.
                    _result.add(new DiaryEntity(
                            _cursor.getString(_cursorIndexOfId),
                            _cursor.getString(_cursorIndexOfDate),
                            _cursor.getString(_cursorIndexOfImageUrls),
                            _cursor.getString(_cursorIndexOfMood),
                            _cursor.getString(_cursorIndexOfEmojiSkin),
                            _cursor.getString(_cursorIndexOfPaperSkin),
                            _cursor.getString(_cursorIndexOfFontStyle),
                            _cursor.getString(_cursorIndexOfProudContent),
                            _cursor.getString(_cursorIndexOfNotProudContent),
                            _cursor.getString(_cursorIndexOfRandomQuestion),
                            _cursor.getString(_cursorIndexOfRandomContent),
                            _cursor.getString(_cursorIndexOfNotes),
                            _cursor.getString(_cursorIndexOfOfflineCreatedAt),
                            _cursor.isNull(_cursorIndexOfOfflineDeletedAt) ? null : _cursor.getString(_cursorIndexOfOfflineDeletedAt),
                            _cursor.getString(_cursorIndexOfOfflineUpdatedAt)));
                }
                return _result;
            } finally {
                // The cursor is always closed, even if building a row throws; the query is
                // released only for one-shot reads.
                _cursor.close();
                if (_releaseAfterRun) {
                    _statement.release();
                }
            }
        }
    }
}
