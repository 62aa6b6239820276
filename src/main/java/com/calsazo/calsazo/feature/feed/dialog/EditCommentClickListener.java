/*
 * Routes the edit comment dialog's two buttons by constructor mode. Mode 0 goes through
 * requestClose, the same path the back key takes in EditCommentKeyListener, and every other mode
 * saves through the static onSaveClick.
 */
package com.calsazo.calsazo.feature.feed.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class EditCommentClickListener implements View.OnClickListener {
    public final int mode;
    public final EditCommentDialog dialog;

    public EditCommentClickListener(EditCommentDialog editCommentDialog, int mode) {
        this.mode = mode;
        this.dialog = editCommentDialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        EditCommentDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.requestClose();
                return;
            default:
                EditCommentDialog.onSaveClick(dialog);
                return;
        }
    }
}
