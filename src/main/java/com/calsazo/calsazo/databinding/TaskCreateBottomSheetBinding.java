/*
 * Holds the task creation bottom sheet's root LinearLayout and nine child views: a close card, the
 * description input, the save card and its label, and the due-date card, two containers, delete
 * card and text. bind finds each child by id once and hands them all to the constructor, so
 * callers reach them as final fields. The constructor itself does no lookup or check on the views
 * it receives.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class TaskCreateBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All fields are final and set once; the binding keeps no state beyond these references.
   */
  @NonNull
  public final MaterialCardView closeButton;

  @NonNull
  public final TextInputEditText descriptionEdittext;

  @NonNull
  public final MaterialCardView saveButton;

  @NonNull
  public final TextView saveButtonText;

  @NonNull
  public final MaterialCardView taskCreateBottomsheetDueDateCardView;

  /**
   * There are two FrameLayouts for the due date, a container and a placeholder container; nothing
   * here changes their visibility.
   */
  @NonNull
  public final FrameLayout taskCreateBottomsheetDueDateContainer;

  @NonNull
  public final MaterialCardView taskCreateBottomsheetDueDateDeleteButton;

  @NonNull
  public final FrameLayout taskCreateBottomsheetDueDatePlaceholderContainer;

  @NonNull
  public final TextView taskCreateBottomsheetDueDateTextView;

  /**
   * The parameters follow the alphabetical order of the field names, the same order in which bind
   * looks the views up.
   */
  public TaskCreateBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView closeButton,
      @NonNull TextInputEditText descriptionEdittext,
      @NonNull MaterialCardView saveButton,
      @NonNull TextView saveButtonText,
      @NonNull MaterialCardView taskCreateBottomsheetDueDateCardView,
      @NonNull FrameLayout taskCreateBottomsheetDueDateContainer,
      @NonNull MaterialCardView taskCreateBottomsheetDueDateDeleteButton,
      @NonNull FrameLayout taskCreateBottomsheetDueDatePlaceholderContainer,
      @NonNull TextView taskCreateBottomsheetDueDateTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.descriptionEdittext = descriptionEdittext;
    this.saveButton = saveButton;
    this.saveButtonText = saveButtonText;
    this.taskCreateBottomsheetDueDateCardView = taskCreateBottomsheetDueDateCardView;
    this.taskCreateBottomsheetDueDateContainer = taskCreateBottomsheetDueDateContainer;
    this.taskCreateBottomsheetDueDateDeleteButton = taskCreateBottomsheetDueDateDeleteButton;
    this.taskCreateBottomsheetDueDatePlaceholderContainer = taskCreateBottomsheetDueDatePlaceholderContainer;
    this.taskCreateBottomsheetDueDateTextView = taskCreateBottomsheetDueDateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact LinearLayout passed to the constructor.
    return rootView;
  }

  @NonNull
  public static TaskCreateBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of this block leaves id naming the
    // first missing view; views after it are not searched.
    missingId: {
      id = R.id.close_button;
      // findChildViewById searches the root's descendants and returns null only when none carries
      // this id. A view with this id but a different type fails with ClassCastException at the
      // assignment instead.
      MaterialCardView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.description_edittext;
      TextInputEditText descriptionEdittext = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdittext == null) {
        break missingId;
      }
      id = R.id.save_button;
      MaterialCardView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      id = R.id.save_button_text;
      TextView saveButtonText = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonText == null) {
        break missingId;
      }
      id = R.id.task_create_bottomsheet_due_date_card_view;
      MaterialCardView taskCreateBottomsheetDueDateCardView = ViewBindings.findChildViewById(rootView, id);
      if (taskCreateBottomsheetDueDateCardView == null) {
        break missingId;
      }
      id = R.id.task_create_bottomsheet_due_date_container;
      FrameLayout taskCreateBottomsheetDueDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskCreateBottomsheetDueDateContainer == null) {
        break missingId;
      }
      id = R.id.task_create_bottomsheet_due_date_delete_button;
      MaterialCardView taskCreateBottomsheetDueDateDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (taskCreateBottomsheetDueDateDeleteButton == null) {
        break missingId;
      }
      id = R.id.task_create_bottomsheet_due_date_placeholder_container;
      FrameLayout taskCreateBottomsheetDueDatePlaceholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskCreateBottomsheetDueDatePlaceholderContainer == null) {
        break missingId;
      }
      id = R.id.task_create_bottomsheet_due_date_text_view;
      TextView taskCreateBottomsheetDueDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskCreateBottomsheetDueDateTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new TaskCreateBottomSheetBinding((LinearLayout) rootView, closeButton, descriptionEdittext, saveButton, saveButtonText, taskCreateBottomsheetDueDateCardView, taskCreateBottomsheetDueDateContainer, taskCreateBottomsheetDueDateDeleteButton, taskCreateBottomsheetDueDatePlaceholderContainer, taskCreateBottomsheetDueDateTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, so a layout edit that drops any of the
    // nine ids surfaces at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
