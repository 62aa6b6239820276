package com.calsazo.calsazo.feature.dream.view.ai;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 is the search button. Any other value submits the search, the same call
 * the editor's OnEditorActionListener makes on the keyboard's Done action.
 */
public final class SearchLandingClickListener implements View.OnClickListener {
    // Selects which button's action is run.
    public final int type;

    public final AiDreamSearchLandingActivity activity;

    public SearchLandingClickListener(AiDreamSearchLandingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                AiDreamSearchLandingActivity.onSearchClicked(activity);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onSearchSubmitted();
                return;
        }
    }
}
