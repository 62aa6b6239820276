/*
 * Gives callers typed references to a confirmation layout under a LinearLayout root: a title, a
 * subtitle, and two card buttons, each paired with its own label TextView. The static bind method
 * resolves all six children from an inflated root and checks each for null in turn. It then passes
 * them to the constructor in the same order, and any absence ends in a NullPointerException naming
 * that id. getRoot hands back the root for use as the content view.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class DeleteCheckBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each card and its label are found under separate ids, so changing a label's text goes through
   * its Textview field, not the card.
   */
  @NonNull
  public final MaterialCardView deleteCheckDialogCancelButton;

  @NonNull
  public final TextView deleteCheckDialogCancelButtonTextview;

  @NonNull
  public final MaterialCardView deleteCheckDialogConfirmButton;

  @NonNull
  public final TextView deleteCheckDialogConfirmButtonTextview;

  @NonNull
  public final TextView deleteCheckDialogSubtitle;

  @NonNull
  public final TextView deleteCheckDialogTitle;

  public DeleteCheckBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView deleteCheckDialogCancelButton,
      @NonNull TextView deleteCheckDialogCancelButtonTextview,
      @NonNull MaterialCardView deleteCheckDialogConfirmButton,
      @NonNull TextView deleteCheckDialogConfirmButtonTextview,
      @NonNull TextView deleteCheckDialogSubtitle,
      @NonNull TextView deleteCheckDialogTitle) {
    this.rootView = rootView;
    this.deleteCheckDialogCancelButton = deleteCheckDialogCancelButton;
    this.deleteCheckDialogCancelButtonTextview = deleteCheckDialogCancelButtonTextview;
    this.deleteCheckDialogConfirmButton = deleteCheckDialogConfirmButton;
    this.deleteCheckDialogConfirmButtonTextview = deleteCheckDialogConfirmButtonTextview;
    this.deleteCheckDialogSubtitle = deleteCheckDialogSubtitle;
    this.deleteCheckDialogTitle = deleteCheckDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Runs six lookups in the order the fields are declared, overwriting id before each one; that is
   * what lets the code after the labeled block report the exact failing view. Example: with
   * delete_check_dialog_subtitle missing, four lookups succeed, the fifth breaks out and the error
   * names the subtitle, and the title is never looked up.
   */
  @NonNull
  public static DeleteCheckBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete_check_dialog_cancel_button;
      MaterialCardView deleteCheckDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteCheckDialogCancelButton == null) {
        break missingId;
      }
      id = R.id.delete_check_dialog_cancel_button_textview;
      TextView deleteCheckDialogCancelButtonTextview = ViewBindings.findChildViewById(rootView, id);
      if (deleteCheckDialogCancelButtonTextview == null) {
        break missingId;
      }
      id = R.id.delete_check_dialog_confirm_button;
      MaterialCardView deleteCheckDialogConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteCheckDialogConfirmButton == null) {
        break missingId;
      }
      id = R.id.delete_check_dialog_confirm_button_textview;
      TextView deleteCheckDialogConfirmButtonTextview = ViewBindings.findChildViewById(rootView, id);
      if (deleteCheckDialogConfirmButtonTextview == null) {
        break missingId;
      }
      id = R.id.delete_check_dialog_subtitle;
      TextView deleteCheckDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteCheckDialogSubtitle == null) {
        break missingId;
      }
      id = R.id.delete_check_dialog_title;
      TextView deleteCheckDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteCheckDialogTitle == null) {
        break missingId;
      }

      // Reaching this line means all six lookups were non-null, which is what the @NonNull fields
      // promise.
      return new DeleteCheckBottomsheetBinding((LinearLayout) rootView, deleteCheckDialogCancelButton, deleteCheckDialogCancelButtonTextview, deleteCheckDialogConfirmButton, deleteCheckDialogConfirmButtonTextview, deleteCheckDialogSubtitle, deleteCheckDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
