package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one inbox habit row. getRoot returns the row's root MaterialCardView.
 */
public final class InboxHabitListContentBinding implements ViewBinding {
    private MaterialCardView rootView;
    public TextView dreamDescriptionTextView;
    public ImageView habitCheckboxImageView;
    public TextView habitClosetDateTextView;
    public TextView habitDescriptionTextView;
    public LinearProgressIndicator habitProgressIndicator;
    public MaterialCardView inboxForegroundCardView;

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
