package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import c2.a_2;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for habit content. Each weekday has its own repeat-day TextView, Sunday through
 * Saturday, beside the description and reminder text.
 */
public final class DreamFolderInnerRecyclerviewHabitContentBinding implements a_2 {
    public TextView dreamFolderHabitRepeatdaysFri;
    public TextView dreamFolderHabitRepeatdaysMon;
    public TextView dreamFolderHabitRepeatdaysSat;
    public TextView dreamFolderHabitRepeatdaysSun;
    public TextView dreamFolderHabitRepeatdaysThu;
    public TextView dreamFolderHabitRepeatdaysTue;
    public TextView dreamFolderHabitRepeatdaysWed;
    public LinearLayout dreamFolderInnerHabitContentLinearlayout;
    public TextView dreamFolderInnerHabitDescriptionTextview;
    public TextView dreamFolderInnerHabitReminderTextview;
    public LinearLayout dreamFolderInnerHabitRepeatdays;
    private MaterialCardView rootView;
    @Override
    public final View b() {
        return this.rootView;
    }
}
