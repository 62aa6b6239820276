/*
 * Handles two clicks on the edit-my-post bottom sheet that both end in updatePrivateSetting. The
 * constructor used fixes the mode. Mode 0 first flips the private switch itself, while mode 1
 * calls updatePrivateSetting with the switch left as it is.
 */
package com.calsazo.calsazo.feature.feed.dialog;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.calsazo.calsazo.databinding.FeedEditMyPostBottomsheetBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FeedEditMyPostClickListener implements View.OnClickListener {
    public final int mode;
    public final FeedEditMyPostBottomsheetBinding binding;
    public final FeedEditMyPostBottomSheetDialog dialog;

    /**
     * Putting the binding first selects mode 0; both constructors take the same two types, so only
     * the argument order tells them apart.
     */
    public FeedEditMyPostClickListener(FeedEditMyPostBottomsheetBinding feedEditMyPostBottomsheetBinding, FeedEditMyPostBottomSheetDialog feedEditMyPostBottomSheetDialog) {
        this.mode = 0;
        this.binding = feedEditMyPostBottomsheetBinding;
        this.dialog = feedEditMyPostBottomSheetDialog;
    }

    /**
     * Putting the dialog first selects mode 1.
     */
    public FeedEditMyPostClickListener(FeedEditMyPostBottomSheetDialog feedEditMyPostBottomSheetDialog, FeedEditMyPostBottomsheetBinding feedEditMyPostBottomsheetBinding) {
        this.mode = 1;
        this.dialog = feedEditMyPostBottomSheetDialog;
        this.binding = feedEditMyPostBottomsheetBinding;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        FeedEditMyPostBottomsheetBinding feedEditMyPostBottomsheetBinding = this.binding;
        FeedEditMyPostBottomSheetDialog feedEditMyPostBottomSheetDialog = this.dialog;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(feedEditMyPostBottomsheetBinding, "$this_with");
                Intrinsics.checkNotNullParameter(feedEditMyPostBottomSheetDialog, "this$0");
                SwitchCompat switchCompat = feedEditMyPostBottomsheetBinding.feedEditMyPostBottomsheetPrivateSwitch;
                // Flipping first means the binding already holds the new state when
                // updatePrivateSetting runs; for example, an unchecked switch is checked by then.
                switchCompat.setChecked(!switchCompat.isChecked());
                feedEditMyPostBottomSheetDialog.updatePrivateSetting(feedEditMyPostBottomsheetBinding);
                return;
            default:
                Intrinsics.checkNotNullParameter(feedEditMyPostBottomSheetDialog, "this$0");
                Intrinsics.checkNotNullParameter(feedEditMyPostBottomsheetBinding, "$this_with");
                // There is no toggle here, so the switch keeps whatever state it has when the
                // click arrives.
                feedEditMyPostBottomSheetDialog.updatePrivateSetting(feedEditMyPostBottomsheetBinding);
                return;
        }
    }
}
