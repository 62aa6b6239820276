/*
 * Binds the sendbird_channel_settings_header layout, a LinearLayout root with a MaterialCardView
 * back button and a TextView title. All three inflate overloads funnel into the three-argument
 * one. That overload inflates, optionally attaches, and hands the root to bind for the two ID
 * lookups.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class SendbirdChannelSettingsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView backButton;

  @NonNull
  public final TextView titleTextview;

  public SendbirdChannelSettingsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView backButton,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendbirdChannelSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the same result as the two-argument form called with null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendbirdChannelSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Attaches exactly when a parent is given: non-null means inflate then addView, null means a
    // detached root, so this form never reaches addView with a null parent.
    return inflate(inflater, parent, parent != null);
  }

  @NonNull
  public static SendbirdChannelSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent, before
    // bind runs on it.
    View root = inflater.inflate(R.layout.sendbird_channel_settings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendbirdChannelSettingsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      MaterialCardView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new SendbirdChannelSettingsHeaderBinding((LinearLayout) rootView, backButton, titleTextview);
    }
    // Only two lookups lead here: the message names back_button if the first fails, else
    // title_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
