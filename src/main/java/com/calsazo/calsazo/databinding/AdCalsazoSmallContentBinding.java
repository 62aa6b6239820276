/*
 * Binds the small in-house ad card layout: a LinearLayout root with a card, a main image, a title
 * and a subtitle. Inflating goes through bind(), which checks the four children in the order
 * image, subtitle, title, card. It throws NullPointerException naming the first missing one, so a
 * binding returned by bind() has every field set.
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
public final class AdCalsazoSmallContentBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView adCalsazoSmallContentMainImage;

    @NonNull
    public final TextView adCalsazoSmallContentSubtitle;

    @NonNull
    public final TextView adCalsazoSmallContentTitle;

    @NonNull
    public final MaterialCardView materialCardView2;

    /**
     * Public, so a caller with the views already in hand can build the binding directly without
     * the id checks in bind().
     */
    public AdCalsazoSmallContentBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView adCalsazoSmallContentMainImage,
            @NonNull TextView adCalsazoSmallContentSubtitle,
            @NonNull TextView adCalsazoSmallContentTitle,
            @NonNull MaterialCardView materialCardView2) {
        this.rootView = rootView;
        this.adCalsazoSmallContentMainImage = adCalsazoSmallContentMainImage;
        this.adCalsazoSmallContentSubtitle = adCalsazoSmallContentSubtitle;
        this.adCalsazoSmallContentTitle = adCalsazoSmallContentTitle;
        this.materialCardView2 = materialCardView2;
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
  public static AdCalsazoSmallContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching: the layout params written on the layout file's root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCalsazoSmallContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_calsazo_small_content, parent, false);
    // Attaching happens here rather than during inflation, so the returned binding's root is the
    // layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCalsazoSmallContentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return; id then still holds the id of the lookup that
    // failed.
    missingId: {
      id = R.id.ad_calsazo_small_content_main_image;
      ShapeableImageView adCalsazoSmallContentMainImage = ViewBindings.findChildViewById(rootView, id);
      if (adCalsazoSmallContentMainImage == null) {
        break missingId;
      }
      id = R.id.ad_calsazo_small_content_subtitle;
      TextView adCalsazoSmallContentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (adCalsazoSmallContentSubtitle == null) {
        break missingId;
      }
      id = R.id.ad_calsazo_small_content_title;
      TextView adCalsazoSmallContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (adCalsazoSmallContentTitle == null) {
        break missingId;
      }
      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      return new AdCalsazoSmallContentBinding((LinearLayout) rootView, adCalsazoSmallContentMainImage, adCalsazoSmallContentSubtitle, adCalsazoSmallContentTitle, materialCardView2);
    }
    // For example, if the card is absent, the first three lookups pass and the message names
    // materialCardView2's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
