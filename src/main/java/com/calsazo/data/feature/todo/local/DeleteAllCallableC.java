/*
 * Runs the shared statement from getPreparedStmtOfDeleteTodos a single time, wrapped in
 * begin/commit/end transaction calls, and yields Unit so it can serve as a Callable<Unit>.
 */
package com.calsazo.data.feature.todo.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

class DeleteAllCallableC implements Callable<Unit> {
   final TodoLocalDataSource_Impl dataSource;

   public DeleteAllCallableC(final TodoLocalDataSource_Impl dataSource) {
      this.dataSource = dataSource;
   }

   @Override
   public final Unit call() {
      SupportSQLiteStatement _stmt = TodoLocalDataSource_Impl.getPreparedStmtOfDeleteTodos(this.dataSource).acquire();
      // The transaction opens after acquire, so a failure inside acquire leaves no transaction
      // open.
      TodoLocalDataSource_Impl.getDb(this.dataSource).beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         TodoLocalDataSource_Impl.getDb(this.dataSource).setTransactionSuccessful();
      } finally {
         TodoLocalDataSource_Impl.getDb(this.dataSource).endTransaction();
         // This must stay in finally after endTransaction, so the acquired statement is handed
         // back on both the success path and the exception path.
         TodoLocalDataSource_Impl.getPreparedStmtOfDeleteTodos(this.dataSource).release(_stmt);
      }

      return Unit.INSTANCE;
   }
}
