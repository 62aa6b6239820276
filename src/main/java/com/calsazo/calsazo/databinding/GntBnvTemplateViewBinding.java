/*
 * Wraps a native-ad layout built around a Google Mobile Ads NativeAdView. inflate creates the
 * hierarchy, and bind resolves eleven required child views by id into public fields. Lookups run
 * in a fixed order inside a labeled block, and the first id not found ends binding with a
 * NullPointerException naming that resource. A partially resolved set is therefore never returned.
 * Fields are not final, so callers can read and replace them after binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

public final class GntBnvTemplateViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and bind searches beneath it.
   */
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

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private GntBnvTemplateViewBinding(@NonNull View rootView, @NonNull MaterialCardView adBadge,
      @NonNull ConstraintLayout background, @NonNull ConstraintLayout content,
      @NonNull MaterialCardView cta, @NonNull TextView ctaText, @NonNull ImageView icon,
      @NonNull NativeAdView nativeAdView, @NonNull TextView primary, @NonNull RatingBar ratingBar,
      @NonNull LinearLayout rowTwo, @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adBadge = adBadge;
    this.background = background;
    this.content = content;
    this.cta = cta;
    this.ctaText = ctaText;
    this.icon = icon;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.rowTwo = rowTwo;
    this.secondary = secondary;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GntBnvTemplateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GntBnvTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets it supply layout parameters while the
    // next step decides attachment; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.gnt_bnv_template_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root, so a layout missing any required id throws here.
    return bind(root);
  }

  @NonNull
  public static GntBnvTemplateViewBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if ad_badge through primary are found but rating_bar is not, id holds
    // R.id.rating_bar at the break and the message ends with that name.
    missingId: {
      id = R.id.ad_badge;
      MaterialCardView adBadge = ViewBindings.findChildViewById(rootView, id);
      if (adBadge == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      // findChildViewById is generic, so a view of another type under this id fails with a
      // ClassCastException at this assignment.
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

      id = R.id.row_two;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      return new GntBnvTemplateViewBinding(rootView, adBadge, background, content, cta, ctaText,
          icon, nativeAdView, primary, ratingBar, rowTwo, secondary);
    }
    // getResourceName gives the package-qualified name, pointing the error at the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
