package com.calsazo.calsazo.feature.todo.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the frequency alert sheet. Index 0 closes the sheet; all other indices run the action
 * button handler.
 */
public final class AlertFrequencyFreeUserClickListener implements View.OnClickListener {
    // Selects which of the owner's buttons this listener serves.
    public final int actionIndex;
    public final AlertFrequencyFreeUserBottomSheetDialog owner;

    public AlertFrequencyFreeUserClickListener(AlertFrequencyFreeUserBottomSheetDialog owner, int actionIndex) {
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
            // New indices land here unless a case is added above.
            default:
                AlertFrequencyFreeUserBottomSheetDialog.onActionButtonClick(this.owner);
                return;
        }
    }
}
