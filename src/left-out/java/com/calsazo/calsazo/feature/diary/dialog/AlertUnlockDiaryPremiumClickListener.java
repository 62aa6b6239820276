/*
 * Dispatches a view click to AlertUnlockDiaryPremiumBottomSheetDialog, picking the branch from an
 * action code fixed at construction.
 */
package com.calsazo.calsazo.feature.diary.dialog;

import android.view.View;

import app.util.b_2;

import ne.c1_2;

public final class AlertUnlockDiaryPremiumClickListener implements View.OnClickListener {
    public final int action;
    public final AlertUnlockDiaryPremiumBottomSheetDialog dialog;

    public AlertUnlockDiaryPremiumClickListener(AlertUnlockDiaryPremiumBottomSheetDialog alertUnlockDiaryPremiumBottomSheetDialog, int action) {
        this.action = action;
        this.dialog = alertUnlockDiaryPremiumBottomSheetDialog;
    }

    @Override
    public final void onClick(View onClickListener) {
        switch (this.action) {
            case 0:
                this.dialog.s();
                return;
            default:
                // Every action other than 0, such as 1, lands here: it passes b_2.j(dialog) and a
                // new onViewCreated$2$1 object holding the dialog to c1_2.U, with null, 0 and 3 as
                // the remaining arguments.
                c1_2.U(b_2.j(this.dialog), null, 0, new AlertUnlockDiaryPremiumBottomSheetDialog$onViewCreated$2$1(this.dialog, null), 3);
                return;
        }
    }
}
