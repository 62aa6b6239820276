package com.calsazo.data.feature.todo.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

class TodoLocalDataSource_Impl$25 implements Callable {
    final TodoLocalDataSource_Impl dataSource;
    final TodoStatusEntity[] val$todoStatusEntities;

    public TodoLocalDataSource_Impl$25(final TodoLocalDataSource_Impl this$0, final TodoStatusEntity[] val$todoStatusEntities) {
        this.dataSource = this$0;
        this.val$todoStatusEntities = val$todoStatusEntities;
    }
    
    @Override
    public final Object call() {
        TodoLocalDataSource_Impl.getDb(dataSource).beginTransaction();
        try {
            TodoLocalDataSource_Impl.getInsertionAdapterOfTodoStatusEntity(dataSource).insert(this.val$todoStatusEntities);
            // Without this mark endTransaction rolls back, so an exception thrown by insert leaves
            // none of the status rows from this array stored.
            TodoLocalDataSource_Impl.getDb(dataSource).setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            TodoLocalDataSource_Impl.getDb(dataSource).endTransaction();
        }
    }
}
