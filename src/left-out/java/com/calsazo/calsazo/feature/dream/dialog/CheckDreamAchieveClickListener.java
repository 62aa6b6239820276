/*
 * Dispatches clicks on a CheckDreamAchieveBottomSheet's buttons to one of two handlers, picked by
 * an integer stored when the listener is built; the mapping is the reverse of the category picker
 * listener's, so action values don't carry over between the two classes.
 */
package com.calsazo.calsazo.feature.dream.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Here action 0 calls s() on the sheet, and every other value runs onConfirmClicked.
 */
public final class CheckDreamAchieveClickListener implements View.OnClickListener {
    // Selects which of the sheet's click handlers runs.
    public final int action;
    public final CheckDreamAchieveBottomSheet sheet;

    public CheckDreamAchieveClickListener(CheckDreamAchieveBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View it) {
        int action = this.action;
        CheckDreamAchieveBottomSheet sheet = this.sheet;
        switch (action) {
            case 0:
                {
                    CheckDreamAchieveBottomSheet.Companion companion = CheckDreamAchieveBottomSheet.Companion;
                    // Fails fast with an exception on a null sheet, before s() runs.
                    Intrinsics.checkNotNullParameter(sheet, "this$0");
                    sheet.s();
                    return;
                }
            // Catches every value except 0, so negative or unexpected selectors run
            // onConfirmClicked rather than fail.
            default:
                CheckDreamAchieveBottomSheet.onConfirmClicked(sheet);
                return;
        }
    }
}
