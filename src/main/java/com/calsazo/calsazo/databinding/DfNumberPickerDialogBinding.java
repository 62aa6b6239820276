/*
 * References the views of a dialog layout rooted at a LinearLayout: a nested LinearLayout, a title
 * TextView, and negative and positive card buttons with their label TextViews. The static bind
 * method finds all six under the supplied root, in the order the constructor takes them, and
 * returns the binding. The first id it cannot find is turned into its resource name and thrown in
 * a NullPointerException. getRoot returns the outer root, a different view from
 * alertDialogLinearLayout.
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

public final class DfNumberPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, like the root but a separate view, so callers can add or arrange
   * children in it through the ViewGroup API.
   */
  @NonNull
  public final LinearLayout alertDialogLinearLayout;

  @NonNull
  public final MaterialCardView alertDialogNegativeButton;

  @NonNull
  public final TextView alertDialogNegativeTextView;

  @NonNull
  public final MaterialCardView alertDialogPositiveButton;

  @NonNull
  public final TextView alertDialogPositiveTextView;

  @NonNull
  public final TextView alertDialogTitleTextView;

  public DfNumberPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alertDialogLinearLayout,
      @NonNull MaterialCardView alertDialogNegativeButton,
      @NonNull TextView alertDialogNegativeTextView,
      @NonNull MaterialCardView alertDialogPositiveButton,
      @NonNull TextView alertDialogPositiveTextView,
      @NonNull TextView alertDialogTitleTextView) {
    this.rootView = rootView;
    this.alertDialogLinearLayout = alertDialogLinearLayout;
    this.alertDialogNegativeButton = alertDialogNegativeButton;
    this.alertDialogNegativeTextView = alertDialogNegativeTextView;
    this.alertDialogPositiveButton = alertDialogPositiveButton;
    this.alertDialogPositiveTextView = alertDialogPositiveTextView;
    this.alertDialogTitleTextView = alertDialogTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * alert_dialog_linear_layout is checked first, so if the inner container is missing, no button
   * lookups run and that id is reported. id holds the latest looked-up id, which the code after
   * the block relies on.
   */
  @NonNull
  public static DfNumberPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alert_dialog_linear_layout;
      LinearLayout alertDialogLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogLinearLayout == null) {
        break missingId;
      }
      id = R.id.alert_dialog_negative_button;
      MaterialCardView alertDialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogNegativeButton == null) {
        break missingId;
      }
      id = R.id.alert_dialog_negative_text_view;
      TextView alertDialogNegativeTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogNegativeTextView == null) {
        break missingId;
      }
      id = R.id.alert_dialog_positive_button;
      MaterialCardView alertDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogPositiveButton == null) {
        break missingId;
      }
      id = R.id.alert_dialog_positive_text_view;
      TextView alertDialogPositiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogPositiveTextView == null) {
        break missingId;
      }
      id = R.id.alert_dialog_title_text_view;
      TextView alertDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogTitleTextView == null) {
        break missingId;
      }

      return new DfNumberPickerDialogBinding((LinearLayout) rootView, alertDialogLinearLayout, alertDialogNegativeButton, alertDialogNegativeTextView, alertDialogPositiveButton, alertDialogPositiveTextView, alertDialogTitleTextView);
    }
    // getResourceName yields the package:type/entry form, giving a readable message instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
