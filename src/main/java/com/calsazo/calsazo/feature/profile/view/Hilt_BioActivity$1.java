/*
 * Listener that the Hilt_BioActivity constructor registers; it calls the activity's inject() once
 * the context becomes available, and inject itself ignores repeat calls.
 */
package com.calsazo.calsazo.feature.profile.view;

import android.content.Context;

class Hilt_BioActivity$1 implements androidx.activity.contextaware.OnContextAvailableListener {
    final Hilt_BioActivity outer;

    @Override
    public final void onContextAvailable(Context context) {
        (this.outer).inject();
    }

    public Hilt_BioActivity$1(BioActivity bioactivity) {
        this.outer = bioactivity;
    }
}
