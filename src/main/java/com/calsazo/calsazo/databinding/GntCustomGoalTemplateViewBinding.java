package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

public final class GntCustomGoalTemplateViewBinding implements ViewBinding {
  private View rootView;

  public MaterialCardView adCardview;

  public TextView adNotificationView;

  public MaterialCardView cta;

  public TextView ctaText;

  public LinearLayout headlineLayout;

  public ImageView icon;

  public NativeAdView nativeAdView;

  public TextView primary;

  public RatingBar ratingBar;

  public TextView secondary;

  @Override
  public final View getRoot() {
    return rootView;
  }
}
