/*
 * Handles the two buttons of a MultiPictureDetailActivity, picked by the index passed in. Index 0
 * goes to the activity's handleBackClick. Any other value closes the activity with RESULT_OK, so
 * the screen that started it receives a confirmed result.
 */
package com.calsazo.calsazo.feature.image;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MultiPictureDetailClickListener implements View.OnClickListener {
    public final int index;
    public final MultiPictureDetailActivity activity;

    public MultiPictureDetailClickListener(MultiPictureDetailActivity multiPictureDetailActivity, int index) {
        this.index = index;
        this.activity = multiPictureDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                MultiPictureDetailActivity.handleBackClick(this.activity);
                return;
            // Only this path reports success to the caller.
            default:
                MultiPictureDetailActivity multiPictureDetailActivity = this.activity;
                Intrinsics.checkNotNullParameter(multiPictureDetailActivity, "this$0");
                // RESULT_OK has to be set before finish() for the caller to receive it.
                multiPictureDetailActivity.setResult(Activity.RESULT_OK);
                multiPictureDetailActivity.finish();
                return;
        }
    }
}
