/*
 * Routes clicks from the unfollow confirmation bottom sheet to its dialog, with the constructor's
 * mode deciding whether to close or confirm.
 */
package com.calsazo.calsazo.feature.feed.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 dismisses the dialog; any other mode runs onConfirmClick.
 */
public final class CheckUnfollowClickListener implements View.OnClickListener {
    public final int mode;
    public final CheckUnfollowBottomSheetDialog dialog;

    public CheckUnfollowClickListener(CheckUnfollowBottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        CheckUnfollowBottomSheetDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            default:
                // Unlike mode 0, there is no null check here, so a null dialog fails at this call;
                // the dialog is also passed as the argument.
                dialog.onConfirmClick(dialog);
                return;
        }
    }
}
