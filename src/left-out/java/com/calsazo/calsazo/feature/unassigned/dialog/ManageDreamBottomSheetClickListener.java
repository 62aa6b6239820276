/*
 * Maps a click to one of three actions on a ManageDreamBottomSheet, picked by the index given at
 * construction: 0 calls the sheet's s(), 1 calls the static openSelectGoal with the sheet, and any
 * other index resets the selected dream.
 */
package com.calsazo.calsazo.feature.unassigned.dialog;

import android.view.View;

public final class ManageDreamBottomSheetClickListener implements View.OnClickListener {
    public final ManageDreamBottomSheet target;
    public final int index;

    public ManageDreamBottomSheetClickListener(ManageDreamBottomSheet manageDreamBottomSheet, int index) {
        this.index = index;
        this.target = manageDreamBottomSheet;
    }

    // Runs the click action selected by index on the sheet.
    @Override
    public final void onClick(View view) {
        ManageDreamBottomSheet sheet = this.target;
        switch (this.index) {
            case 0: {
                sheet.s();
                return;
            }
            case 1: {
                ManageDreamBottomSheet.openSelectGoal(sheet);
                return;
            }
            // Clears the view model's selection first, then hands setDreamView two nulls.
            default: {
                sheet.getManageDreamViewModel().clearSelectedDream();
                sheet.setDreamView(null, null);
                return;
            }
        }
    }
}
