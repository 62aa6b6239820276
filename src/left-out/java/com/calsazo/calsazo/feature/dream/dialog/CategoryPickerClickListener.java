/*
 * Routes each click to one of two handlers of a CategoryRadioPickerBottomSheet, chosen by an
 * integer fixed at construction, so one listener class can serve more than one button of the same
 * sheet.
 */
package com.calsazo.calsazo.feature.dream.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 saves. Any other value calls s() on the sheet without saving.
 */
public final class CategoryPickerClickListener implements View.OnClickListener {
    // Selects which of the sheet's click handlers runs.
    public final int action;
    /**
     * Held for the listener's lifetime; the same sheet is passed to whichever handler runs.
     */
    public final CategoryRadioPickerBottomSheet sheet;

    /**
     * The constructor takes (sheet, action), so callers pass the selector second.
     */
    public CategoryPickerClickListener(CategoryRadioPickerBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View it) {
        int action = this.action;
        CategoryRadioPickerBottomSheet sheet = this.sheet;
        switch (action) {
            case 0:
                CategoryRadioPickerBottomSheet.onSaveClicked(sheet);
                return;
            default:
                {
                    CategoryRadioPickerBottomSheet.Companion companion = CategoryRadioPickerBottomSheet.Companion;
                    // Fails fast with an exception on a null sheet, before s() is reached.
                    Intrinsics.checkNotNullParameter(sheet, "this$0");
                    sheet.s();
                    return;
                }
        }
    }
}
