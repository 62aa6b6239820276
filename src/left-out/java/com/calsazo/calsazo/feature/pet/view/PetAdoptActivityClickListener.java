/*
 * One listener class serves several PetAdoptActivity views, and the mode given at construction
 * picks what a tap does: 0 and 1 call the activity's static later and back handlers, 2 logs an
 * event and then calls c1_2.U, and any other mode hands a Runnable to runOnUiThread.
 */
package com.calsazo.calsazo.feature.pet.view;

import android.view.View;

import com.calsazo.calsazo.global.event.CalsazoEventManager;
import com.calsazo.calsazo.global.event.CalsazoEvents;

import d.n_2;

import ne.c1_2;

import kotlin.jvm.internal.Intrinsics;

public final class PetAdoptActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final PetAdoptActivity activity;

    public PetAdoptActivityClickListener(PetAdoptActivity petAdoptActivity, int mode) {
        this.mode = mode;
        this.activity = petAdoptActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PetAdoptActivity petAdoptActivity = this.activity;
        // The mode never changes after construction, and negative values or values above 2 all
        // land in the default branch.
        switch (mode) {
            case 0:
                PetAdoptActivity.onLaterButtonClicked(petAdoptActivity);
                return;
            case 1:
                PetAdoptActivity.onBackButtonClicked(petAdoptActivity);
                return;
            case 2:
                PetAdoptActivity.Companion companion = PetAdoptActivity.Companion;
                Intrinsics.checkNotNullParameter(petAdoptActivity, "this$0");
                CalsazoEvents.INSTANCE.getClass();
                CalsazoEventManager.INSTANCE.getClass();
                // The event goes out with null parameters before c1_2.U is called, so it is logged
                // whatever that call then does.
                CalsazoEventManager.logEvent("click_adoptBtn_foraFriends", null);
                c1_2.U(f9.b_2.j(petAdoptActivity), null, 0, new PetAdoptActivity$setClickListeners$3$1(petAdoptActivity, null), 3);
                return;
            default:
                PetAdoptActivity.Companion companion2 = PetAdoptActivity.Companion;
                Intrinsics.checkNotNullParameter(petAdoptActivity, "this$0");
                // runOnUiThread runs the Runnable at once when already on the UI thread and
                // otherwise queues it there.
                petAdoptActivity.runOnUiThread(new n_2(petAdoptActivity, 19));
                return;
        }
    }
}
