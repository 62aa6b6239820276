package com.calsazo.calsazo.feature.settings.view;

import android.content.Context;

/**
 * Context-available callback that forwards to injectIfNeeded; calling it repeatedly is harmless.
 */
class Hilt_RingtoneSelectActivity$1 implements f.b_2 {
    final Hilt_RingtoneSelectActivity owner;

    public Hilt_RingtoneSelectActivity$1(RingtoneSelectActivity ringtoneSelectActivity) {
        this.owner = ringtoneSelectActivity;
    }

    @Override // f.b_2
    public final void a(Context context) {
        this.owner.injectIfNeeded();
    }
}
