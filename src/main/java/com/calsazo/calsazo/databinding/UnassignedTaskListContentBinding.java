/*
 * Holds typed references to the views of the unassigned_task_list_content layout, rooted at a
 * MaterialCardView. inflate creates the view tree and passes it to bind. bind resolves each of
 * eight children by id in a fixed order and either builds the holder or throws, naming the first
 * view it could not find. The holder never changes once built, and getRoot returns the card
 * itself.
 */
package com.calsazo.calsazo.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class UnassignedTaskListContentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A second card inside the root, resolved by its own id rather than being the root itself.
   */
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

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnassignedTaskListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater cannot apply the root's parent-dependent layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnassignedTaskListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added by hand. This keeps the returned
    // root as the card rather than parent, and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.unassigned_task_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnassignedTaskListContentBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return to the throw below, carrying the id of the lookup that
    // failed.
    missingId: {
      id = R.id.inbox_foreground_card_view;
      MaterialCardView inboxForegroundCardView = ViewBindings.findChildViewById(rootView, id);
      if (inboxForegroundCardView == null) {
        break missingId;
      }
      id = R.id.task_description_text_view;
      TextView taskDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskDescriptionTextView == null) {
        break missingId;
      }
      id = R.id.unassigned_task_accomplished_date_textview;
      TextView unassignedTaskAccomplishedDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (unassignedTaskAccomplishedDateTextview == null) {
        break missingId;
      }
      id = R.id.unassigned_task_accomplished_layout;
      LinearLayout unassignedTaskAccomplishedLayout = ViewBindings.findChildViewById(rootView, id);
      if (unassignedTaskAccomplishedLayout == null) {
        break missingId;
      }
      // Example: if the separator is absent, the lookups before it succeed, the three after it are
      // never attempted, and the error names unassigned_task_dday_separator.
      id = R.id.unassigned_task_dday_separator;
      FrameLayout unassignedTaskDdaySeparator = ViewBindings.findChildViewById(rootView, id);
      if (unassignedTaskDdaySeparator == null) {
        break missingId;
      }
      id = R.id.unassigned_task_dday_textview;
      TextView unassignedTaskDdayTextview = ViewBindings.findChildViewById(rootView, id);
      if (unassignedTaskDdayTextview == null) {
        break missingId;
      }
      id = R.id.unassigned_task_due_date_textview;
      TextView unassignedTaskDueDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (unassignedTaskDueDateTextview == null) {
        break missingId;
      }
      id = R.id.unassigned_task_due_layout;
      LinearLayout unassignedTaskDueLayout = ViewBindings.findChildViewById(rootView, id);
      if (unassignedTaskDueLayout == null) {
        break missingId;
      }

      // The root itself must be a MaterialCardView; any other type throws ClassCastException here,
      // after all eight lookups.
      return new UnassignedTaskListContentBinding((MaterialCardView) rootView, inboxForegroundCardView, taskDescriptionTextView, unassignedTaskAccomplishedDateTextview, unassignedTaskAccomplishedLayout, unassignedTaskDdaySeparator, unassignedTaskDdayTextview, unassignedTaskDueDateTextview, unassignedTaskDueLayout);
    }
    // The numeric id is turned into its resource name so the NullPointerException message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
