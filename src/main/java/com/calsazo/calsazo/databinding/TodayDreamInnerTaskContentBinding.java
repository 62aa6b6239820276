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
 * Binding with a MaterialCardView root. Its fields are not final, and getRoot returns a plain View
 * rather than the card type.
 */
@SuppressWarnings("all")
public final class TodayDreamInnerTaskContentBinding implements ViewBinding {
  @NonNull
  private MaterialCardView rootView;

  @NonNull
  public CheckBox taskCheckbox;

  @NonNull
  public ImageView todayTaskReminderImageview;

  @NonNull
  public LinearLayout todayTaskReminderLayout;

  @NonNull
  public TextView todayTaskReminderTextview;

  @NonNull
  public TextView todayTaskTextview;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
