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
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                this.dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                this.dialog.dismiss();
                return;
        }
    }
}
