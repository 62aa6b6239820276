/*
 * Forwards a tap to the days-habit view holder's onCheckClick, so the holder alone decides what
 * the tap does. The variant given at construction picks a switch branch, but both branches make
 * that same call.
 */
package com.calsazo.calsazo.feature.todo.view.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TodoListDaysHabitClickListener implements View.OnClickListener {
    /**
     * Only 0 is matched explicitly, and any other value falls to the default branch, so no variant
     * value is rejected.
     */
    public final int variant;
    public final TodoListDaysHabitViewHolder holder;

    public TodoListDaysHabitClickListener(TodoListDaysHabitViewHolder todoListDaysHabitViewHolder, int variant) {
        this.variant = variant;
        this.holder = todoListDaysHabitViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        TodoListDaysHabitViewHolder todoListDaysHabitViewHolder = this.holder;
        // Both variants run the same handler.
        switch (variant) {
            case 0:
                int stable0 = TodoListDaysHabitViewHolder.$stable;
                // Throws before onCheckClick runs if this listener was built with a null holder.
                Intrinsics.checkNotNullParameter(todoListDaysHabitViewHolder, "this$0");
                todoListDaysHabitViewHolder.onCheckClick();
                return;
            default:
                int stable1 = TodoListDaysHabitViewHolder.$stable;
                Intrinsics.checkNotNullParameter(todoListDaysHabitViewHolder, "this$0");
                todoListDaysHabitViewHolder.onCheckClick();
                return;
        }
    }
}
