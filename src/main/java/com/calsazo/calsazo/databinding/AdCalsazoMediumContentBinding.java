/*
 * Binds the medium in-house ad card layout: a LinearLayout root holding a card, a main image, a
 * title and a subtitle. inflate() inflates unattached, optionally adds the root to the parent, and
 * calls bind(). bind() looks up the four children by id in order and throws NullPointerException
 * with the resource name of the first one that is missing. The one-argument inflate() uses no
 * parent at all.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class AdCalsazoMediumContentBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView adCalsazoMediumContentMainImage;

    @NonNull
    public final TextView adCalsazoMediumContentSubtitle;

    @NonNull
    public final TextView adCalsazoMediumContentTitle;

    @NonNull
    public final MaterialCardView materialCardView;

    public AdCalsazoMediumContentBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView adCalsazoMediumContentMainImage,
            @NonNull TextView adCalsazoMediumContentSubtitle,
            @NonNull TextView adCalsazoMediumContentTitle, @NonNull MaterialCardView materialCardView) {
        this.rootView = rootView;
        this.adCalsazoMediumContentMainImage = adCalsazoMediumContentMainImage;
        this.adCalsazoMediumContentSubtitle = adCalsazoMediumContentSubtitle;
        this.adCalsazoMediumContentTitle = adCalsazoMediumContentTitle;
        this.materialCardView = materialCardView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static AdCalsazoMediumContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params written on the layout file's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCalsazoMediumContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so bind() receives the layout root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.ad_calsazo_medium_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCalsazoMediumContentBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before it runs, so a break leaves id pointing at the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.ad_calsazo_medium_content_main_image;
      ShapeableImageView adCalsazoMediumContentMainImage = ViewBindings.findChildViewById(rootView, id);
      if (adCalsazoMediumContentMainImage == null) {
        break missingId;
      }
      id = R.id.ad_calsazo_medium_content_subtitle;
      TextView adCalsazoMediumContentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (adCalsazoMediumContentSubtitle == null) {
        break missingId;
      }
      id = R.id.ad_calsazo_medium_content_title;
      TextView adCalsazoMediumContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (adCalsazoMediumContentTitle == null) {
        break missingId;
      }
      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new AdCalsazoMediumContentBinding((LinearLayout) rootView, adCalsazoMediumContentMainImage, adCalsazoMediumContentSubtitle, adCalsazoMediumContentTitle, materialCardView);
    }
    // For example, a layout with no title view fails on the title id after the image and the
    // subtitle were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
