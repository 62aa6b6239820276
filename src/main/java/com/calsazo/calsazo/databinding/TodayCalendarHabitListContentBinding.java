/*
 * Wraps one inflated habit row card and exposes its named child views as final fields. The
 * two-argument inflate builds the row from its layout without attaching it and resolves each child
 * id under the root in a fixed order. It then either returns a binding holding all of them or
 * throws, naming the first id it could not find. The three-argument inflate reuses that path and
 * only then adds the root to the parent. getRoot and inboxForegroundCardView both return the root
 * card, so they refer to the same object.
 */
package com.calsazo.calsazo.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TodayCalendarHabitListContentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dreamDescriptionTextView;

  @NonNull
  public final ImageView habitCheckboxImageView;

  @NonNull
  public final TextView habitDescriptionTextView;

  /**
   * Holds the same card as rootView, because inflate assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final MaterialCardView inboxForegroundCardView;

  @NonNull
  public final ImageView todayHabitReminderImageview;

  @NonNull
  public final LinearLayout todayHabitReminderLayout;

  @NonNull
  public final TextView todayHabitReminderTextview;

  /**
   * Stores the views as given and checks none of them; only inflate confirms that each one was
   * found before calling this.
   */
  public TodayCalendarHabitListContentBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView dreamDescriptionTextView, @NonNull ImageView habitCheckboxImageView,
      @NonNull TextView habitDescriptionTextView, @NonNull MaterialCardView inboxForegroundCardView,
      @NonNull ImageView todayHabitReminderImageview, @NonNull LinearLayout todayHabitReminderLayout,
      @NonNull TextView todayHabitReminderTextview) {
    this.rootView = rootView;
    this.dreamDescriptionTextView = dreamDescriptionTextView;
    this.habitCheckboxImageView = habitCheckboxImageView;
    this.habitDescriptionTextView = habitDescriptionTextView;
    this.inboxForegroundCardView = inboxForegroundCardView;
    this.todayHabitReminderImageview = todayHabitReminderImageview;
    this.todayHabitReminderLayout = todayHabitReminderLayout;
    this.todayHabitReminderTextview = todayHabitReminderTextview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayCalendarHabitListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from the
    // parent while leaving attachment to the caller; parent may be null.
    View rootView = inflater.inflate(R.layout.today_calendar_habit_list_content, parent, false);
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.dream_description_text_view;
      TextView dreamDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dreamDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.habit_checkbox_image_view;
      ImageView habitCheckboxImageView = ViewBindings.findChildViewById(rootView, id);
      if (habitCheckboxImageView == null) {
        break missingId;
      }

      id = R.id.habit_description_text_view;
      TextView habitDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (habitDescriptionTextView == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so this step cannot break out; a root that is
      // not a MaterialCardView ends in a ClassCastException here.
      MaterialCardView inboxForegroundCardView = (MaterialCardView) rootView;

      id = R.id.today_habit_reminder_imageview;
      ImageView todayHabitReminderImageview = ViewBindings.findChildViewById(rootView, id);
      if (todayHabitReminderImageview == null) {
        break missingId;
      }

      id = R.id.today_habit_reminder_layout;
      LinearLayout todayHabitReminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayHabitReminderLayout == null) {
        break missingId;
      }

      id = R.id.today_habit_reminder_textview;
      TextView todayHabitReminderTextview = ViewBindings.findChildViewById(rootView, id);
      if (todayHabitReminderTextview == null) {
        break missingId;
      }

      return new TodayCalendarHabitListContentBinding((MaterialCardView) rootView,
          dreamDescriptionTextView, habitCheckboxImageView, habitDescriptionTextView,
          inboxForegroundCardView, todayHabitReminderImageview, todayHabitReminderLayout,
          todayHabitReminderTextview);
    }
    // id still holds the last value assigned before the break, so the message names the first
    // absent view. For example, a missing reminder text gives a resource name ending in
    // id/today_habit_reminder_textview, and lookups after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TodayCalendarHabitListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    TodayCalendarHabitListContentBinding binding = inflate(inflater, parent);
    // The root is added only after every child has been resolved, so a row that fails lookup never
    // reaches the parent; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
