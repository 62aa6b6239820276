/*
 * Reacts to results from activities that ProfileFeedFragment launched, and uses a type fixed at
 * construction to decide what to refresh: the application-wide user info, the fragment's feed, or
 * the user data. Each branch looks only at the result code and ignores any returned Intent data.
 */
package com.calsazo.calsazo.feature.profile.view;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.calsazo.calsazo.CalsazoApplication;

public final class ProfileFeedResultListener implements ActivityResultCallback<ActivityResult> {
    public final int type;
    public final ProfileFeedFragment fragment;

    public ProfileFeedResultListener(ProfileFeedFragment profileFeedFragment, int type) {
        this.type = type;
        this.fragment = profileFeedFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult it) {
        switch (this.type) {
            case 0: {
                ActivityResult result = it;
                int resultCode = result.getResultCode();
                // 101 is a custom result code, -1 is RESULT_OK
                if (resultCode == 101) {
                    CalsazoApplication.Companion.refreshUserInfo();
                } else if (resultCode == -1) {
                    this.fragment.getFeedViewModel().refresh();
                }
                return;
            }
            case 1: {
                ActivityResult result = it;
                if (result.getResultCode() == -1) {
                    // Type 1 acts only on OK, and updates the application-wide user info before
                    // the fragment's user view model.
                    CalsazoApplication.Companion.refreshUserInfo();
                    this.fragment.getUserViewModel().refreshUser();
                }
                return;
            }
            // Any type other than 0 or 1 refreshes the feed, and only on an OK result.
            default: {
                ActivityResult result = it;
                if (result.getResultCode() == -1) {
                    this.fragment.getFeedViewModel().refresh();
                }
                return;
            }
        }
    }
}
