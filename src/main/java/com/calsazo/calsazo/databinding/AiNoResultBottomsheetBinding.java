package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the sheet's root layout and its OK card. Both are set once in the constructor and never
 * reassigned.
 */
public final class AiNoResultBottomsheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialCardView okButton;

  public AiNoResultBottomsheetBinding(ConstraintLayout rootView,
      MaterialCardView okButton) {
    this.rootView = rootView;
    this.okButton = okButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
