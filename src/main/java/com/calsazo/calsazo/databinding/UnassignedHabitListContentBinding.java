package com.calsazo.calsazo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of one unassigned habit card. Nothing here looks them up, so the caller must
 * pass views from a single inflated card.
 */
public final class UnassignedHabitListContentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView habitDescriptionTextView;

  /**
   * This is a separate card inside the root card, distinct from rootView.
   */
  @NonNull
  public final MaterialCardView inboxForegroundCardView;

  @NonNull
  public final TextView unassignedHabitAccomplishedDateTextview;

  @NonNull
  public final LinearLayout unassignedHabitAccomplishedLayout;

  @NonNull
  public final ImageView unassignedHabitReminderImageview;

  public UnassignedHabitListContentBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView habitDescriptionTextView,
      @NonNull MaterialCardView inboxForegroundCardView,
      @NonNull TextView unassignedHabitAccomplishedDateTextview,
      @NonNull LinearLayout unassignedHabitAccomplishedLayout,
      @NonNull ImageView unassignedHabitReminderImageview) {
    this.rootView = rootView;
    this.habitDescriptionTextView = habitDescriptionTextView;
    this.inboxForegroundCardView = inboxForegroundCardView;
    this.unassignedHabitAccomplishedDateTextview = unassignedHabitAccomplishedDateTextview;
    this.unassignedHabitAccomplishedLayout = unassignedHabitAccomplishedLayout;
    this.unassignedHabitReminderImageview = unassignedHabitReminderImageview;
  }

  /**
   * The return type is narrowed to MaterialCardView so callers can use card methods without a
   * cast.
   */
  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }
}
