package com.calsazo.calsazo.feature.settings.view;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

/**
 * Context-available callback set up by Hilt_RingtoneSettingActivity's constructor; it calls
 * injectIfNeeded, which skips the work after the first injection.
 */
class Hilt_RingtoneSettingActivity$1 implements OnContextAvailableListener {
    final Hilt_RingtoneSettingActivity owner;

    public Hilt_RingtoneSettingActivity$1(RingtoneSettingActivity ringtoneSettingActivity) {
        this.owner = ringtoneSettingActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.injectIfNeeded();
    }
}
