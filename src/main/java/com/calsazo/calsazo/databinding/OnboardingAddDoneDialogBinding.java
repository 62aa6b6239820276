package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Public non-final fields with no constructor; getRoot widens the ConstraintLayout root to View.
 */
public final class OnboardingAddDoneDialogBinding implements ViewBinding {
  private ConstraintLayout rootView;

  public ImageView imageView2;

  @Override
  public final View getRoot() {
    return rootView;
  }

}
