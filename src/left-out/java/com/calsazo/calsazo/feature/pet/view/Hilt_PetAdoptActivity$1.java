package com.calsazo.calsazo.feature.pet.view;

import android.content.Context;

class Hilt_PetAdoptActivity$1 implements f.b_2 {
    final Hilt_PetAdoptActivity owner;

    public Hilt_PetAdoptActivity$1(PetAdoptActivity activity) {
        owner = activity;
    }

    @Override
    public final void a(Context context) {
        owner.injectIfNecessary();
    }
}
