/*
 * Routes clicks on a habit-achieve dialog's buttons by an index fixed at construction. Index 0
 * opens the habit-form warning dialog on the owner's parent fragment manager and passes it a
 * callback object built around the owner. Index 1 and any other index both call the owner's t with
 * false, false, so those buttons behave the same.
 */
package com.calsazo.calsazo.feature.todo.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class HabitCheckAchieveClickListener implements View.OnClickListener {
    // Selects which of the owner's buttons this listener serves.
    public final int actionIndex;
    public final HabitCheckAchieveDialog owner;

    public HabitCheckAchieveClickListener(HabitCheckAchieveDialog owner, int actionIndex) {
        this.actionIndex = actionIndex;
        this.owner = owner;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch (this.actionIndex) {
            case 0: {
                HabitCheckAchieveDialog.Companion companion = HabitCheckAchieveDialog.Companion;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                HabitFormWarnInputDialog.Companion warnCompanion = HabitFormWarnInputDialog.Companion;
                // The parent manager is the one that holds the owner, so the warning is shown
                // beside the achieve dialog rather than inside it.
                FragmentManager parentFragmentManager = this.owner.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                // The listener keeps no state beyond owner and index, so it hands the owner to the
                // callback it passes to the warning dialog.
                HabitCheckAchieveDialog$onViewCreated$2$1 callback = new HabitCheckAchieveDialog$onViewCreated$2$1(this.owner);
                warnCompanion.show(parentFragmentManager, callback);
                return;
            }
            case 1: {
                HabitCheckAchieveDialog.Companion companion = HabitCheckAchieveDialog.Companion;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.t(false, false);
                return;
            }
            default: {
                HabitCheckAchieveDialog.Companion companion = HabitCheckAchieveDialog.Companion;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.t(false, false);
                return;
            }
        }
    }
}
