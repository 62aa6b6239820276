package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the category picker's card root and its emoji and name text views.
 */
public final class CategoryPickerContentBinding implements ViewBinding {
  @NonNull
  private MaterialCardView rootView;

  @NonNull
  public MaterialCardView categoryPickerCard;

  @NonNull
  public TextView categoryPickerEmojiTextview;

  @NonNull
  public TextView categoryPickerNameTextview;

  @Override
  @NonNull
  public View getRoot() {
    // Exposes the card root to satisfy ViewBinding.
    return rootView;
  }

}
