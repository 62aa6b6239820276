/*
 * Listener that the Hilt_UserNicknameActivity constructor adds; when the context becomes available
 * it calls inject(), which does nothing after its first run.
 */
package com.calsazo.calsazo.feature.profile.view;

import android.content.Context;

class Hilt_UserNicknameActivity$1 implements androidx.activity.contextaware.OnContextAvailableListener {
    final Hilt_UserNicknameActivity outer;

    @Override
    public final void onContextAvailable(Context context) {
        (this.outer).inject();
    }

    public Hilt_UserNicknameActivity$1(UserNicknameActivity usernicknameactivity) {
        this.outer = usernicknameactivity;
    }
}
