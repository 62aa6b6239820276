package com.calsazo.data.feature.todo.local;

import java.util.concurrent.Callable;

import ln.Unit;

import z4.SupportSQLiteStatement;

/**
 * Each call runs the statement from getHardDeleteStatement once, inside a transaction that this
 * method opens and closes itself.
 */
class DeleteAllCallableB implements Callable<Unit> {
   final TodoLocalDataSource_Impl dataSource;

   public DeleteAllCallableB(final TodoLocalDataSource_Impl dataSource) {
      this.dataSource = dataSource;
   }

   @Override
   public final Unit call() {
      SupportSQLiteStatement _stmt = TodoLocalDataSource_Impl.getHardDeleteStatement(this.dataSource).acquire();
      TodoLocalDataSource_Impl.getRoomDatabase(this.dataSource).beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         TodoLocalDataSource_Impl.getRoomDatabase(this.dataSource).setTransactionSuccessful();
      } finally {
         // The transaction is ended first, then the statement is returned to its pool. Both happen
         // on failure too, and a failed update leaves the transaction rolled back.
         TodoLocalDataSource_Impl.getRoomDatabase(this.dataSource).endTransaction();
         TodoLocalDataSource_Impl.getHardDeleteStatement(this.dataSource).release(_stmt);
      }

      return Unit.INSTANCE;
   }
}
