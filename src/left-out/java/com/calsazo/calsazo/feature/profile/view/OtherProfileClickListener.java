/*
 * Dispatches one click on another user's profile screen to a handler on OtherProfileActivity,
 * chosen by the action code given at construction. Codes 0 and 1 call static activity methods
 * directly. The other branches first check that the activity is non-null, and some also log a
 * named event or require BasicDialog.checkOnlineAndShowDialog to pass. They then hand a new
 * OtherProfileActivity$...$1 object, built with the activity, to c1_2.U together with
 * f9.b_2.j(activity).
 */
package com.calsazo.calsazo.feature.profile.view;

import android.view.View;

import com.calsazo.calsazo.global.dialog.BasicDialog;
import com.calsazo.calsazo.global.event.CalsazoEventManager;
import com.calsazo.calsazo.global.event.CalsazoEvents;

import ne.c1_2;

import kotlin.jvm.internal.Intrinsics;

public final class OtherProfileClickListener implements View.OnClickListener {
    // Selects which of the profile screen's click handlers runs
    public final int action;
    /**
     * Activity whose handlers run; every branch passes it on.
     */
    public final OtherProfileActivity activity;

    public OtherProfileClickListener(OtherProfileActivity otherprofileactivity, int i) {
        this.action = i;
        this.activity = otherprofileactivity;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0 to 7 each have their own branch. Any other value, negative ones included, falls
        // to the default edit-button branch, so action 9 runs the same code as an edit click.
        switch(this.action) {
            case 0:
                OtherProfileActivity.goBack(activity);
                break;
            case 1:
                OtherProfileActivity.openProfileImage(activity);
                break;
            case 2: {
                OtherProfileActivity.Companion companion = OtherProfileActivity.Companion;
                // checkNotNullParameter throws if activity is null, before any logging or online
                // check; cases 0 and 1 do no such check.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BasicDialog.INSTANCE.getClass();
                // When checkOnlineAndShowDialog returns false, nothing is handed to c1_2.U, so an
                // offline click does nothing beyond what that call itself does.
                if (BasicDialog.checkOnlineAndShowDialog(activity)) {
                    c1_2.U(f9.b_2.j(activity), null, 0, new OtherProfileActivity$onProfileMoreClickListener$1(activity, null), 3);
                }
                break;
            }
            case 3: {
                OtherProfileActivity.Companion companion = OtherProfileActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CalsazoEvents.INSTANCE.getClass();
                CalsazoEventManager.INSTANCE.getClass();
                // The event is logged before the handler object is handed off, so the log entry
                // exists whatever the handed-off work then does.
                CalsazoEventManager.logEvent("click_btn_following_profile", null);
                c1_2.U(f9.b_2.j(activity), null, 0, new OtherProfileActivity$onFollowingLayoutClickListener$1(activity, null), 3);
                break;
            }
            case 4: {
                OtherProfileActivity.Companion companion = OtherProfileActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CalsazoEvents.INSTANCE.getClass();
                CalsazoEventManager.INSTANCE.getClass();
                CalsazoEventManager.logEvent("click_btn_followers_profile", null);
                c1_2.U(f9.b_2.j(activity), null, 0, new OtherProfileActivity$onFollowerLayoutClickListener$1(activity, null), 3);
                break;
            }
            case 5: {
                OtherProfileActivity.Companion companion = OtherProfileActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CalsazoEvents.INSTANCE.getClass();
                CalsazoEventManager.INSTANCE.getClass();
                CalsazoEventManager.logEvent("click_btn_follow_profile", null);
                c1_2.U(f9.b_2.j(activity), null, 0, new OtherProfileActivity$onFollowButtonClickListener$1(activity, null), 3);
                break;
            }
            case 6: {
                OtherProfileActivity.Companion companion = OtherProfileActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CalsazoEvents.INSTANCE.getClass();
                CalsazoEventManager.INSTANCE.getClass();
                CalsazoEventManager.logEvent("click_btn_unfollow_profile", null);
                c1_2.U(f9.b_2.j(activity), null, 0, new OtherProfileActivity$onUnfollowButtonClickListener$1(activity, null), 3);
                break;
            }
            case 7: {
                OtherProfileActivity.Companion companion = OtherProfileActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike the follow cases, the blocked-button branch logs no event and skips the
                // online check.
                c1_2.U(f9.b_2.j(activity), null, 0, new OtherProfileActivity$onBlockedButtonClickListener$1(activity, null), 3);
                break;
            }
            default: {
                OtherProfileActivity.Companion companion = OtherProfileActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BasicDialog.INSTANCE.getClass();
                // Uses the same online gate as the more button: when it fails, the edit handler is
                // never created.
                if (BasicDialog.checkOnlineAndShowDialog(activity)) {
                    c1_2.U(f9.b_2.j(activity), null, 0, new OtherProfileActivity$onMyProfileEditButtonClickListener$1(activity, null), 3);
                }
                break;
            }
        }
    }
}
