/*
 * Turns a tap on a frequency-habit row into a call to that view holder's onCheckClick, passing no
 * view or position along. The variant stored at construction chooses a switch branch, yet each
 * branch runs the identical call, so the variant has no effect on behavior.
 */
package com.calsazo.calsazo.feature.todo.view.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TodoListFrequencyHabitClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own case; any other number, negative included, goes to the default branch.
     */
    public final int variant;
    public final TodoListFrequencyHabitViewHolder holder;

    public TodoListFrequencyHabitClickListener(TodoListFrequencyHabitViewHolder todoListFrequencyHabitViewHolder, int variant) {
        this.variant = variant;
        this.holder = todoListFrequencyHabitViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        TodoListFrequencyHabitViewHolder todoListFrequencyHabitViewHolder = this.holder;
        // Both variants run the same handler.
        switch (variant) {
            case 0:
                int stable0 = TodoListFrequencyHabitViewHolder.$stable;
                // A null holder makes this check throw, so onCheckClick is never reached with
                // null.
                Intrinsics.checkNotNullParameter(todoListFrequencyHabitViewHolder, "this$0");
                todoListFrequencyHabitViewHolder.onCheckClick();
                return;
            default:
                int stable1 = TodoListFrequencyHabitViewHolder.$stable;
                Intrinsics.checkNotNullParameter(todoListFrequencyHabitViewHolder, "this$0");
                todoListFrequencyHabitViewHolder.onCheckClick();
                return;
        }
    }
}
