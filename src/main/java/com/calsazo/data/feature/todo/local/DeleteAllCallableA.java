/*
 * Runs the prepared statement that the data source exposes through
 * getPreparedStmtOfDeleteStreakStatusesWithOfflineDeletedAtNotNull once, inside a database
 * transaction. It returns Kotlin's Unit so the work fits Callable<Unit>.
 */
package com.calsazo.data.feature.todo.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

class DeleteAllCallableA implements Callable<Unit> {
   final TodoLocalDataSource_Impl dataSource;

   public DeleteAllCallableA(final TodoLocalDataSource_Impl dataSource) {
      this.dataSource = dataSource;
   }

   @Override
   public final Unit call() {
      SupportSQLiteStatement _stmt = TodoLocalDataSource_Impl.getPreparedStmtOfDeleteStreakStatusesWithOfflineDeletedAtNotNull(this.dataSource).acquire();
      // The statement is acquired before the transaction opens, and it is given back only in the
      // finally block below.
      TodoLocalDataSource_Impl.getDb(this.dataSource).beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         TodoLocalDataSource_Impl.getDb(this.dataSource).setTransactionSuccessful();
      } finally {
         TodoLocalDataSource_Impl.getDb(this.dataSource).endTransaction();
         // Release comes after endTransaction inside finally, so the shared statement goes back to
         // its holder whether the update commits or throws.
         TodoLocalDataSource_Impl.getPreparedStmtOfDeleteStreakStatusesWithOfflineDeletedAtNotNull(this.dataSource).release(_stmt);
      }

      return Unit.INSTANCE;
   }
}
