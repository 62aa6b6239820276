/*
 * Gives typed access to a LinearLayout root holding a TextView nickname and an ImageView profile
 * image. Only bind is offered, so the caller supplies an inflated root. bind looks up the nickname
 * first and the image second and throws at the first one that is absent.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;

public final class SendbirdChannelSettingsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelSettingsInfoNickname;

  @NonNull
  public final ImageView channelSettingsInfoProfileImage;

  public SendbirdChannelSettingsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView channelSettingsInfoNickname,
      @NonNull ImageView channelSettingsInfoProfileImage) {
    this.rootView = rootView;
    this.channelSettingsInfoNickname = channelSettingsInfoNickname;
    this.channelSettingsInfoProfileImage = channelSettingsInfoProfileImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendbirdChannelSettingsInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.channel_settings_info_nickname;
      TextView channelSettingsInfoNickname = ViewBindings.findChildViewById(rootView, id);
      if (channelSettingsInfoNickname == null) {
        break missingId;
      }
      id = R.id.channel_settings_info_profile_image;
      // Assigned to an ImageView; a view of an incompatible type with this ID would throw
      // ClassCastException here rather than being treated as missing.
      ImageView channelSettingsInfoProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (channelSettingsInfoProfileImage == null) {
        break missingId;
      }

      // Both children were found; the cast requires the root to be a LinearLayout.
      return new SendbirdChannelSettingsInfoBinding((LinearLayout) rootView, channelSettingsInfoNickname, channelSettingsInfoProfileImage);
    }
    // For example, with the nickname present and the image absent, id holds
    // R.id.channel_settings_info_profile_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
