/*
 * Implements the token store over a Room table named token, with save, read, observe and clear
 * operations exposed as coroutine-friendly calls. Each operation wraps its work in a Callable
 * helper, which reaches back into this object through the static accessors for the database, the
 * insertion adapter and the delete statement. Writes go through CoroutinesRoom.execute in a
 * transaction. Reads acquire a pooled query, and observeTokens returns a Flow that queries the
 * table again whenever it changes.
 */
package com.calsazo.data.feature.auth.local;

import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.CoroutinesRoom;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;


public final class AuthLocalDataSource_Impl implements AuthLocalDataSource {
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapterOfTokenEntity;
    /**
     * This is a reusable shared statement; each caller must acquire it and release it afterwards
     * so later calls can reuse it.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    public AuthLocalDataSource_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapterOfTokenEntity = new TokenEntityInsertionAdapter(this, roomDatabase);
        this.preparedStmtOfDeleteAll = new DeleteAllStatement(this, roomDatabase);
    }

    /**
     * These static accessors let the separate Callable classes reach this object's private fields.
     */
    public static RoomDatabase getDb(AuthLocalDataSource_Impl authLocalDataSource_Impl) {
        return authLocalDataSource_Impl.database;
    }

    public static EntityInsertionAdapter getInsertionAdapterOfTokenEntity(AuthLocalDataSource_Impl authLocalDataSource_Impl) {
        return authLocalDataSource_Impl.insertionAdapterOfTokenEntity;
    }

    public static SharedSQLiteStatement getPreparedStmtOfDeleteAll(AuthLocalDataSource_Impl authLocalDataSource_Impl) {
        return authLocalDataSource_Impl.preparedStmtOfDeleteAll;
    }

    @Override // com.calsazo.data.feature.auth.local.AuthLocalDataSource
    public final Object saveToken(TokenEntity tokenEntity, Continuation continuation) {
        // The true flag tells Room to run the callable inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new SaveTokenCallable(this, tokenEntity), continuation);
    }

    @Override // com.calsazo.data.feature.auth.local.AuthLocalDataSource
    public final Object updateAccessToken(String str, String str2, Continuation continuation) {
        // Delegates to the interface's default body, passing this instance as the receiver.
        return AuthLocalDataSource.DefaultImpls.updateAccessToken(this, str, str2, continuation);
    }

    @Override // com.calsazo.data.feature.auth.local.AuthLocalDataSource
    public final Object getTokens(Continuation continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM token", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        // The CancellationSignal lets Room cancel the running query if the calling coroutine is
        // cancelled.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new GetTokensCallable(this, acquire), continuation);
    }

    @Override // com.calsazo.data.feature.auth.local.AuthLocalDataSource
    public final Flow observeTokens() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM token", 0);
        // The table list tells Room which table's invalidations trigger a new query and a new
        // emission.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"token"}, new ObserveTokensCallable(this, acquire));
    }

    @Override // com.calsazo.data.feature.auth.local.AuthLocalDataSource
    public final Object clearTokens(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new ClearTokensCallable(this), continuation);
    }
}
