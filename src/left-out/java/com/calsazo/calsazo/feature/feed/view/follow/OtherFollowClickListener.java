/*
 * Serves two clicks of OtherFollowActivity, chosen by the clickType stored at construction. Type 0
 * goes to the activity's static onClickBackButton. Every other value opens
 * FollowPageOptionBottomSheetDialog through the activity's support fragment manager.
 */
package com.calsazo.calsazo.feature.feed.view.follow;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.calsazo.calsazo.feature.feed.dialog.FollowPageOptionBottomSheetDialog;

public final class OtherFollowClickListener implements View.OnClickListener {
    public final int clickType;
    public final OtherFollowActivity activity;

    public OtherFollowClickListener(OtherFollowActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    // Click type 0 is handled by the activity; any other type opens the option dialog.
    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                OtherFollowActivity.onClickBackButton(activity);
                return;
            default:
                {
                    FollowPageOptionBottomSheetDialog.Companion companion = FollowPageOptionBottomSheetDialog.Companion;
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    // A new OtherFollowActivity$setListeners$2$1 bound to this activity is created
                    // on every click and passed to the dialog to receive the selected option.
                    OtherFollowActivity$setListeners$2$1 onSelected = new OtherFollowActivity$setListeners$2$1(activity);
                    companion.show(supportFragmentManager, onSelected);
                    return;
                }
        }
    }
}
