/*
 * Wraps an already inflated notification sheet by casting its root to a ConstraintLayout and
 * finding the image and the got-it card by id. There is no inflate method here, so the caller must
 * inflate the layout and pass its root to bind.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class OnboardingAllowNotificationBottomsheetBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView allowNotificationImage;

  @NonNull
  public MaterialCardView gotItButton;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingAllowNotificationBottomsheetBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the message after the block names the first missing view;
    // the image is checked before the button.
    int id = 0;
    missingId: {
      OnboardingAllowNotificationBottomsheetBinding binding = new OnboardingAllowNotificationBottomsheetBinding();
      binding.rootView = (ConstraintLayout) rootView;
      id = R.id.allow_notification_image;
      binding.allowNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (binding.allowNotificationImage == null) {
        break missingId;
      }
      id = R.id.got_it_button;
      binding.gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (binding.gotItButton == null) {
        break missingId;
      }
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
