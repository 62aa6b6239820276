/*
 * Executes the data source's shared statement from getPreparedStmtOfDeleteGoals exactly once in
 * its own transaction, then returns Unit for Callable<Unit> callers.
 */
package com.calsazo.data.feature.todo.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

class DeleteAllCallableB implements Callable<Unit> {
   final TodoLocalDataSource_Impl dataSource;

   public DeleteAllCallableB(final TodoLocalDataSource_Impl dataSource) {
      this.dataSource = dataSource;
   }

   @Override
   public final Unit call() {
      SupportSQLiteStatement _stmt = TodoLocalDataSource_Impl.getPreparedStmtOfDeleteGoals(this.dataSource).acquire();
      TodoLocalDataSource_Impl.getDb(this.dataSource).beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         // This line is reached only if executeUpdateDelete returns normally; on an exception,
         // endTransaction in finally rolls the transaction back instead of committing.
         TodoLocalDataSource_Impl.getDb(this.dataSource).setTransactionSuccessful();
      } finally {
         TodoLocalDataSource_Impl.getDb(this.dataSource).endTransaction();
         // The statement is always released, even on failure, so the next acquire from the same
         // holder gets a usable statement.
         TodoLocalDataSource_Impl.getPreparedStmtOfDeleteGoals(this.dataSource).release(_stmt);
      }

      return Unit.INSTANCE;
   }
}
