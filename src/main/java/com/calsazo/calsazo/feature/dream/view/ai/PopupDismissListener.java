/*
 * Closes the PopupWindow it holds when its view is clicked. Every type value takes the same path:
 * a null check on the window, then a dismiss.
 */
package com.calsazo.calsazo.feature.dream.view.ai;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements View.OnClickListener {
    // Selects which screen's popup this listener belongs to.
    public final int type;

    /**
     * The popup to close. It is checked on each click, and the check throws if it is null.
     */
    public final PopupWindow window;

    public PopupDismissListener(PopupWindow window, int type) {
        this.type = type;
        this.window = window;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(window, "$this_apply");
                window.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(window, "$this_apply");
                window.dismiss();
                return;
            // Types other than 0 and 1 also land here, so any int value is accepted.
            default:
                Intrinsics.checkNotNullParameter(window, "$this_apply");
                window.dismiss();
                return;
        }
    }
}
