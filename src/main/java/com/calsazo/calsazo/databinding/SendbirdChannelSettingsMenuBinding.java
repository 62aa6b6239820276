/*
 * Binds a LinearLayout root with three MaterialCardView buttons (block, leave, notifications) and
 * a TextView for the notifications value. bind is the only factory. It looks up the four children
 * by ID in that order and returns an instance with every field set, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class SendbirdChannelSettingsMenuBinding implements ViewBinding {
  /**
   * getRoot returns this exact object, typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView channelSettingsBlockButton;

  @NonNull
  public final MaterialCardView channelSettingsLeaveButton;

  @NonNull
  public final MaterialCardView channelSettingsNotificationsButton;

  @NonNull
  public final TextView channelSettingsNotificationsValue;

  public SendbirdChannelSettingsMenuBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView channelSettingsBlockButton,
      @NonNull MaterialCardView channelSettingsLeaveButton,
      @NonNull MaterialCardView channelSettingsNotificationsButton,
      @NonNull TextView channelSettingsNotificationsValue) {
    this.rootView = rootView;
    this.channelSettingsBlockButton = channelSettingsBlockButton;
    this.channelSettingsLeaveButton = channelSettingsLeaveButton;
    this.channelSettingsNotificationsButton = channelSettingsNotificationsButton;
    this.channelSettingsNotificationsValue = channelSettingsNotificationsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendbirdChannelSettingsMenuBinding bind(@NonNull View rootView) {
    // Holds the ID being searched so the failure path below can report it.
    int id;
    missingId: {
      id = R.id.channel_settings_block_button;
      MaterialCardView channelSettingsBlockButton = ViewBindings.findChildViewById(rootView, id);
      if (channelSettingsBlockButton == null) {
        break missingId;
      }
      id = R.id.channel_settings_leave_button;
      MaterialCardView channelSettingsLeaveButton = ViewBindings.findChildViewById(rootView, id);
      if (channelSettingsLeaveButton == null) {
        break missingId;
      }
      id = R.id.channel_settings_notifications_button;
      MaterialCardView channelSettingsNotificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (channelSettingsNotificationsButton == null) {
        break missingId;
      }
      id = R.id.channel_settings_notifications_value;
      TextView channelSettingsNotificationsValue = ViewBindings.findChildViewById(rootView, id);
      if (channelSettingsNotificationsValue == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast fails if the root is not a LinearLayout.
      return new SendbirdChannelSettingsMenuBinding((LinearLayout) rootView, channelSettingsBlockButton, channelSettingsLeaveButton, channelSettingsNotificationsButton, channelSettingsNotificationsValue);
    }
    // For example, with block and leave found but the notifications button absent, id is
    // R.id.channel_settings_notifications_button and the value text view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
