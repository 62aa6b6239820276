package com.calsazo.data.feature.todo.local;

import java.util.ArrayList;
import java.util.List;

import pn.f_2;

import xn.k_2;

/**
 * Passes both routine lists unchanged to insertOrUpdateTodoWithRoutine on each invoke.
 */
public final class TodoRoutineListInvoker implements k_2 {
    public final TodoLocalDataSource_Impl dataSource;
    public final List routines;
    public final List otherRoutines;

    /**
     * The lists are stored as given, not copied, so changes the caller makes before invoke are
     * seen.
     */
    public TodoRoutineListInvoker(TodoLocalDataSource_Impl dataSource, List routines, ArrayList otherRoutines) {
        this.dataSource = dataSource;
        this.routines = routines;
        this.otherRoutines = otherRoutines;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast is unchecked, so any argument that is not an f_2 throws ClassCastException.
        f_2 continuation = (f_2) arg;
        TodoLocalDataSource_Impl impl = this.dataSource;
        List routines = this.routines;
        List otherRoutines = this.otherRoutines;
        return TodoLocalDataSource.DefaultImpls.insertOrUpdateTodoWithRoutine(impl, routines, otherRoutines, continuation);
    }
}
