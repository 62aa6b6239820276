/*
 * Forwards a click to SaveDiaryOptionDialog, choosing the handler from the action code stored at
 * construction.
 */
package com.calsazo.calsazo.feature.diary.dialog;

import android.view.View;

public final class SaveDiaryOptionClickListener implements View.OnClickListener {
    public final int action;
    public final SaveDiaryOptionDialog dialog;

    public SaveDiaryOptionClickListener(SaveDiaryOptionDialog saveDiaryOptionDialog, int action) {
        this.action = action;
        this.dialog = saveDiaryOptionDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.onSubscribeClicked();
                return;
            // Any code but 0, such as 1 or -1, calls onWatchAdClicked; only 0 calls
            // onSubscribeClicked.
            default:
                this.dialog.onWatchAdClicked();
                return;
        }
    }
}
