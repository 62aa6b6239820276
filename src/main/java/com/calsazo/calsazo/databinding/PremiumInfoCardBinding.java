/*
 * Binds a premium_info_card layout whose root is a MaterialCardView and holds its four required
 * children. inflate creates the view and passes it to bind, which looks up each child by ID and
 * throws a NullPointerException naming the first one not found.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

import com.google.android.material.card.MaterialCardView;

public final class PremiumInfoCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CardView comingSoonCard;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public PremiumInfoCardBinding(@NonNull MaterialCardView rootView,
      @NonNull CardView comingSoonCard, @NonNull ImageView imageView, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.comingSoonCard = comingSoonCard;
    this.imageView = imageView;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * The declared return type is View, not the MaterialCardView held in the field, so callers
   * needing card methods must cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the new root is returned, with the parent only supplying layout
    // params; when attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.premium_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumInfoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coming_soon_card;
      CardView comingSoonCard = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonCard == null) {
        break missingId;
      }
      // The order is coming_soon_card, imageView, subtitle, title; id always holds the ID of the
      // step in progress, so a break reports exactly that view.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a MaterialCardView.
      return new PremiumInfoCardBinding((MaterialCardView) rootView, comingSoonCard, imageView, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
