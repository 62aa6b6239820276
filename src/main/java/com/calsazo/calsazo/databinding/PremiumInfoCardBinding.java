package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of one premium info card; the references are fixed at construction.
 */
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
   * Declared to return View, so a caller that needs the root as a MaterialCardView has to cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
