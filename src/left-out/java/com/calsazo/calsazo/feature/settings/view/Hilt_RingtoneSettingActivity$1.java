package com.calsazo.calsazo.feature.settings.view;

import android.content.Context;

/**
 * Context-available callback that forwards to injectIfNeeded; calling it repeatedly is harmless.
 */
class Hilt_RingtoneSettingActivity$1 implements f.b_2 {
    final Hilt_RingtoneSettingActivity owner;

    public Hilt_RingtoneSettingActivity$1(RingtoneSettingActivity ringtoneSettingActivity) {
        this.owner = ringtoneSettingActivity;
    }

    @Override // f.b_2
    public final void a(Context context) {
        this.owner.injectIfNeeded();
    }
}
