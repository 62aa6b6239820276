/*
 * Dispatches clicks for the habit-form warning dialog by an index fixed at construction: index 0
 * hands the owner to the dialog's static onActionButtonClick, and every other index calls the
 * owner's t with false, false.
 */
package com.calsazo.calsazo.feature.todo.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HabitFormWarnInputClickListener implements View.OnClickListener {
    // Selects which of the owner's buttons this listener serves.
    public final int actionIndex;
    public final HabitFormWarnInputDialog owner;

    public HabitFormWarnInputClickListener(HabitFormWarnInputDialog owner, int actionIndex) {
        this.actionIndex = actionIndex;
        this.owner = owner;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch (this.actionIndex) {
            case 0:
                // This is a static call that takes the owner as an argument, while the default
                // branch calls an instance method on it.
                HabitFormWarnInputDialog.onActionButtonClick(this.owner);
                return;
            default: {
                HabitFormWarnInputDialog.Companion companion = HabitFormWarnInputDialog.Companion;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.t(false, false);
                return;
            }
        }
    }
}
