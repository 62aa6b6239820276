package com.calsazo.calsazo.feature.todo.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the free-user alert sheet. Index 0 closes the sheet; every other index runs
 * the owner's action button.
 */
public final class AlertCannotManageTodoFreeUserClickListener implements View.OnClickListener {
    // Selects which of the owner's buttons this listener serves.
    public final int actionIndex;
    public final AlertCannotManageTodoFreeUserBottomSheetDialog owner;

    public AlertCannotManageTodoFreeUserClickListener(AlertCannotManageTodoFreeUserBottomSheetDialog owner, int actionIndex) {
        this.actionIndex = actionIndex;
        this.owner = owner;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch (this.actionIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.onActionButtonClick();
                return;
            }
        }
    }
}
