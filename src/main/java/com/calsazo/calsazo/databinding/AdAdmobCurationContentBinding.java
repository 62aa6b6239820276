/*
 * Holds direct references to the views of a native-ad list item rooted at a LinearLayout: an ad
 * view, its main image, a title and a FrameLayout stored as adNoUmpConsentView. The constructor
 * only stores the views it is given.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class AdAdmobCurationContentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShapeableImageView adCalsazoSmallContentMainImage;

  public final TextView adCalsazoSmallContentTitle;

  public final FrameLayout adNoUmpConsentView;

  public final NativeAdView exploreAdView;

  public AdAdmobCurationContentBinding(LinearLayout rootView,
      ShapeableImageView adCalsazoSmallContentMainImage,
      TextView adCalsazoSmallContentTitle, FrameLayout adNoUmpConsentView,
      NativeAdView exploreAdView) {
    this.rootView = rootView;
    this.adCalsazoSmallContentMainImage = adCalsazoSmallContentMainImage;
    this.adCalsazoSmallContentTitle = adCalsazoSmallContentTitle;
    this.adNoUmpConsentView = adNoUmpConsentView;
    this.exploreAdView = exploreAdView;
  }

  /**
   * Returns the same object as getRoot, but typed as LinearLayout so callers need no cast.
   */
  public final LinearLayout getRootView() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
