/*
 * Holds the views of the landing screen for view binding: a root ConstraintLayout with a logo
 * image, a title row and a main image, all passed in through the constructor.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainLandingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView splashOldUserCalsazoLogo;

  public final LinearLayout splashOldUserFirstTitleLayout;

  public final ImageView splashOldUserMainImageview;

  public ActivityMainLandingBinding(ConstraintLayout rootView,
      ImageView splashOldUserCalsazoLogo,
      LinearLayout splashOldUserFirstTitleLayout,
      ImageView splashOldUserMainImageview) {
    this.rootView = rootView;
    this.splashOldUserCalsazoLogo = splashOldUserCalsazoLogo;
    this.splashOldUserFirstTitleLayout = splashOldUserFirstTitleLayout;
    this.splashOldUserMainImageview = splashOldUserMainImageview;
  }

  /**
   * Returns the root ConstraintLayout as a plain View, as the ViewBinding interface requires.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
