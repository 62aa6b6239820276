package com.calsazo.calsazo.feature.settings.view;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

/**
 * Context-available callback set up by Hilt_RingtoneSelectActivity's constructor; it calls
 * injectIfNeeded, which skips the work after the first injection.
 */
class Hilt_RingtoneSelectActivity$1 implements OnContextAvailableListener {
    final Hilt_RingtoneSelectActivity owner;

    public Hilt_RingtoneSelectActivity$1(RingtoneSelectActivity ringtoneSelectActivity) {
        this.owner = ringtoneSelectActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.injectIfNeeded();
    }
}
