package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Public non-final view fields with no constructor; getRoot returns the LinearLayout root as a
 * View.
 */
public final class LimitBottomsheetBinding implements ViewBinding {
  private LinearLayout rootView;

  public MaterialCardView limitDialogConfirmButton;

  public TextView limitDialogSubtitle;

  public TextView limitDialogTitle;

  @Override
  public final View getRoot() {
    return rootView;
  }
}
