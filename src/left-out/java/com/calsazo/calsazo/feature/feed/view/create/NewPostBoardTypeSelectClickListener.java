/*
 * Handles the two buttons of the board type selection screen: type 0 calls c on the activity's
 * OnBackPressedDispatcher, and any other type calls the activity's static onNextClicked.
 */
package com.calsazo.calsazo.feature.feed.view.create;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

// Shared click handler; the type picks back navigation or the next step.
public final class NewPostBoardTypeSelectClickListener implements View.OnClickListener {

    /**
     * Any nonzero value, negatives included, means next.
     */
    public final int type;
    public final NewPostBoardTypeSelectActivity activity;

    public NewPostBoardTypeSelectClickListener(NewPostBoardTypeSelectActivity newPostBoardTypeSelectActivity, int i) {
        this.type = i;
        this.activity = newPostBoardTypeSelectActivity;
    }

    @Override
    public final void onClick(View v) {
        int i = this.type;
        NewPostBoardTypeSelectActivity newPostBoardTypeSelectActivity = this.activity;
        switch (i) {
            case 0: {
                NewPostBoardTypeSelectActivity.Companion companion = NewPostBoardTypeSelectActivity.Companion;
                Intrinsics.checkNotNullParameter(newPostBoardTypeSelectActivity, "this$0");
                newPostBoardTypeSelectActivity.getOnBackPressedDispatcher().c();
                return;
            }
            default:
                // Unlike case 0 there is no null check here, so any check on the activity is left
                // to onNextClicked.
                NewPostBoardTypeSelectActivity.onNextClicked(newPostBoardTypeSelectActivity);
                return;
        }
    }
}
