/*
 * Dispatches taps on the new post screen to the captured NewPostMainActivity according to a type
 * fixed at construction: back, pick image, clear image, close, post options or posting. Most
 * branches null-check the activity and then delegate to it or to its create post view model. The
 * posting branch runs only after the online check passes, and the clicked view is never read.
 */
package com.calsazo.calsazo.feature.feed.view.create;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.calsazo.domain.feature.post.model.TempPost;
import com.calsazo.calsazo.CalsazoApplication;
import com.calsazo.calsazo.feature.feed.dialog.NewPostOptionBottomSheetDialog;
import com.calsazo.calsazo.global.dialog.BasicDialog;

import ne.c1_2;

import kotlin.jvm.internal.Intrinsics;

// Shared click handler for the new post screen; the type picks the action.
public final class NewPostMainClickListener implements View.OnClickListener {

    /**
     * 0 back, 1 image dialog, 2 clear image, 3 close, 4 options sheet; every other value, such as
     * 5 or -1, posts.
     */
    public final int type;
    public final NewPostMainActivity activity;

    public NewPostMainClickListener(NewPostMainActivity newPostMainActivity, int i) {
        this.type = i;
        this.activity = newPostMainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        NewPostMainActivity newPostMainActivity = this.activity;
        switch (i) {
            case 0: {
                NewPostMainActivity.Companion companion = NewPostMainActivity.Companion;
                Intrinsics.checkNotNullParameter(newPostMainActivity, "this$0");
                newPostMainActivity.getOnBackPressedDispatcher().c();
                break;
            }
            case 1: {
                NewPostMainActivity.Companion companion = NewPostMainActivity.Companion;
                Intrinsics.checkNotNullParameter(newPostMainActivity, "this$0");
                newPostMainActivity.showSetPostImageDialog();
                break;
            }
            case 2: {
                NewPostMainActivity.Companion companion = NewPostMainActivity.Companion;
                Intrinsics.checkNotNullParameter(newPostMainActivity, "this$0");
                // The image and its URL are both set to null, so neither value is left behind once
                // the image is removed.
                newPostMainActivity.getCreatePostViewModel().setPostImage(null);
                newPostMainActivity.getCreatePostViewModel().setPostImageUrl(null);
                break;
            }
            case 3:
                // This branch skips the activity null check that the other branches make.
                NewPostMainActivity.onClickCloseButton(newPostMainActivity);
                break;
            case 4: {
                NewPostMainActivity.Companion companion = NewPostMainActivity.Companion;
                Intrinsics.checkNotNullParameter(newPostMainActivity, "this$0");
                NewPostOptionBottomSheetDialog.Companion dialogCompanion = NewPostOptionBottomSheetDialog.Companion;
                FragmentManager supportFragmentManager = newPostMainActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                dialogCompanion.getClass();
                // The privacy flag comes from the temp post flow's value at tap time. That value
                // must be a TempPost, since null would throw on getPost and any other type would
                // fail the cast.
                NewPostOptionBottomSheetDialog.Companion.show(supportFragmentManager, ((TempPost) newPostMainActivity.getCreatePostViewModel().getTempPostFlow().getValue()).getPost().isPrivate(), new NewPostMainActivity$onPostOptionButtonClickListener$1(newPostMainActivity));
                break;
            }
            default: {
                NewPostMainActivity.Companion companion = NewPostMainActivity.Companion;
                Intrinsics.checkNotNullParameter(newPostMainActivity, "this$0");
                BasicDialog.INSTANCE.getClass();
                // When the check returns false nothing else runs: no vibration and no posting.
                if (BasicDialog.checkOnlineAndShowDialog(newPostMainActivity)) {
                    CalsazoApplication.Companion.getClass();
                    // Vibration comes before c1_2.U receives onClickPostButton$1, with the result
                    // of f9.b_2.j for the activity as its first argument.
                    CalsazoApplication.Companion.vibrate();
                    c1_2.U(f9.b_2.j(newPostMainActivity), null, 0, new NewPostMainActivity$onClickPostButton$1(newPostMainActivity, null), 3);
                    break;
                }
                break;
            }
        }
    }
}
