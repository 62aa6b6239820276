package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the editor's pick loading placeholder: left, center and right cards plus a
 * bottom row under a ConstraintLayout root.
 */
public final class FeedEditorSPickContentShimmerBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public LinearLayout feedEditorsPickContentShimmerCenterBottomLayout;

    @NonNull
    public MaterialCardView feedEditorsPickContentShimmerCenterLayout;

    @NonNull
    public MaterialCardView feedEditorsPickContentShimmerLeftLayout;

    @NonNull
    public MaterialCardView feedEditorsPickContentShimmerRightLayout;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
