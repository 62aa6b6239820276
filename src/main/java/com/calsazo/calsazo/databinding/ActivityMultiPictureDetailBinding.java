package com.calsazo.calsazo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Plain view binding for the picture detail screen. Views are fixed at construction and never
 * rebound.
 */
public final class ActivityMultiPictureDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView btnBack;

  public final TextView btnOK;

  public final ViewPager2 imagesViewpager;

  public final TabLayout indicator;

  public final ConstraintLayout topBar;

  public ActivityMultiPictureDetailBinding(ConstraintLayout rootView,
      ImageView btnBack, TextView btnOK, ViewPager2 imagesViewpager,
      TabLayout indicator, ConstraintLayout topBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOK = btnOK;
    this.imagesViewpager = imagesViewpager;
    this.indicator = indicator;
    this.topBar = topBar;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
