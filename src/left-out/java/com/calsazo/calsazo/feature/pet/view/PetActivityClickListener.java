/*
 * Routes clicks from several PetActivity views through one listener class, and the mode fixed at
 * construction chooses the action: back handling, handing a PetActivity$onCreate$2$1 task to
 * c1_2.U, logging a tap and showing the onboarding sheet, or an online-checked feed. Every branch
 * returns right after its work, so one tap runs exactly one action.
 */
package com.calsazo.calsazo.feature.pet.view;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.calsazo.calsazo.feature.pet.dialog.PetOnboardingBottomSheet;
import com.calsazo.calsazo.global.dialog.BasicDialog;
import com.calsazo.calsazo.global.event.CalsazoEventManager;
import com.calsazo.calsazo.global.event.CalsazoEvents;

import ne.c1_2;

import kotlin.jvm.internal.Intrinsics;

public final class PetActivityClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so each view gets its own listener built with the mode for its action.
     */
    public final int mode;
    /**
     * Held for the listener's lifetime; every branch acts on this activity.
     */
    public final PetActivity activity;

    public PetActivityClickListener(PetActivity petActivity, int mode) {
        this.mode = mode;
        this.activity = petActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PetActivity petActivity = this.activity;
        // Mode 0 handles back, 1 hands PetActivity$onCreate$2$1 to c1_2.U, 2 opens onboarding, and
        // any other mode feeds the pet.
        switch (mode) {
            case 0:
                PetActivity.handleBackPress(petActivity);
                return;
            case 1:
                PetActivity.Companion companion = PetActivity.Companion;
                Intrinsics.checkNotNullParameter(petActivity, "this$0");
                // The activity goes both to f9.b_2.j and into the task, so the task works on the
                // same screen that was tapped.
                c1_2.U(f9.b_2.j(petActivity), null, 0, new PetActivity$onCreate$2$1(petActivity, null), 3);
                return;
            case 2:
                PetActivity.Companion companion2 = PetActivity.Companion;
                Intrinsics.checkNotNullParameter(petActivity, "this$0");
                CalsazoEvents.INSTANCE.getClass();
                CalsazoEventManager.INSTANCE.getClass();
                // The tap is logged before the sheet is shown, so it is counted even if showing
                // does not complete.
                CalsazoEventManager.logEvent("click_gaugeBar_foraFriends", null);
                PetOnboardingBottomSheet.Companion.getClass();
                FragmentManager supportFragmentManager = petActivity.getSupportFragmentManager();
                // Fails with an exception rather than passing null on if the activity returns no
                // fragment manager.
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                PetOnboardingBottomSheet.Companion.show(supportFragmentManager);
                return;
            default:
                PetActivity.Companion companion3 = PetActivity.Companion;
                Intrinsics.checkNotNullParameter(petActivity, "this$0");
                BasicDialog.INSTANCE.getClass();
                // Feeding and its event log happen only when the online check passes, so an
                // offline tap logs nothing.
                if (BasicDialog.checkOnlineAndShowDialog(petActivity)) {
                    CalsazoEvents.INSTANCE.getClass();
                    CalsazoEventManager.INSTANCE.getClass();
                    CalsazoEventManager.logEvent("click_feedBtn_foraFriends", null);
                    // feedPet gets a PetActivity$petFeedListener$1 bound to this activity, which
                    // ties the feed call to the screen that was tapped.
                    petActivity.getPetViewModel().feedPet(new PetActivity$petFeedListener$1(petActivity));
                }
                return;
        }
    }
}
