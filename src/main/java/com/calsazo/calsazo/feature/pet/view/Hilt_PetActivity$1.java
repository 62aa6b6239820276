/*
 * Calls the owning activity's injectIfNecessary when the context-available callback registered in
 * Hilt_PetActivity's constructor fires.
 */
package com.calsazo.calsazo.feature.pet.view;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

class Hilt_PetActivity$1 implements OnContextAvailableListener {
    final Hilt_PetActivity owner;

    public Hilt_PetActivity$1(PetActivity activity) {
        owner = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.injectIfNecessary();
    }
}
