/*
 * Passes a long press straight to the frequency-habit view holder's onCheckLongClick and returns
 * its result, which Android reads as whether the press was consumed. The variant picks a switch
 * branch, but every branch runs the same call, so behavior does not depend on it.
 */
package com.calsazo.calsazo.feature.todo.view.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TodoListFrequencyHabitLongClickListener implements View.OnLongClickListener {
    /**
     * Values other than 0 all take the default branch, so no variant is out of range.
     */
    public final int variant;
    public final TodoListFrequencyHabitViewHolder holder;

    public TodoListFrequencyHabitLongClickListener(TodoListFrequencyHabitViewHolder todoListFrequencyHabitViewHolder, int variant) {
        this.variant = variant;
        this.holder = todoListFrequencyHabitViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int variant = this.variant;
        TodoListFrequencyHabitViewHolder todoListFrequencyHabitViewHolder = this.holder;
        // Both variants run the same handler.
        switch (variant) {
            case 0:
                int stable0 = TodoListFrequencyHabitViewHolder.$stable;
                // Throws if the holder field is null, before onCheckLongClick can be called.
                Intrinsics.checkNotNullParameter(todoListFrequencyHabitViewHolder, "this$0");
                return todoListFrequencyHabitViewHolder.onCheckLongClick();
            default:
                int stable1 = TodoListFrequencyHabitViewHolder.$stable;
                Intrinsics.checkNotNullParameter(todoListFrequencyHabitViewHolder, "this$0");
                return todoListFrequencyHabitViewHolder.onCheckLongClick();
        }
    }
}
