package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Plain view holder for the future-check sheet: the root LinearLayout, the positive text view and
 * the got-it card, all set once in the constructor.
 */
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

}
