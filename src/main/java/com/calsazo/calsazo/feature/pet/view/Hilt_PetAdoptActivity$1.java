/*
 * Calls the owning activity's injectIfNecessary when the context-available callback registered in
 * Hilt_PetAdoptActivity's constructor fires.
 */
package com.calsazo.calsazo.feature.pet.view;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

class Hilt_PetAdoptActivity$1 implements OnContextAvailableListener {
    final Hilt_PetAdoptActivity owner;

    public Hilt_PetAdoptActivity$1(PetAdoptActivity activity) {
        owner = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.injectIfNecessary();
    }
}
