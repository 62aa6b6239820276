/*
 * Maps a skip-list bottom sheet's buttons to the sheet by an index fixed at construction. Index 0
 * and any index above 2 both call the sheet's s. Index 1 runs onSkipAllClick and index 2 runs
 * onSaveClick, both static methods that are given the owner.
 */
package com.calsazo.calsazo.feature.todo.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SkipListBottomSheetClickListener implements View.OnClickListener {
    // Selects which of the owner's buttons this listener serves.
    public final int actionIndex;
    public final SkipListBottomSheet owner;

    public SkipListBottomSheetClickListener(SkipListBottomSheet owner, int actionIndex) {
        this.actionIndex = actionIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0 -> {
                SkipListBottomSheet sheet = owner;
                SkipListBottomSheet.Companion companion = SkipListBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.s();

            }
            // The owner is passed into static handlers rather than used for instance calls.
            case 1 -> SkipListBottomSheet.onSkipAllClick(owner);
            case 2 -> SkipListBottomSheet.onSaveClick(owner);
            default -> {
                SkipListBottomSheet sheet = owner;
                SkipListBottomSheet.Companion companion = SkipListBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.s();
            }
        }
    }
}
