/*
 * Holds references to the views of a native-ad card rooted at a FrameLayout, including a nested
 * binding for an included consent layout rather than a bare view. The constructor stores each
 * argument as given. getRoot narrows the ViewBinding return type to FrameLayout so callers can
 * skip a cast.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class AdAdmobDreamListContentBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * This is a binding object, so callers reach the included layout's views through its own fields.
   */
  public final AdNoGdprUmpConsentViewBinding adAdmobDreamContentNoUmpConsentView;

  public final NativeAdView adAdmobDreamListContentAdView;

  public final ShapeableImageView adAdmobDreamListContentMainImage;

  public final TextView adAdmobDreamListContentSubtitle;

  public final TextView adAdmobDreamListContentTitle;

  public final MaterialCardView adCardview;

  public AdAdmobDreamListContentBinding(FrameLayout rootView,
      AdNoGdprUmpConsentViewBinding adAdmobDreamContentNoUmpConsentView,
      NativeAdView adAdmobDreamListContentAdView,
      ShapeableImageView adAdmobDreamListContentMainImage,
      TextView adAdmobDreamListContentSubtitle,
      TextView adAdmobDreamListContentTitle, MaterialCardView adCardview) {
    this.rootView = rootView;
    this.adAdmobDreamContentNoUmpConsentView = adAdmobDreamContentNoUmpConsentView;
    this.adAdmobDreamListContentAdView = adAdmobDreamListContentAdView;
    this.adAdmobDreamListContentMainImage = adAdmobDreamListContentMainImage;
    this.adAdmobDreamListContentSubtitle = adAdmobDreamListContentSubtitle;
    this.adAdmobDreamListContentTitle = adAdmobDreamListContentTitle;
    this.adCardview = adCardview;
  }

  @Override
  public final FrameLayout getRoot() {
    return rootView;
  }
}
