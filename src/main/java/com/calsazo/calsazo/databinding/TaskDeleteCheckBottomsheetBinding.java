/*
 * Holds the delete confirmation sheet's root LinearLayout and its cancel and confirm cards, which
 * bind looks up once by id before returning the binding.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class TaskDeleteCheckBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView taskDeleteCheckDialogCancelButton;

  @NonNull
  public final MaterialCardView taskDeleteCheckDialogConfirmButton;

  public TaskDeleteCheckBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView taskDeleteCheckDialogCancelButton,
      @NonNull MaterialCardView taskDeleteCheckDialogConfirmButton) {
    this.rootView = rootView;
    this.taskDeleteCheckDialogCancelButton = taskDeleteCheckDialogCancelButton;
    this.taskDeleteCheckDialogConfirmButton = taskDeleteCheckDialogConfirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDeleteCheckBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Cancel is looked up before confirm. When both ids are absent, only the cancel id appears in
    // the exception, because the block exits at the first miss.
    missingId: {
      id = R.id.task_delete_check_dialog_cancel_button;
      MaterialCardView taskDeleteCheckDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (taskDeleteCheckDialogCancelButton == null) {
        break missingId;
      }
      id = R.id.task_delete_check_dialog_confirm_button;
      MaterialCardView taskDeleteCheckDialogConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (taskDeleteCheckDialogConfirmButton == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout.
      return new TaskDeleteCheckBottomsheetBinding((LinearLayout) rootView, taskDeleteCheckDialogCancelButton, taskDeleteCheckDialogConfirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the full resource name from getResourceName, so the missing id can be
    // found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
