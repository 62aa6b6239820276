/*
 * Holds one EditPostMainActivity and an integer clickType, and on each click runs the branch for
 * that type, so one class serves several buttons of the edit screen with one instance per button.
 * Types 0 to 4 each have their own case. Every other value falls to the default branch, which
 * starts posting only after a network check passes.
 */
package com.calsazo.calsazo.feature.feed.view.edit;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.calsazo.calsazo.CalsazoApplication;
import com.calsazo.calsazo.feature.feed.dialog.NewPostOptionBottomSheetDialog;
import com.calsazo.calsazo.global.dialog.BasicDialog;

import ne.c1_2;

public final class EditPostMainClickListener implements View.OnClickListener {
    public final int clickType;
    public final EditPostMainActivity activity;

    public EditPostMainClickListener(EditPostMainActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    // Dispatches the click to the action selected by the click type.
    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                activity.getOnBackPressedDispatcher().c();
                return;
            case 1:
                activity.onClickImageButton();
                return;
            case 2:
                // Both the image and its URL are cleared, so neither a picked image nor a stored
                // URL stays on the view model.
                activity.getViewModel().setImage(null);
                activity.getViewModel().setImageUrl(null);
                return;
            case 3:
                // The result code is set before finish() so that it is the one handed back to the
                // calling screen.
                activity.setResult(104);
                activity.finish();
                return;
            case 4:
                {
                    NewPostOptionBottomSheetDialog.Companion companion = NewPostOptionBottomSheetDialog.Companion;
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    // The lock dialog opens preset to the current post's privacy flag, read from
                    // the view model's temporary post.
                    boolean isPrivate = activity.getViewModel().getTempPost().getValue().getPost().isPrivate();
                    EditPostMainActivity$onClickLockButton$1 onSelected = new EditPostMainActivity$onClickLockButton$1(activity);
                    companion.show(supportFragmentManager, isPrivate, onSelected);
                    return;
                }
            default:
                // When the check returns false nothing else runs, so no user action is recorded
                // and nothing is started.
                if (BasicDialog.checkNetworkConnection(activity)) {
                    CalsazoApplication.Companion.onUserAction();
                    c1_2.U(f9.b_2.j(activity), null, 0,
                            new EditPostMainActivity$onClickPostButton$1(activity, null), 3);
                }
                return;
        }
    }
}
