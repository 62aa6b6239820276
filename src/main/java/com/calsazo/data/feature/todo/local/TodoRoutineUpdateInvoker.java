package com.calsazo.data.feature.todo.local;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class TodoRoutineUpdateInvoker implements Function1 {
    public final TodoLocalDataSource_Impl dataSource;
    public final TodoEntity todo;
    public final List routines;
    public final ArrayList otherRoutines;

    /**
     * The lists are stored as given, not copied, so changes the caller makes before invoke are
     * seen.
     */
    public TodoRoutineUpdateInvoker(TodoLocalDataSource_Impl dataSource, TodoEntity todo, List routines, ArrayList otherRoutines) {
        this.dataSource = dataSource;
        this.todo = todo;
        this.routines = routines;
        this.otherRoutines = otherRoutines;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast is unchecked, so any argument that is not an Continuation throws ClassCastException.
        Continuation continuation = (Continuation) arg;
        TodoLocalDataSource_Impl impl = this.dataSource;
        TodoEntity todo = this.todo;
        List routines = this.routines;
        ArrayList otherRoutines = this.otherRoutines;
        return TodoLocalDataSource.DefaultImpls.insertOrUpdateTodoWithRoutineAndStatus(impl, todo, routines, otherRoutines, continuation);
    }
}
