package com.calsazo.calsazo.feature.profile.view;

import android.content.Context;

class Hilt_BioActivity$1 implements f.b_2 {
    final Hilt_BioActivity outer;

    /**
     * Ignores the context; inject() itself refuses a second run.
     */
    @Override
    public final void a(Context context) {
        (this.outer).inject();
    }

    public Hilt_BioActivity$1(BioActivity bioactivity) {
        this.outer = bioactivity;
    }
}
