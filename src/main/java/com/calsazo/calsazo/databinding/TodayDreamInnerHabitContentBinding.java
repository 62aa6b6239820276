package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding with a MaterialCardView root. Unlike the calendar bindings, its fields are not
 * final, so they can be reassigned after construction.
 */
@SuppressWarnings("all")
public final class TodayDreamInnerHabitContentBinding implements ViewBinding {
  @NonNull
  private MaterialCardView rootView;

  @NonNull
  public CheckBox habitCheckbox;

  @NonNull
  public ImageView todayHabitReminderImageview;

  @NonNull
  public LinearLayout todayHabitReminderLayout;

  @NonNull
  public TextView todayHabitReminderTextview;

  @NonNull
  public TextView todayHabitTextview;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
