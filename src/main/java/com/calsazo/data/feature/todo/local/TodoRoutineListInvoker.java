package com.calsazo.data.feature.todo.local;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class TodoRoutineListInvoker implements Function1 {
    public final TodoLocalDataSource_Impl dataSource;
    public final List routines;
    public final ArrayList otherRoutines;

    public TodoRoutineListInvoker(TodoLocalDataSource_Impl dataSource, List routines, ArrayList otherRoutines) {
        this.dataSource = dataSource;
        this.routines = routines;
        this.otherRoutines = otherRoutines;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast is unchecked, so any argument that is not an Continuation throws ClassCastException.
        Continuation continuation = (Continuation) arg;
        TodoLocalDataSource_Impl impl = this.dataSource;
        List routines = this.routines;
        ArrayList otherRoutines = this.otherRoutines;
        // The stored lists are passed on as the same objects, so any later change the creator
        // makes to them is visible to this call.
        return TodoLocalDataSource.DefaultImpls.insertOrUpdateTodoWithRoutine(impl, routines, otherRoutines, continuation);
    }
}
