/*
 * Binds a native-ad layout whose ten required views, including a Google Mobile Ads NativeAdView,
 * are looked up by id. inflate builds the hierarchy under an optional parent and hands its root to
 * bind. bind checks each view in sequence and, at the first absence, throws a NullPointerException
 * carrying that view's resource name. No instance is returned with missing fields. The public
 * fields stay writable after construction.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

public final class GntCustomGoalTemplateViewBinding implements ViewBinding {
  /**
   * The inflated root; every lookup in bind searches its subtree, and getRoot hands it back.
   */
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

  /**
   * Private constructor, reached only from bind after all ten views are found.
   */
  private GntCustomGoalTemplateViewBinding(@NonNull View rootView,
      @NonNull MaterialCardView adCardview, @NonNull TextView adNotificationView,
      @NonNull MaterialCardView cta, @NonNull TextView ctaText,
      @NonNull LinearLayout headlineLayout, @NonNull ImageView icon,
      @NonNull NativeAdView nativeAdView, @NonNull TextView primary, @NonNull RatingBar ratingBar,
      @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adCardview = adCardview;
    this.adNotificationView = adNotificationView;
    this.cta = cta;
    this.ctaText = ctaText;
    this.headlineLayout = headlineLayout;
    this.icon = icon;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GntCustomGoalTemplateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GntCustomGoalTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout parameters, and attachment is done separately
    // below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.gnt_custom_goal_template_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens in bind, so a layout missing any id fails right after inflation.
    return bind(root);
  }

  @NonNull
  public static GntCustomGoalTemplateViewBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ad_cardview and ad_notification_view exist but cta does not, the loop stops with
    // id set to R.id.cta and the remaining seven lookups are skipped.
    missingId: {
      id = R.id.ad_cardview;
      MaterialCardView adCardview = ViewBindings.findChildViewById(rootView, id);
      if (adCardview == null) {
        break missingId;
      }

      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialCardView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.cta_text;
      TextView ctaText = ViewBindings.findChildViewById(rootView, id);
      if (ctaText == null) {
        break missingId;
      }

      id = R.id.headline_layout;
      LinearLayout headlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (headlineLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      // The generic lookup casts at assignment, so a non-NativeAdView under this id raises
      // ClassCastException.
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      return new GntCustomGoalTemplateViewBinding(rootView, adCardview, adNotificationView, cta,
          ctaText, headlineLayout, icon, nativeAdView, primary, ratingBar, secondary);
    }
    // The resource name is the package-qualified form, making the message identify the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
