package com.calsazo.calsazo.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holder for the fourth onboarding page: an image pager with a TabLayout indicator and card
 * buttons.
 */
public final class FragmentDiaryOnboardingFourthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialCardView btnDelete;

  /**
   * A MaterialCardView; its label is the separate tvMaybeLater.
   */
  @NonNull
  public final MaterialCardView btnMaybeLater;

  @NonNull
  public final FrameLayout btnTapHere;

  @NonNull
  public final LinearLayout imagesContainer;

  @NonNull
  public final ViewPager2 imagesViewpager;

  /**
   * This is a TabLayout, separate from indicatorContainer. Both refer to distinct views.
   */
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final ImageView ivPhotoIcon;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvTitle;

  /**
   * Several parameters share types, such as the two MaterialCardViews and the two TextViews, so
   * order errors compile silently.
   */
  public FragmentDiaryOnboardingFourthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull MaterialCardView btnDelete,
      @NonNull MaterialCardView btnMaybeLater, @NonNull FrameLayout btnTapHere,
      @NonNull LinearLayout imagesContainer, @NonNull ViewPager2 imagesViewpager,
      @NonNull TabLayout indicator, @NonNull LinearLayout indicatorContainer,
      @NonNull ImageView ivPhotoIcon, @NonNull TextView tvMaybeLater, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnMaybeLater = btnMaybeLater;
    this.btnTapHere = btnTapHere;
    this.imagesContainer = imagesContainer;
    this.imagesViewpager = imagesViewpager;
    this.indicator = indicator;
    this.indicatorContainer = indicatorContainer;
    this.ivPhotoIcon = ivPhotoIcon;
    this.tvMaybeLater = tvMaybeLater;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root.
    return rootView;
  }
}
