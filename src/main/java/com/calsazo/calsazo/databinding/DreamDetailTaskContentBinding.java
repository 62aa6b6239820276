/*
 * Holds direct references to the views of the dream_detail_task_content row: the task text,
 * accomplished icon and date, due-date icon, text and placeholder frame, reminder oval and text,
 * their layouts, a delete card and a swipe frame. Only bind is offered, so the caller must inflate
 * the layout or get the row view elsewhere and pass it in. bind resolves all thirteen children by
 * id in a fixed order and returns the holder when every one exists. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class DreamDetailTaskContentBinding implements ViewBinding {
  /**
   * Private, with getRoot returning LinearLayout, a type that bind enforces by casting the view it
   * receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dreamDetailTaskAccomplishedDateTextview;

  @NonNull
  public final ImageView dreamDetailTaskAccomplishedImageview;

  /**
   * A FrameLayout placeholder tied to the due date, kept separately from the due-date text and
   * icon.
   */
  @NonNull
  public final FrameLayout dreamDetailTaskDuedateEmptyview;

  @NonNull
  public final ImageView dreamDetailTaskDuedateImageview;

  @NonNull
  public final LinearLayout dreamDetailTaskDuedateLayout;

  @NonNull
  public final LinearLayout dreamDetailTaskDuedateReminderLayout;

  @NonNull
  public final TextView dreamDetailTaskDuedateTextview;

  @NonNull
  public final LinearLayout dreamDetailTaskReminderLayout;

  @NonNull
  public final FrameLayout dreamDetailTaskReminderOval;

  @NonNull
  public final TextView dreamDetailTaskReminderTextview;

  @NonNull
  public final TextView dreamDetailTaskTextview;

  @NonNull
  public final FrameLayout swipeView;

  @NonNull
  public final MaterialCardView taskContentDeleteButton;

  /**
   * Parameters are positional and in alphabetical name order. Several share a type (three
   * FrameLayouts, three LinearLayouts besides the root, four TextViews), so a misordered argument
   * still compiles.
   */
  public DreamDetailTaskContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dreamDetailTaskAccomplishedDateTextview,
      @NonNull ImageView dreamDetailTaskAccomplishedImageview,
      @NonNull FrameLayout dreamDetailTaskDuedateEmptyview,
      @NonNull ImageView dreamDetailTaskDuedateImageview,
      @NonNull LinearLayout dreamDetailTaskDuedateLayout,
      @NonNull LinearLayout dreamDetailTaskDuedateReminderLayout,
      @NonNull TextView dreamDetailTaskDuedateTextview,
      @NonNull LinearLayout dreamDetailTaskReminderLayout,
      @NonNull FrameLayout dreamDetailTaskReminderOval,
      @NonNull TextView dreamDetailTaskReminderTextview,
      @NonNull TextView dreamDetailTaskTextview,
      @NonNull FrameLayout swipeView,
      @NonNull MaterialCardView taskContentDeleteButton) {
    this.rootView = rootView;
    this.dreamDetailTaskAccomplishedDateTextview = dreamDetailTaskAccomplishedDateTextview;
    this.dreamDetailTaskAccomplishedImageview = dreamDetailTaskAccomplishedImageview;
    this.dreamDetailTaskDuedateEmptyview = dreamDetailTaskDuedateEmptyview;
    this.dreamDetailTaskDuedateImageview = dreamDetailTaskDuedateImageview;
    this.dreamDetailTaskDuedateLayout = dreamDetailTaskDuedateLayout;
    this.dreamDetailTaskDuedateReminderLayout = dreamDetailTaskDuedateReminderLayout;
    this.dreamDetailTaskDuedateTextview = dreamDetailTaskDuedateTextview;
    this.dreamDetailTaskReminderLayout = dreamDetailTaskReminderLayout;
    this.dreamDetailTaskReminderOval = dreamDetailTaskReminderOval;
    this.dreamDetailTaskReminderTextview = dreamDetailTaskReminderTextview;
    this.dreamDetailTaskTextview = dreamDetailTaskTextview;
    this.swipeView = swipeView;
    this.taskContentDeleteButton = taskContentDeleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamDetailTaskContentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can report which view was absent.
    int id;
    missingId: {
      id = R.id.dream_detail_task_accomplished_date_textview;
      // Returns null instead of throwing when no descendant of rootView has the id. The lookups
      // stop at the first null, so only one missing id is ever reported even when several are
      // absent.
      TextView dreamDetailTaskAccomplishedDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailTaskAccomplishedDateTextview == null) {
        break missingId;
      }
      id = R.id.dream_detail_task_accomplished_imageview;
      ImageView dreamDetailTaskAccomplishedImageview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailTaskAccomplishedImageview == null) {
        break missingId;
      }
      id = R.id.dream_detail_task_duedate_emptyview;
      FrameLayout dreamDetailTaskDuedateEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailTaskDuedateEmptyview == null) {
        break missingId;
      }
      id = R.id.dream_detail_task_duedate_imageview;
      ImageView dreamDetailTaskDuedateImageview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailTaskDuedateImageview == null) {
        break missingId;
      }
      id = R.id.dream_detail_task_duedate_layout;
      LinearLayout dreamDetailTaskDuedateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailTaskDuedateLayout == null) {
        break missingId;
      }
      id = R.id.dream_detail_task_duedate_reminder_layout;
      LinearLayout dreamDetailTaskDuedateReminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailTaskDuedateReminderLayout == null) {
        break missingId;
      }
      id = R.id.dream_detail_task_duedate_textview;
      TextView dreamDetailTaskDuedateTextview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailTaskDuedateTextview == null) {
        break missingId;
      }
      id = R.id.dream_detail_task_reminder_layout;
      LinearLayout dreamDetailTaskReminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailTaskReminderLayout == null) {
        break missingId;
      }
      id = R.id.dream_detail_task_reminder_oval;
      FrameLayout dreamDetailTaskReminderOval = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailTaskReminderOval == null) {
        break missingId;
      }
      id = R.id.dream_detail_task_reminder_textview;
      TextView dreamDetailTaskReminderTextview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailTaskReminderTextview == null) {
        break missingId;
      }
      id = R.id.dream_detail_task_textview;
      TextView dreamDetailTaskTextview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailTaskTextview == null) {
        break missingId;
      }
      // Uses the same id as the habit row's swipe frame, and the lookup stays inside this row's
      // subtree, so it does not pick up a view from another row.
      id = R.id.swipe_view;
      FrameLayout swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }
      id = R.id.task_content_delete_button;
      MaterialCardView taskContentDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (taskContentDeleteButton == null) {
        break missingId;
      }

      // The cast to LinearLayout is checked only at run time. A root of another class throws
      // ClassCastException here, after all lookups have succeeded.
      return new DreamDetailTaskContentBinding((LinearLayout) rootView, dreamDetailTaskAccomplishedDateTextview, dreamDetailTaskAccomplishedImageview, dreamDetailTaskDuedateEmptyview, dreamDetailTaskDuedateImageview, dreamDetailTaskDuedateLayout, dreamDetailTaskDuedateReminderLayout, dreamDetailTaskDuedateTextview, dreamDetailTaskReminderLayout, dreamDetailTaskReminderOval, dreamDetailTaskReminderTextview, dreamDetailTaskTextview, swipeView, taskContentDeleteButton);
    }
    // getResourceName yields the package:type/entry form, for example
    // com.calsazo.calsazo:id/task_content_delete_button, and throws Resources.NotFoundException if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
