package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one inbox task row. getRoot returns the row's root MaterialCardView.
 */
public final class InboxTaskListContentBinding implements ViewBinding {
    private MaterialCardView rootView;
    public TextView dreamDescriptionTextView;
    public MaterialCardView inboxForegroundCardView;
    public ImageView taskCheckboxImageView;
    public TextView taskDescriptionTextView;
    public TextView taskDueDateTextView;

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
