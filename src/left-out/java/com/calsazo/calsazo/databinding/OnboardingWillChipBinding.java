package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import j5.a_2;

/**
 * Holder whose only exposed view is its MaterialCardView root.
 */
public final class OnboardingWillChipBinding implements a_2 {
  @NonNull
  private MaterialCardView rootView;

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
