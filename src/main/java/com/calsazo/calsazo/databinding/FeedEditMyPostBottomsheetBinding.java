package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the own-post bottom sheet: delete, edit and private-toggle controls under a
 * ConstraintLayout root.
 */
public final class FeedEditMyPostBottomsheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout feedEditMyPostBottomsheetDeleteButton;

    @NonNull
    public final LinearLayout feedEditMyPostBottomsheetEditButton;

    @NonNull
    public final ImageView feedEditMyPostBottomsheetLockIcon;

    @NonNull
    public final TextView feedEditMyPostBottomsheetLockText;

    @NonNull
    public final ConstraintLayout feedEditMyPostBottomsheetPrivateButton;

    @NonNull
    public final SwitchCompat feedEditMyPostBottomsheetPrivateSwitch;

    /**
     * The delete and edit rows are both LinearLayout, and the root and private button are both
     * ConstraintLayout. Swapping same-type arguments compiles but binds each field to the other
     * view.
     */
    public FeedEditMyPostBottomsheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout feedEditMyPostBottomsheetDeleteButton,
            @NonNull LinearLayout feedEditMyPostBottomsheetEditButton,
            @NonNull ImageView feedEditMyPostBottomsheetLockIcon,
            @NonNull TextView feedEditMyPostBottomsheetLockText,
            @NonNull ConstraintLayout feedEditMyPostBottomsheetPrivateButton,
            @NonNull SwitchCompat feedEditMyPostBottomsheetPrivateSwitch) {
        this.rootView = rootView;
        this.feedEditMyPostBottomsheetDeleteButton = feedEditMyPostBottomsheetDeleteButton;
        this.feedEditMyPostBottomsheetEditButton = feedEditMyPostBottomsheetEditButton;
        this.feedEditMyPostBottomsheetLockIcon = feedEditMyPostBottomsheetLockIcon;
        this.feedEditMyPostBottomsheetLockText = feedEditMyPostBottomsheetLockText;
        this.feedEditMyPostBottomsheetPrivateButton = feedEditMyPostBottomsheetPrivateButton;
        this.feedEditMyPostBottomsheetPrivateSwitch = feedEditMyPostBottomsheetPrivateSwitch;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root typed only as View, and this class has no ConstraintLayout-typed
        // getter, so callers must cast.
        return rootView;
    }

}
