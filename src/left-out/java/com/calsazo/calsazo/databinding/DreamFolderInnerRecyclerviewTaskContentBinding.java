package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import c2.a_2;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for task content. The due date has both a text view and a separate empty view.
 */
public final class DreamFolderInnerRecyclerviewTaskContentBinding implements a_2 {
    public TextView dreamFolderInnerTaskDescriptionTextview;
    public TextView dreamFolderInnerTaskDuedateEmptyview;
    public TextView dreamFolderInnerTaskDuedateTextview;
    public ImageView dreamFolderInnerTaskReminderOval;
    public TextView dreamFolderInnerTaskReminderTextview;
    private MaterialCardView rootView;
    @Override
    public final View b() {
        return this.rootView;
    }
}
