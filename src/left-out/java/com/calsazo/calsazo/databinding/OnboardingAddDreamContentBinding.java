package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;

import j5.a_2;

/**
 * Typed holder for the views of a FrameLayout-rooted layout. Each public field is one view, read
 * directly with no id lookup.
 */
public final class OnboardingAddDreamContentBinding implements a_2 {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public MaterialCardView discoverPopularCategoryCardview;

  @NonNull
  public TextView discoverPopularCategoryTextview;

  @NonNull
  public TextView discoverPopularDescription;

  @NonNull
  public CardView discoverPopularImageCardview;

  @NonNull
  public ImageView discoverPopularImageview;

  @NonNull
  public TextView discoverPopularUsersStarted;

  /**
   * Returns the stored rootView field itself, widened to plain View.
   */
  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
