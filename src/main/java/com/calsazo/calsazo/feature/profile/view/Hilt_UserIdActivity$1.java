/*
 * Context-available listener that the Hilt_UserIdActivity constructor registers; each callback
 * calls inject(), whose injected flag limits injection to the first call.
 */
package com.calsazo.calsazo.feature.profile.view;

import android.content.Context;

class Hilt_UserIdActivity$1 implements androidx.activity.contextaware.OnContextAvailableListener {
    final Hilt_UserIdActivity outer;

    @Override
    public final void onContextAvailable(Context context) {
        (this.outer).inject();
    }

    public Hilt_UserIdActivity$1(UserIdActivity useridactivity) {
        this.outer = useridactivity;
    }
}
