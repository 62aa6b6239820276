/*
 * Holds the root ConstraintLayout and the single edit-button row of the profile edit bottom sheet.
 * bind is the only factory, and it requires that button to exist under the given root.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FeedDetailMyProfileEditBottomsheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout feedDetailEditMyProfileBottomsheetEditButton;

    public FeedDetailMyProfileEditBottomsheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout feedDetailEditMyProfileBottomsheetEditButton) {
        this.rootView = rootView;
        this.feedDetailEditMyProfileBottomsheetEditButton =
                feedDetailEditMyProfileBottomsheetEditButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static FeedDetailMyProfileEditBottomsheetBinding bind(@NonNull View rootView) {
        // If the button is absent, the id is turned into its full resource name for the message,
        // such as com.calsazo.calsazo:id/feed_detail_edit_my_profile_bottomsheet_edit_button.
        int id = R.id.feed_detail_edit_my_profile_bottomsheet_edit_button;
        LinearLayout feedDetailEditMyProfileBottomsheetEditButton = ViewBindings.findChildViewById(rootView, id);
        if (feedDetailEditMyProfileBottomsheetEditButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the root is itself a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new FeedDetailMyProfileEditBottomsheetBinding((ConstraintLayout) rootView,
                feedDetailEditMyProfileBottomsheetEditButton);
    }
}
