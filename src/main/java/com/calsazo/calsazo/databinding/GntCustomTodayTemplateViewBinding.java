package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

public final class GntCustomTodayTemplateViewBinding implements ViewBinding {
  private View rootView;

  public MaterialCardView adCardview;

  public TextView adNotificationView;

  public MaterialCardView cta;

  public TextView ctaText;

  public ImageView icon;

  public CardView iconCardview;

  public NativeAdView nativeAdView;

  public TextView primary;

  public RatingBar ratingBar;

  public TextView secondary;

  @Override
  public final View getRoot() {
    return rootView;
  }
}
