/*
 * Executes the shared statement from getPreparedStmtOfDeleteRoutines once within a transaction and
 * returns Unit, giving callers a Callable<Unit> they can schedule anywhere.
 */
package com.calsazo.data.feature.todo.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

class DeleteAllCallableD implements Callable<Unit> {
   final TodoLocalDataSource_Impl dataSource;

   public DeleteAllCallableD(final TodoLocalDataSource_Impl dataSource) {
      this.dataSource = dataSource;
   }

   @Override
   public final Unit call() {
      SupportSQLiteStatement _stmt = TodoLocalDataSource_Impl.getPreparedStmtOfDeleteRoutines(this.dataSource).acquire();
      TodoLocalDataSource_Impl.getDb(this.dataSource).beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         // The commit mark follows the update directly; if the update throws, this is skipped and
         // the work is rolled back.
         TodoLocalDataSource_Impl.getDb(this.dataSource).setTransactionSuccessful();
      } finally {
         TodoLocalDataSource_Impl.getDb(this.dataSource).endTransaction();
         // Releasing in finally returns the statement to its holder no matter how the update
         // ended.
         TodoLocalDataSource_Impl.getPreparedStmtOfDeleteRoutines(this.dataSource).release(_stmt);
      }

      return Unit.INSTANCE;
   }
}
