package com.calsazo.data.feature.todo.local;

import java.util.concurrent.Callable;

import kotlin.Unit;

class TodoLocalDataSource_Impl$28 implements Callable {
    final TodoLocalDataSource_Impl dataSource;
    final TodoEntity[] val$todoEntities;

    public TodoLocalDataSource_Impl$28(final TodoLocalDataSource_Impl this$0, final TodoEntity[] val$todoEntities) {
        this.dataSource = this$0;
        this.val$todoEntities = val$todoEntities;
    }
    
    @Override
    public final Object call() {
        TodoLocalDataSource_Impl.getDb(dataSource).beginTransaction();
        try {
            TodoLocalDataSource_Impl.getUpdateAdapterOfTodoEntity(dataSource).handleMultiple(this.val$todoEntities);
            // Marked only when every entity was handled; a thrown exception bypasses it, so
            // endTransaction reverts all the updates from this array.
            TodoLocalDataSource_Impl.getDb(dataSource).setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            TodoLocalDataSource_Impl.getDb(dataSource).endTransaction();
        }
    }
}
