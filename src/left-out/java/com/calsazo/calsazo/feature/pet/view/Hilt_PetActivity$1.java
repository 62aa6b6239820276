package com.calsazo.calsazo.feature.pet.view;

import android.content.Context;

class Hilt_PetActivity$1 implements f.b_2 {
    final Hilt_PetActivity owner;

    public Hilt_PetActivity$1(PetActivity activity) {
        owner = activity;
    }

    @Override
    public final void a(Context context) {
        owner.injectIfNecessary();
    }
}
