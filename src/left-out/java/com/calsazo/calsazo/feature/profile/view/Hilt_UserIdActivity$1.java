package com.calsazo.calsazo.feature.profile.view;

import android.content.Context;

class Hilt_UserIdActivity$1 implements f.b_2 {
    final Hilt_UserIdActivity outer;

    /**
     * The context argument is unused; inject() guards its own repeat calls.
     */
    @Override
    public final void a(Context context) {
        (this.outer).inject();
    }

    public Hilt_UserIdActivity$1(UserIdActivity useridactivity) {
        this.outer = useridactivity;
    }
}
