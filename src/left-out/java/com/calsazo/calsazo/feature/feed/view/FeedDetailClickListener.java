/*
 * Routes a click on a FeedDetailActivity view to one of that activity's actions, chosen by the
 * integer mode fixed at construction. The listener holds only the mode and the activity, so one
 * class serves several buttons, while each instance keeps a single behavior. Most branches either
 * call the activity directly or pass a new FeedDetailActivity$… object, built from the activity
 * and null, to c1_2.U. The more-button branches first need BasicDialog.checkOnlineAndShowDialog to
 * return true. The send branch reads the comment view model's reply mode to choose between
 * replying and commenting.
 */
package com.calsazo.calsazo.feature.feed.view;

import android.view.View;

import com.calsazo.calsazo.CalsazoApplication;
import com.calsazo.calsazo.global.dialog.BasicDialog;

import ne.c1_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Modes 0 and 2 both share; 1 and 3 both run the more-button action; 4 goes back; 5 sends; 6
 * launches a listener coroutine; any other value cancels the reply.
 */
public final class FeedDetailClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Being final, it never changes after construction, so a given
     * button always does the same thing.
     */
    public final int mode;
    public final FeedDetailActivity activity;

    /**
     * The activity comes first and the mode second. A mode outside 0 to 6 is not rejected; it
     * falls into the cancel-reply branch.
     */
    public FeedDetailClickListener(FeedDetailActivity feedDetailActivity, int mode) {
        this.mode = mode;
        this.activity = feedDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        FeedDetailActivity feedDetailActivity = this.activity;
        // Every case ends in return, so exactly one action runs per click and no case falls
        // through into the next.
        switch (mode) {
            case 0:
                FeedDetailActivity.Companion companion = FeedDetailActivity.Companion;
                // checkNotNullParameter throws if the activity is null, so no branch with this
                // check acts on a null activity.
                Intrinsics.checkNotNullParameter(feedDetailActivity, "this$0");
                feedDetailActivity.sharePost();
                return;
            case 1:
                FeedDetailActivity.Companion companion2 = FeedDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(feedDetailActivity, "this$0");
                BasicDialog.INSTANCE.getClass();
                // The coroutine starts only when checkOnlineAndShowDialog returns true.
                if (BasicDialog.checkOnlineAndShowDialog(feedDetailActivity)) {
                    c1_2.U(f9.b_2.j(feedDetailActivity), null, 0, new FeedDetailActivity$onMoreButtonClick$1(feedDetailActivity, null), 3);
                    return;
                }
                return;
            case 2:
                FeedDetailActivity.Companion companion3 = FeedDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(feedDetailActivity, "this$0");
                feedDetailActivity.sharePost();
                return;
            case 3:
                FeedDetailActivity.Companion companion4 = FeedDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(feedDetailActivity, "this$0");
                BasicDialog.INSTANCE.getClass();
                if (BasicDialog.checkOnlineAndShowDialog(feedDetailActivity)) {
                    c1_2.U(f9.b_2.j(feedDetailActivity), null, 0, new FeedDetailActivity$onMoreButtonClick$1(feedDetailActivity, null), 3);
                    return;
                }
                return;
            case 4:
                FeedDetailActivity.Companion companion5 = FeedDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(feedDetailActivity, "this$0");
                // Goes back through the activity's back-pressed dispatcher instead of finishing
                // the activity here.
                feedDetailActivity.getOnBackPressedDispatcher().c();
                return;
            case 5:
                FeedDetailActivity.Companion companion6 = FeedDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(feedDetailActivity, "this$0");
                CalsazoApplication.Companion.getClass();
                // Vibrates on every send, before choosing between reply and comment.
                CalsazoApplication.Companion.vibrate();
                // The value is unboxed, so reply mode must never hold null or this line throws.
                if (((Boolean) feedDetailActivity.getCommentViewModel().getReplyMode().getValue()).booleanValue()) {
                    // In reply mode the send goes to the onReplyComment object, otherwise to the
                    // onComment one; both receive only the activity and null.
                    c1_2.U(f9.b_2.j(feedDetailActivity), null, 0, new FeedDetailActivity$onReplyComment$1(feedDetailActivity, null), 3);
                    return;
                } else {
                    c1_2.U(f9.b_2.j(feedDetailActivity), null, 0, new FeedDetailActivity$onComment$1(feedDetailActivity, null), 3);
                    return;
                }
            case 6:
                FeedDetailActivity.Companion companion7 = FeedDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(feedDetailActivity, "this$0");
                // Unlike modes 1 and 3, this launch has no online check first.
                c1_2.U(f9.b_2.j(feedDetailActivity), null, 0, new FeedDetailActivity$setListeners$1$6$1(feedDetailActivity, null), 3);
                return;
            // Covers 7 and every other value, including negatives.
            default:
                // This is the only branch that calls a static FeedDetailActivity helper with the
                // activity instead of an instance method on it.
                FeedDetailActivity.cancelReply(feedDetailActivity);
                return;
        }
    }
}
