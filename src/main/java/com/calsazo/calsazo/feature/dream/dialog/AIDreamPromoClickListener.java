package com.calsazo.calsazo.feature.dream.dialog;

import android.view.View;

import com.calsazo.calsazo.global.event.CalsazoEventManager;
import com.calsazo.calsazo.global.event.CalsazoEvents;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves both promo buttons. Action 0 logs the "later" event and calls dismiss(); any other
 * value goes to onGoButtonClicked.
 */
public final class AIDreamPromoClickListener implements View.OnClickListener {
    // Selects which of the dialog's click handlers runs.
    public final int action;
    public final AIDreamPromoBottomSheetDialog dialog;

    public AIDreamPromoClickListener(AIDreamPromoBottomSheetDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    CalsazoEvents.INSTANCE.getClass();
                    CalsazoEventManager.INSTANCE.getClass();
                    // The event is logged with no parameters, before dismiss() is called on the dialog.
                    CalsazoEventManager.logEvent("click_btn_nf_aidream_later", null);
                    dialog.dismiss();
                    return;
                }
            default:
                dialog.onGoButtonClicked();
                return;
        }
    }
}
