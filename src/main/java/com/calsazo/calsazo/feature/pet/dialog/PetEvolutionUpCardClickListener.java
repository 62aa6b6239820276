package com.calsazo.calsazo.feature.pet.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both modes make the same dismiss() call on the dialog. The mode value changes nothing
 * about what a tap does.
 */
public final class PetEvolutionUpCardClickListener implements View.OnClickListener {
    public final int mode;
    public final PetEvolutionUpCardDialog dialog;

    public PetEvolutionUpCardClickListener(PetEvolutionUpCardDialog petEvolutionUpCardDialog, int mode) {
        this.mode = mode;
        this.dialog = petEvolutionUpCardDialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PetEvolutionUpCardDialog petEvolutionUpCardDialog = this.dialog;
        switch (mode) {
            case 0:
                PetEvolutionUpCardDialog.Companion companion = PetEvolutionUpCardDialog.Companion;
                Intrinsics.checkNotNullParameter(petEvolutionUpCardDialog, "this$0");
                petEvolutionUpCardDialog.dismiss();
                return;
            default:
                PetEvolutionUpCardDialog.Companion companion2 = PetEvolutionUpCardDialog.Companion;
                Intrinsics.checkNotNullParameter(petEvolutionUpCardDialog, "this$0");
                petEvolutionUpCardDialog.dismiss();
                return;
        }
    }
}
