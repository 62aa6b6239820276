/*
 * Holds direct references to a LinearLayout root, a text view and a got_it_button card for a
 * bottom sheet. bind looks up both children by id, one after the other, and builds the instance
 * only when both exist; otherwise it throws, naming the first id that was missing.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class AlertCannotCheckFutureBottomsheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView alertDialogPositiveTextView;

  public final MaterialCardView gotItButton;

  public AlertCannotCheckFutureBottomsheetBinding(LinearLayout rootView,
      TextView alertDialogPositiveTextView, MaterialCardView gotItButton) {
    this.rootView = rootView;
    this.alertDialogPositiveTextView = alertDialogPositiveTextView;
    this.gotItButton = gotItButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCannotCheckFutureBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. The
    // text view is checked first, so if both views are absent, its id is the one reported.
    missingId: {
      id = R.id.alert_dialog_positive_text_view;
      TextView alertDialogPositiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogPositiveTextView == null) {
        break missingId;
      }
      id = R.id.got_it_button;
      MaterialCardView gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      return new AlertCannotCheckFutureBottomsheetBinding((LinearLayout) rootView, alertDialogPositiveTextView, gotItButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
