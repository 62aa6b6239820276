/*
 * Sends the back key in the edit comment dialog to requestClose, the same close path its close
 * button uses.
 */
package com.calsazo.calsazo.feature.feed.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

public final class EditCommentKeyListener implements DialogInterface.OnKeyListener {
    public final EditCommentDialog dialog;

    public EditCommentKeyListener(EditCommentDialog editCommentDialog) {
        this.dialog = editCommentDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        EditCommentDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Back key released
        if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            // Every other key, and the press half of the back key, is left to the dialog's normal
            // handling.
            return false;
        }
        dialog.requestClose();
        // Returning true marks the release as consumed.
        return true;
    }
}
