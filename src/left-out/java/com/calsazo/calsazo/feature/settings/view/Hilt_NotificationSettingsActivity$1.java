package com.calsazo.calsazo.feature.settings.view;

import android.content.Context;

/**
 * Runs when the activity's context becomes available; delegates to injectIfNeeded, which makes
 * repeated notifications harmless.
 */
class Hilt_NotificationSettingsActivity$1 implements f.b_2 {
    final Hilt_NotificationSettingsActivity owner;

    public Hilt_NotificationSettingsActivity$1(NotificationSettingsActivity notificationSettingsActivity) {
        this.owner = notificationSettingsActivity;
    }

    @Override // f.b_2
    public final void a(Context context) {
        this.owner.injectIfNeeded();
    }
}
