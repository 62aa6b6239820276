package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Unlike the other bindings here, these fields are not final and no constructor is declared.
 */
public final class FeedTrendingContentShimmerBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public CardView feedTrendingContentCountryNameTextview;

  @NonNull
  public CardView feedTrendingContentLayout;

  @NonNull
  public CardView feedTrendingContentProfileIconImageview;

  @NonNull
  public CardView imageView3;

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
