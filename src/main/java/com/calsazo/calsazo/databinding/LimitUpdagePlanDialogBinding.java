/*
 * Wraps a dialog layout that has already been inflated. bind finds the cancel and confirm cards
 * and the subtitle and title texts under a ConstraintLayout root and passes them to the public
 * constructor. There is no inflate method here, so the caller inflates the layout first.
 */
package com.calsazo.calsazo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class LimitUpdagePlanDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView limitDialogCancelButton;

  @NonNull
  public final MaterialCardView limitDialogConfirmButton;

  @NonNull
  public final TextView limitDialogSubtitle;

  @NonNull
  public final TextView limitDialogTitle;

  /**
   * Public, so a caller can also build the binding from views it found itself; the constructor
   * checks none of them.
   */
  public LimitUpdagePlanDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView limitDialogCancelButton,
      @NonNull MaterialCardView limitDialogConfirmButton, @NonNull TextView limitDialogSubtitle,
      @NonNull TextView limitDialogTitle) {
    this.rootView = rootView;
    this.limitDialogCancelButton = limitDialogCancelButton;
    this.limitDialogConfirmButton = limitDialogConfirmButton;
    this.limitDialogSubtitle = limitDialogSubtitle;
    this.limitDialogTitle = limitDialogTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitUpdagePlanDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.limit_dialog_cancel_button;
      MaterialCardView limitDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (limitDialogCancelButton == null) {
        break missingId;
      }
      id = R.id.limit_dialog_confirm_button;
      MaterialCardView limitDialogConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (limitDialogConfirmButton == null) {
        break missingId;
      }
      id = R.id.limit_dialog_subtitle;
      TextView limitDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (limitDialogSubtitle == null) {
        break missingId;
      }
      id = R.id.limit_dialog_title;
      TextView limitDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (limitDialogTitle == null) {
        break missingId;
      }

      return new LimitUpdagePlanDialogBinding((ConstraintLayout) rootView, limitDialogCancelButton, limitDialogConfirmButton, limitDialogSubtitle, limitDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
