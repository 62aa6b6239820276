package com.calsazo.data.feature.todo.local;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class TodoDefaultImplsInvoker implements Function1 {
    // 0 runs hardDeleteAll, any other value hardDeleteAllDeletedAtIsNotNull
    public final int kind;
    public final TodoLocalDataSource_Impl dataSource;

    public TodoDefaultImplsInvoker(TodoLocalDataSource_Impl dataSource, int kind) {
        this.kind = kind;
        this.dataSource = dataSource;
    }

    @Override
    public final Object invoke(Object arg) {
        Continuation continuation;
        TodoLocalDataSource_Impl impl;
        switch (this.kind) {
            case 0:
                // The cast is unchecked, so any argument that is not an Continuation throws
                // ClassCastException.
                continuation = (Continuation) arg;
                impl = this.dataSource;
                return TodoLocalDataSource.DefaultImpls.hardDeleteAll(impl, continuation);
            default:
                continuation = (Continuation) arg;
                impl = this.dataSource;
                // Every kind other than 0, negatives included, ends up here.
                return TodoLocalDataSource.DefaultImpls.hardDeleteAllDeletedAtIsNotNull(impl, continuation);
        }
    }
}
