/*
 * Wraps one inflated task row card and exposes its named children as final fields: a description,
 * a checkbox image, a due group with a dday text and separator, and a reminder group. The
 * two-argument inflate builds the row from its layout detached and resolves ten children under the
 * root in a fixed order. It passes them with the root to the constructor, or throws naming the
 * first id that was absent. The three-argument inflate runs that same path and adds the root to
 * the parent only after it succeeds. inboxForegroundCardView and getRoot return the same card
 * instance.
 */
package com.calsazo.calsazo.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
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

public final class TodayCalendarTaskListContentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dreamDescriptionTextView;

  /**
   * Same object as rootView: inflate fills it from the root itself, not from a child lookup, so it
   * can never be absent when the root is a card.
   */
  @NonNull
  public final MaterialCardView inboxForegroundCardView;

  @NonNull
  public final ImageView taskCheckboxImageView;

  @NonNull
  public final TextView taskDescriptionTextView;

  @NonNull
  public final FrameLayout todayTaskDdaySeparator;

  @NonNull
  public final TextView todayTaskDdayTextview;

  @NonNull
  public final TextView todayTaskDueDateTextview;

  @NonNull
  public final LinearLayout todayTaskDueLayout;

  @NonNull
  public final ImageView todayTaskReminderImageview;

  @NonNull
  public final LinearLayout todayTaskReminderLayout;

  @NonNull
  public final TextView todayTaskReminderTextview;

  public TodayCalendarTaskListContentBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView dreamDescriptionTextView, @NonNull MaterialCardView inboxForegroundCardView,
      @NonNull ImageView taskCheckboxImageView, @NonNull TextView taskDescriptionTextView,
      @NonNull FrameLayout todayTaskDdaySeparator, @NonNull TextView todayTaskDdayTextview,
      @NonNull TextView todayTaskDueDateTextview, @NonNull LinearLayout todayTaskDueLayout,
      @NonNull ImageView todayTaskReminderImageview, @NonNull LinearLayout todayTaskReminderLayout,
      @NonNull TextView todayTaskReminderTextview) {
    this.rootView = rootView;
    this.dreamDescriptionTextView = dreamDescriptionTextView;
    this.inboxForegroundCardView = inboxForegroundCardView;
    this.taskCheckboxImageView = taskCheckboxImageView;
    this.taskDescriptionTextView = taskDescriptionTextView;
    this.todayTaskDdaySeparator = todayTaskDdaySeparator;
    this.todayTaskDdayTextview = todayTaskDdayTextview;
    this.todayTaskDueDateTextview = todayTaskDueDateTextview;
    this.todayTaskDueLayout = todayTaskDueLayout;
    this.todayTaskReminderImageview = todayTaskReminderImageview;
    this.todayTaskReminderLayout = todayTaskReminderLayout;
    this.todayTaskReminderTextview = todayTaskReminderTextview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayCalendarTaskListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false the parent, if given, only supplies layout parameters for the root;
    // it is not modified at this point.
    View rootView = inflater.inflate(R.layout.today_calendar_task_list_content, parent, false);
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.dream_description_text_view;
      TextView dreamDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dreamDescriptionTextView == null) {
        break missingId;
      }

      // Taken from the root before the remaining lookups; it cannot be missing, but a root of
      // another type fails the cast with a ClassCastException.
      MaterialCardView inboxForegroundCardView = (MaterialCardView) rootView;

      id = R.id.task_checkbox_image_view;
      ImageView taskCheckboxImageView = ViewBindings.findChildViewById(rootView, id);
      if (taskCheckboxImageView == null) {
        break missingId;
      }

      id = R.id.task_description_text_view;
      TextView taskDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.today_task_dday_separator;
      FrameLayout todayTaskDdaySeparator = ViewBindings.findChildViewById(rootView, id);
      if (todayTaskDdaySeparator == null) {
        break missingId;
      }

      id = R.id.today_task_dday_textview;
      TextView todayTaskDdayTextview = ViewBindings.findChildViewById(rootView, id);
      if (todayTaskDdayTextview == null) {
        break missingId;
      }

      id = R.id.today_task_due_date_textview;
      TextView todayTaskDueDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (todayTaskDueDateTextview == null) {
        break missingId;
      }

      id = R.id.today_task_due_layout;
      LinearLayout todayTaskDueLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayTaskDueLayout == null) {
        break missingId;
      }

      id = R.id.today_task_reminder_imageview;
      ImageView todayTaskReminderImageview = ViewBindings.findChildViewById(rootView, id);
      if (todayTaskReminderImageview == null) {
        break missingId;
      }

      id = R.id.today_task_reminder_layout;
      LinearLayout todayTaskReminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayTaskReminderLayout == null) {
        break missingId;
      }

      id = R.id.today_task_reminder_textview;
      TextView todayTaskReminderTextview = ViewBindings.findChildViewById(rootView, id);
      if (todayTaskReminderTextview == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, so every field of the new binding
      // holds a view.
      return new TodayCalendarTaskListContentBinding((MaterialCardView) rootView,
          dreamDescriptionTextView, inboxForegroundCardView, taskCheckboxImageView,
          taskDescriptionTextView, todayTaskDdaySeparator, todayTaskDdayTextview,
          todayTaskDueDateTextview, todayTaskDueLayout, todayTaskReminderImageview,
          todayTaskReminderLayout, todayTaskReminderTextview);
    }
    // id holds whatever the last assignment before the break set, so the first absent child is
    // reported. For example, a missing separator gives a name ending in
    // id/today_task_dday_separator, and the lookups after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TodayCalendarTaskListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    TodayCalendarTaskListContentBinding binding = inflate(inflater, parent);
    // parent must be non-null when attachToParent is true; the root is added only after inflate
    // returns, so a failed lookup leaves parent untouched.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
