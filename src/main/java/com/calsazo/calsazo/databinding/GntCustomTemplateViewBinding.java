package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds references to the native ad template's views. getRoot returns the root view so callers can
 * attach the whole layout.
 */
public final class GntCustomTemplateViewBinding implements ViewBinding {
  public MaterialCardView adCardview;

  public TextView adNotificationView;

  public MaterialCardView cta;

  public TextView ctaText;

  public ImageView icon;

  public NativeAdView nativeAdView;

  public TextView primary;

  public RatingBar ratingBar;

  private View rootView;

  public TextView secondary;

  @Override
  public final View getRoot() {
    return rootView;
  }

}
