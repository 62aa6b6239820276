/*
 * Gives typed access to a LinearLayout root holding two MaterialCardView buttons and a
 * RecyclerView. Only bind is offered, so the caller obtains the inflated root first and passes it
 * in; bind checks the three children in order and stops at the first absent one.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class RemindersBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView addReminderButton;

  @NonNull
  public final MaterialCardView backButton;

  @NonNull
  public final RecyclerView reminderRecyclerView;

  public RemindersBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView addReminderButton,
      @NonNull MaterialCardView backButton,
      @NonNull RecyclerView reminderRecyclerView) {
    this.rootView = rootView;
    this.addReminderButton = addReminderButton;
    this.backButton = backButton;
    this.reminderRecyclerView = reminderRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindersBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_reminder_button;
      MaterialCardView addReminderButton = ViewBindings.findChildViewById(rootView, id);
      if (addReminderButton == null) {
        break missingId;
      }
      // The search runs only beneath this root, so a back_button ID used in other layouts, such as
      // the channel headers, does not interfere.
      id = R.id.back_button;
      MaterialCardView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.reminder_recycler_view;
      RecyclerView reminderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reminderRecyclerView == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a LinearLayout for this cast to pass.
      return new RemindersBottomsheetBinding((LinearLayout) rootView, addReminderButton, backButton, reminderRecyclerView);
    }
    // If several views are missing, only the first in the order add button, back button, recycler
    // view is named, since the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
