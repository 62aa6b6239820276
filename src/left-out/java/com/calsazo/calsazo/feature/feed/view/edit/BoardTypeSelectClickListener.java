/*
 * Routes a click from a view of EditPostBoardTypeSelectActivity to one of two actions, chosen by
 * the clickType fixed at construction. Type 0 calls c() on the activity's back-pressed dispatcher,
 * and every other value calls the activity's static onClickSelectButton.
 */
package com.calsazo.calsazo.feature.feed.view.edit;

import android.view.View;

public final class BoardTypeSelectClickListener implements View.OnClickListener {
    public final int clickType;
    public final EditPostBoardTypeSelectActivity activity;

    public BoardTypeSelectClickListener(EditPostBoardTypeSelectActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    // Click type 0 navigates back; any other type handles the selection.
    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                activity.getOnBackPressedDispatcher().c();
                return;
            default:
                EditPostBoardTypeSelectActivity.onClickSelectButton(activity);
                return;
        }
    }
}
