/*
 * Binds one option row: a MaterialCardView root holding an image, a LinearLayout and a text. bind
 * finds the three children by id, in image, layout, text order, and builds the binding only when
 * all of them are present. Otherwise it throws a NullPointerException naming the first id not
 * found.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class OptionsBottomsheetContentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView optionImageview;

  @NonNull
  public final LinearLayout optionLinearLayout;

  @NonNull
  public final TextView optionTextview;

  public OptionsBottomsheetContentBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView optionImageview, @NonNull LinearLayout optionLinearLayout,
      @NonNull TextView optionTextview) {
    this.rootView = rootView;
    this.optionImageview = optionImageview;
    this.optionLinearLayout = optionLinearLayout;
    this.optionTextview = optionTextview;
  }

  /**
   * Returns the MaterialCardView type directly, so callers can style the card without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsBottomsheetContentBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, which lets the compiler accept its use after the labelled
    // block.
    int id;
    missingId: {
      id = R.id.option_imageview;
      ImageView optionImageview = ViewBindings.findChildViewById(rootView, id);
      if (optionImageview == null) {
        break missingId;
      }
      id = R.id.option_linear_layout;
      LinearLayout optionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLinearLayout == null) {
        break missingId;
      }
      id = R.id.option_textview;
      TextView optionTextview = ViewBindings.findChildViewById(rootView, id);
      if (optionTextview == null) {
        break missingId;
      }

      // The root cast happens only after the three lookups succeed.
      return new OptionsBottomsheetContentBinding((MaterialCardView) rootView, optionImageview, optionLinearLayout, optionTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
