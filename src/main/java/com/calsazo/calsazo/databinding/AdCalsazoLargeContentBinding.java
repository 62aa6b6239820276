/*
 * Binds the large in-house ad card layout: a LinearLayout root holding a card, a main image, a sub
 * image, a title and a subtitle. Both inflate() forms inflate the layout unattached, add the root
 * to the parent only when asked, and pass it to bind(). bind() finds the five children by id in a
 * fixed order and throws NullPointerException naming the first one it cannot find. A binding
 * returned by bind() therefore has every field set.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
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
public final class AdCalsazoLargeContentBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView adCalsazoLargeContentMainImage;

    /**
     * A plain ImageView, unlike the ShapeableImageView used for the main image.
     */
    @NonNull
    public final ImageView adCalsazoLargeContentSubImage;

    @NonNull
    public final TextView adCalsazoLargeContentSubtitle;

    @NonNull
    public final TextView adCalsazoLargeContentTitle;

    @NonNull
    public final MaterialCardView materialCardView3;

    public AdCalsazoLargeContentBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView adCalsazoLargeContentMainImage,
            @NonNull ImageView adCalsazoLargeContentSubImage,
            @NonNull TextView adCalsazoLargeContentSubtitle,
            @NonNull TextView adCalsazoLargeContentTitle,
            @NonNull MaterialCardView materialCardView3) {
        this.rootView = rootView;
        this.adCalsazoLargeContentMainImage = adCalsazoLargeContentMainImage;
        this.adCalsazoLargeContentSubImage = adCalsazoLargeContentSubImage;
        this.adCalsazoLargeContentSubtitle = adCalsazoLargeContentSubtitle;
        this.adCalsazoLargeContentTitle = adCalsazoLargeContentTitle;
        this.materialCardView3 = materialCardView3;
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
  public static AdCalsazoLargeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout params written on the layout file's
    // root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCalsazoLargeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate() itself never attaches the root; addView below does that, so bind() always receives
    // the layout root.
    View root = inflater.inflate(R.layout.ad_calsazo_large_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCalsazoLargeContentBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.ad_calsazo_large_content_main_image;
      ShapeableImageView adCalsazoLargeContentMainImage = ViewBindings.findChildViewById(rootView, id);
      if (adCalsazoLargeContentMainImage == null) {
        break missingId;
      }
      id = R.id.ad_calsazo_large_content_sub_image;
      ImageView adCalsazoLargeContentSubImage = ViewBindings.findChildViewById(rootView, id);
      if (adCalsazoLargeContentSubImage == null) {
        break missingId;
      }
      id = R.id.ad_calsazo_large_content_subtitle;
      TextView adCalsazoLargeContentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (adCalsazoLargeContentSubtitle == null) {
        break missingId;
      }
      id = R.id.ad_calsazo_large_content_title;
      TextView adCalsazoLargeContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (adCalsazoLargeContentTitle == null) {
        break missingId;
      }
      id = R.id.materialCardView3;
      MaterialCardView materialCardView3 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new AdCalsazoLargeContentBinding((LinearLayout) rootView, adCalsazoLargeContentMainImage, adCalsazoLargeContentSubImage, adCalsazoLargeContentSubtitle, adCalsazoLargeContentTitle, materialCardView3);
    }
    // The error message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
