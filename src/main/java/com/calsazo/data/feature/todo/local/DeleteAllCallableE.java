/*
 * Runs the shared statement from getPreparedStmtOfDeleteTodoStatuses once inside a transaction and
 * returns Unit, so the operation can be passed around as a Callable<Unit>.
 */
package com.calsazo.data.feature.todo.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

class DeleteAllCallableE implements Callable<Unit> {
   final TodoLocalDataSource_Impl dataSource;

   public DeleteAllCallableE(final TodoLocalDataSource_Impl dataSource) {
      this.dataSource = dataSource;
   }

   @Override
   public final Unit call() {
      SupportSQLiteStatement _stmt = TodoLocalDataSource_Impl.getPreparedStmtOfDeleteTodoStatuses(this.dataSource).acquire();
      TodoLocalDataSource_Impl.getDb(this.dataSource).beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         // The commit mark is set only after executeUpdateDelete returns without throwing;
         // otherwise endTransaction discards the change.
         TodoLocalDataSource_Impl.getDb(this.dataSource).setTransactionSuccessful();
      } finally {
         TodoLocalDataSource_Impl.getDb(this.dataSource).endTransaction();
         // The statement is released last and inside finally, so it goes back to its holder
         // whether the delete succeeded or failed.
         TodoLocalDataSource_Impl.getPreparedStmtOfDeleteTodoStatuses(this.dataSource).release(_stmt);
      }

      return Unit.INSTANCE;
   }
}
