/*
 * Binds a habit card layout by locating its checkbox, reminder icon, reminder layout, reminder
 * text and habit text under the root. Both inflate overloads inflate the layout detached,
 * optionally add it to the parent, and then pass the root to bind. bind creates an empty binding
 * and fills its fields one lookup at a time. It returns the binding only if all five children are
 * present, and otherwise throws naming the first id not found.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
@SuppressWarnings("all")
public final class TodayDreamInnerHabitContentBinding implements ViewBinding {
  /**
   * Fields are not final because bind assigns them after the implicit no-argument constructor
   * runs; a binding leaves bind only once all of them are set.
   */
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

  @NonNull
  public static TodayDreamInnerHabitContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the card is inflated without container layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayDreamInnerHabitContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first; attachment is then done by hand when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.today_dream_inner_habit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayDreamInnerHabitContentBinding bind(@NonNull View rootView) {
    // Starts at 0, but every break follows an assignment, so the id reported below is always a
    // real view id.
    int id = 0;
    missingId: {
      TodayDreamInnerHabitContentBinding binding = new TodayDreamInnerHabitContentBinding();
      // Throws ClassCastException if the view passed in is not a MaterialCardView; this check runs
      // before any child lookup.
      binding.rootView = (MaterialCardView) rootView;
      id = R.id.habit_checkbox;
      binding.habitCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (binding.habitCheckbox == null) {
        break missingId;
      }
      id = R.id.today_habit_reminder_imageview;
      binding.todayHabitReminderImageview = ViewBindings.findChildViewById(rootView, id);
      if (binding.todayHabitReminderImageview == null) {
        break missingId;
      }
      id = R.id.today_habit_reminder_layout;
      binding.todayHabitReminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (binding.todayHabitReminderLayout == null) {
        break missingId;
      }
      id = R.id.today_habit_reminder_textview;
      binding.todayHabitReminderTextview = ViewBindings.findChildViewById(rootView, id);
      if (binding.todayHabitReminderTextview == null) {
        break missingId;
      }
      id = R.id.today_habit_textview;
      binding.todayHabitTextview = ViewBindings.findChildViewById(rootView, id);
      if (binding.todayHabitTextview == null) {
        break missingId;
      }
      return binding;
    }
    // On failure the partly filled binding is discarded, and the message names the first missing
    // child, for example one ending in id/today_habit_textview when only the habit text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
