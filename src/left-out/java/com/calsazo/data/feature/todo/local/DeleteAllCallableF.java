package com.calsazo.data.feature.todo.local;

import java.util.concurrent.Callable;

import ln.Unit;

import z4.SupportSQLiteStatement;

/**
 * Each call runs the statement from getRestoreStatement once in a transaction begun and ended
 * here.
 */
class DeleteAllCallableF implements Callable<Unit> {
   final TodoLocalDataSource_Impl dataSource;

   public DeleteAllCallableF(final TodoLocalDataSource_Impl dataSource) {
      this.dataSource = dataSource;
   }

   @Override
   public final Unit call() {
      SupportSQLiteStatement _stmt = TodoLocalDataSource_Impl.getRestoreStatement(this.dataSource).acquire();
      TodoLocalDataSource_Impl.getRoomDatabase(this.dataSource).beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         TodoLocalDataSource_Impl.getRoomDatabase(this.dataSource).setTransactionSuccessful();
      } finally {
         // Runs in finally, so a throwing update still ends the transaction, uncommitted, and
         // still releases the acquired statement.
         TodoLocalDataSource_Impl.getRoomDatabase(this.dataSource).endTransaction();
         TodoLocalDataSource_Impl.getRestoreStatement(this.dataSource).release(_stmt);
      }

      return Unit.INSTANCE;
   }
}
