package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

public final class GntBnvTemplateViewBinding implements ViewBinding {
  private View rootView;

  public MaterialCardView adBadge;

  public ConstraintLayout background;

  public ConstraintLayout content;

  public MaterialCardView cta;

  public TextView ctaText;

  public ImageView icon;

  public NativeAdView nativeAdView;

  public TextView primary;

  public RatingBar ratingBar;

  public LinearLayout rowTwo;

  public TextView secondary;

  @Override
  public final View getRoot() {
    return rootView;
  }
}
