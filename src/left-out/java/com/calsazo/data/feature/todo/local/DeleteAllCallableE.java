package com.calsazo.data.feature.todo.local;

import java.util.concurrent.Callable;

import ln.Unit;

import z4.SupportSQLiteStatement;

/**
 * Each call runs the statement from getUpsertStatement once with executeUpdateDelete, inside its
 * own transaction.
 */
class DeleteAllCallableE implements Callable<Unit> {
   final TodoLocalDataSource_Impl dataSource;

   public DeleteAllCallableE(final TodoLocalDataSource_Impl dataSource) {
      this.dataSource = dataSource;
   }

   @Override
   public final Unit call() {
      SupportSQLiteStatement _stmt = TodoLocalDataSource_Impl.getUpsertStatement(this.dataSource).acquire();
      TodoLocalDataSource_Impl.getRoomDatabase(this.dataSource).beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         TodoLocalDataSource_Impl.getRoomDatabase(this.dataSource).setTransactionSuccessful();
      } finally {
         // The transaction closes before the statement is released, on success or failure. Any
         // exception from the update means a rollback.
         TodoLocalDataSource_Impl.getRoomDatabase(this.dataSource).endTransaction();
         TodoLocalDataSource_Impl.getUpsertStatement(this.dataSource).release(_stmt);
      }

      return Unit.INSTANCE;
   }
}
