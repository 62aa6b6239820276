/*
 * Gives typed access to a LinearLayout root with two MaterialCardView buttons, found by the IDs
 * subscribe_button and watch_ad_button. Only bind exists, so the caller supplies an already
 * inflated root. bind returns an instance with both fields set or throws naming the first absent
 * ID.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class SaveDiaryOptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView subscribeButton;

  @NonNull
  public final MaterialCardView watchAdButton;

  public SaveDiaryOptionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView subscribeButton,
      @NonNull MaterialCardView watchAdButton) {
    this.rootView = rootView;
    this.subscribeButton = subscribeButton;
    this.watchAdButton = watchAdButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveDiaryOptionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subscribe_button;
      MaterialCardView subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }
      id = R.id.watch_ad_button;
      MaterialCardView watchAdButton = ViewBindings.findChildViewById(rootView, id);
      if (watchAdButton == null) {
        break missingId;
      }

      // The unchecked cast requires the passed root to be a LinearLayout.
      return new SaveDiaryOptionDialogBinding((LinearLayout) rootView, subscribeButton, watchAdButton);
    }
    // The label and this local share the name missingId; Java keeps label names apart from
    // variable names, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
