package com.calsazo.calsazo.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of one unassigned task card. They must all come from the same inflated layout,
 * since no lookup or check happens here.
 */
public final class UnassignedTaskListContentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView inboxForegroundCardView;

  @NonNull
  public final TextView taskDescriptionTextView;

  @NonNull
  public final TextView unassignedTaskAccomplishedDateTextview;

  @NonNull
  public final LinearLayout unassignedTaskAccomplishedLayout;

  @NonNull
  public final FrameLayout unassignedTaskDdaySeparator;

  @NonNull
  public final TextView unassignedTaskDdayTextview;

  @NonNull
  public final TextView unassignedTaskDueDateTextview;

  @NonNull
  public final LinearLayout unassignedTaskDueLayout;

  /**
   * The argument order differs from UnassignedHabitListContentBinding, where
   * inboxForegroundCardView comes second. Positional calls must not be copied between the two.
   */
  public UnassignedTaskListContentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView inboxForegroundCardView,
      @NonNull TextView taskDescriptionTextView,
      @NonNull TextView unassignedTaskAccomplishedDateTextview,
      @NonNull LinearLayout unassignedTaskAccomplishedLayout,
      @NonNull FrameLayout unassignedTaskDdaySeparator,
      @NonNull TextView unassignedTaskDdayTextview,
      @NonNull TextView unassignedTaskDueDateTextview,
      @NonNull LinearLayout unassignedTaskDueLayout) {
    this.rootView = rootView;
    this.inboxForegroundCardView = inboxForegroundCardView;
    this.taskDescriptionTextView = taskDescriptionTextView;
    this.unassignedTaskAccomplishedDateTextview = unassignedTaskAccomplishedDateTextview;
    this.unassignedTaskAccomplishedLayout = unassignedTaskAccomplishedLayout;
    this.unassignedTaskDdaySeparator = unassignedTaskDdaySeparator;
    this.unassignedTaskDdayTextview = unassignedTaskDdayTextview;
    this.unassignedTaskDueDateTextview = unassignedTaskDueDateTextview;
    this.unassignedTaskDueLayout = unassignedTaskDueLayout;
  }

  /**
   * Returns the root card as a MaterialCardView, so callers need no cast.
   */
  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }
}
