package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the own-profile edit bottom sheet: a ConstraintLayout root plus a single edit
 * button row.
 */
public final class FeedDetailMyProfileEditBottomsheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout feedDetailEditMyProfileBottomsheetEditButton;

    /**
     * Both views are stored as given and never reassigned.
     */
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

}
