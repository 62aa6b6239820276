/*
 * Executes the shared statement from getPreparedStmtOfHardDeleteAllStreakStatuses once in a
 * transaction and returns Unit, so it can be used as a Callable<Unit>.
 */
package com.calsazo.data.feature.todo.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

class DeleteAllCallableF implements Callable<Unit> {
   final TodoLocalDataSource_Impl dataSource;

   public DeleteAllCallableF(final TodoLocalDataSource_Impl dataSource) {
      this.dataSource = dataSource;
   }

   @Override
   public final Unit call() {
      SupportSQLiteStatement _stmt = TodoLocalDataSource_Impl.getPreparedStmtOfHardDeleteAllStreakStatuses(this.dataSource).acquire();
      TodoLocalDataSource_Impl.getDb(this.dataSource).beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         // The transaction is flagged successful only if the update returns normally; an exception
         // skips this line and endTransaction rolls back.
         TodoLocalDataSource_Impl.getDb(this.dataSource).setTransactionSuccessful();
      } finally {
         TodoLocalDataSource_Impl.getDb(this.dataSource).endTransaction();
         // Release sits in finally after endTransaction, so the acquired statement is always
         // handed back.
         TodoLocalDataSource_Impl.getPreparedStmtOfHardDeleteAllStreakStatuses(this.dataSource).release(_stmt);
      }

      return Unit.INSTANCE;
   }
}
