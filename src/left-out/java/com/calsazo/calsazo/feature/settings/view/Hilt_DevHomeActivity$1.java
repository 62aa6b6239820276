package com.calsazo.calsazo.feature.settings.view;

import android.content.Context;

/**
 * Context-available callback; only forwards to injectIfNeeded, which guards against repeats.
 */
class Hilt_DevHomeActivity$1 implements f.b_2 {
    final Hilt_DevHomeActivity owner;

    public Hilt_DevHomeActivity$1(DevHomeActivity devHomeActivity) {
        this.owner = devHomeActivity;
    }

    @Override // f.b_2
    public final void a(Context context) {
        this.owner.injectIfNeeded();
    }
}
