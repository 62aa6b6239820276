package com.calsazo.calsazo.feature.settings.view;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

/**
 * Registered in Hilt_NotificationSettingsActivity's constructor; on context availability it calls
 * injectIfNeeded, so the activity is injected at most once and only after it has a context.
 */
class Hilt_NotificationSettingsActivity$1 implements OnContextAvailableListener {
    final Hilt_NotificationSettingsActivity owner;

    public Hilt_NotificationSettingsActivity$1(NotificationSettingsActivity notificationSettingsActivity) {
        this.owner = notificationSettingsActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.injectIfNeeded();
    }
}
