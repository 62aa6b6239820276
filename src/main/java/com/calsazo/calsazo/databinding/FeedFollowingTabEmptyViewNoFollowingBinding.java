/*
 * Wraps the root ConstraintLayout of the following tab's empty view for the no-following case.
 * There are no child view fields, and getRoot and getRootLayout return the same instance.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FeedFollowingTabEmptyViewNoFollowingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public FeedFollowingTabEmptyViewNoFollowingBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

}
