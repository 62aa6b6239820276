/*
 * Wraps the root ConstraintLayout of the following tab's empty view for the no-post case. It has
 * no child view fields, and both root getters return the same instance.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FeedFollowingTabEmptyViewNoPostBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public FeedFollowingTabEmptyViewNoPostBinding(@NonNull ConstraintLayout rootView) {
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
