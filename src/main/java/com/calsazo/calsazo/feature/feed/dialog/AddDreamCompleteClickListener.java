/*
 * Routes clicks from the add-dream-complete bottom sheet to its dialog, one instance per button,
 * with the mode chosen at construction.
 */
package com.calsazo.calsazo.feature.feed.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 dismisses the dialog; any other mode runs onActionClick.
 */
public final class AddDreamCompleteClickListener implements View.OnClickListener {
    public final int mode;
    public final AddDreamCompleteBottomSheetDialog dialog;

    public AddDreamCompleteClickListener(AddDreamCompleteBottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AddDreamCompleteBottomSheetDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                // Only this branch checks the dialog for null before using it.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            default:
                // The static helper receives the dialog as its argument.
                AddDreamCompleteBottomSheetDialog.onActionClick(dialog);
                return;
        }
    }
}
