package com.calsazo.calsazo.feature.todo.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the failed-achieve dialog. Every index makes the same dismiss() call, so
 * actionIndex does not change behaviour.
 */
public final class HabitCheckFailedAchieveClickListener implements View.OnClickListener {
    // Selects which of the owner's buttons this listener serves.
    public final int actionIndex;
    public final HabitCheckFailedAchieveDialog owner;

    public HabitCheckFailedAchieveClickListener(HabitCheckFailedAchieveDialog owner, int actionIndex) {
        this.actionIndex = actionIndex;
        this.owner = owner;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Held as DialogFragment, since the calls below need only that type.
        DialogFragment dialog = this.owner;
        switch (this.actionIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
        }
    }
}
