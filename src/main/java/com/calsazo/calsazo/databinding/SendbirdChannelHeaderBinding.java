/*
 * Binds the sendbird_channel_header layout: a LinearLayout root holding back and more
 * MaterialCardView buttons, an ImageView for the channel image and a TextView title. The inflate
 * overloads build the views and pass the root to bind. bind looks up the four children in order
 * and either returns an instance with every field set or throws.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class SendbirdChannelHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the back_button ID with RemindersBottomsheetBinding and
   * SendbirdChannelSettingsHeaderBinding; lookups stay within this root, so the same ID in those
   * layouts does not interfere.
   */
  @NonNull
  public final MaterialCardView backButton;

  @NonNull
  public final ImageView channelImage;

  @NonNull
  public final MaterialCardView moreButton;

  @NonNull
  public final TextView titleTextview;

  public SendbirdChannelHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView backButton,
      @NonNull ImageView channelImage,
      @NonNull MaterialCardView moreButton,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.channelImage = channelImage;
    this.moreButton = moreButton;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendbirdChannelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendbirdChannelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToRoot false makes inflate return the
    // header root so bind works on it.
    View root = inflater.inflate(R.layout.sendbird_channel_header, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendbirdChannelHeaderBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.back_button;
      MaterialCardView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.channel_image;
      ImageView channelImage = ViewBindings.findChildViewById(rootView, id);
      if (channelImage == null) {
        break missingId;
      }
      id = R.id.more_button;
      MaterialCardView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }
      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Reached only when all four lookups found their view; the root must be a LinearLayout.
      return new SendbirdChannelHeaderBinding((LinearLayout) rootView, backButton, channelImage, moreButton, titleTextview);
    }
    // For example, if channel_image is missing, the back button has been found, more_button and
    // title_textview are never searched, and the message ends in id/channel_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
