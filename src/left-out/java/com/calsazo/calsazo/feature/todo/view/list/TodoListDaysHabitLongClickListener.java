/*
 * Forwards a long press to the days-habit view holder's onCheckLongClick and hands its boolean
 * back to Android, where true marks the press as consumed. The variant picks a switch branch, but
 * both branches make the same call.
 */
package com.calsazo.calsazo.feature.todo.view.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TodoListDaysHabitLongClickListener implements View.OnLongClickListener {
    /**
     * Any value other than 0 reaches the default branch, so every int is accepted.
     */
    public final int variant;
    public final TodoListDaysHabitViewHolder holder;

    public TodoListDaysHabitLongClickListener(TodoListDaysHabitViewHolder todoListDaysHabitViewHolder, int variant) {
        this.variant = variant;
        this.holder = todoListDaysHabitViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int variant = this.variant;
        TodoListDaysHabitViewHolder todoListDaysHabitViewHolder = this.holder;
        // Both variants run the same handler.
        switch (variant) {
            case 0:
                int stable0 = TodoListDaysHabitViewHolder.$stable;
                // Throws before the holder is called if the listener holds null, so nothing is
                // returned in that case.
                Intrinsics.checkNotNullParameter(todoListDaysHabitViewHolder, "this$0");
                return todoListDaysHabitViewHolder.onCheckLongClick();
            default:
                int stable1 = TodoListDaysHabitViewHolder.$stable;
                Intrinsics.checkNotNullParameter(todoListDaysHabitViewHolder, "this$0");
                return todoListDaysHabitViewHolder.onCheckLongClick();
        }
    }
}
