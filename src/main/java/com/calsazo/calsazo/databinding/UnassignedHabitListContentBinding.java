/*
 * Gives typed access to the views of a habit card whose root is a MaterialCardView. bind resolves
 * each child by id in a fixed order and builds the holder only when all five are found. This class
 * has no inflate, so callers pass a view they have already inflated, or use the public constructor
 * with views they already hold. Every field is final, so the references never change once built.
 */
package com.calsazo.calsazo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class UnassignedHabitListContentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView habitDescriptionTextView;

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

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnassignedHabitListContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before its null check, so a break leaves id at the view that was
    // absent and the error names that view. Example: if only the reminder image is missing, the
    // first four lookups succeed and the message names unassigned_habit_reminder_imageview.
    missingId: {
      id = R.id.habit_description_text_view;
      TextView habitDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (habitDescriptionTextView == null) {
        break missingId;
      }
      id = R.id.inbox_foreground_card_view;
      MaterialCardView inboxForegroundCardView = ViewBindings.findChildViewById(rootView, id);
      if (inboxForegroundCardView == null) {
        break missingId;
      }
      id = R.id.unassigned_habit_accomplished_date_textview;
      TextView unassignedHabitAccomplishedDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (unassignedHabitAccomplishedDateTextview == null) {
        break missingId;
      }
      id = R.id.unassigned_habit_accomplished_layout;
      LinearLayout unassignedHabitAccomplishedLayout = ViewBindings.findChildViewById(rootView, id);
      if (unassignedHabitAccomplishedLayout == null) {
        break missingId;
      }
      id = R.id.unassigned_habit_reminder_imageview;
      ImageView unassignedHabitReminderImageview = ViewBindings.findChildViewById(rootView, id);
      if (unassignedHabitReminderImageview == null) {
        break missingId;
      }

      // rootView must itself be a MaterialCardView, or this cast throws ClassCastException even
      // after every lookup has succeeded.
      return new UnassignedHabitListContentBinding((MaterialCardView) rootView, habitDescriptionTextView, inboxForegroundCardView, unassignedHabitAccomplishedDateTextview, unassignedHabitAccomplishedLayout, unassignedHabitReminderImageview);
    }
    // getResourceName turns the numeric id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
