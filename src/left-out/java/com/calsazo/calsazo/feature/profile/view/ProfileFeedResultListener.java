package com.calsazo.calsazo.feature.profile.view;

import com.calsazo.calsazo.CalsazoApplication;

/**
 * Activity-result handler for the profile feed. The type field decides which result codes trigger
 * which refresh.
 */
public final class ProfileFeedResultListener implements g.b_2 {
    public final int type;
    public final ProfileFeedFragment fragment;

    public ProfileFeedResultListener(ProfileFeedFragment profileFeedFragment, int type) {
        this.type = type;
        this.fragment = profileFeedFragment;
    }

    @Override
    public final void f(Object it) {
        // Type 0: 101 refreshes user info and RESULT_OK refreshes the feed. Type 1: RESULT_OK
        // refreshes user info and the user. Any other type: RESULT_OK refreshes the feed. All
        // other codes do nothing.
        switch (this.type) {
            case 0: {
                g.a_2 result = (g.a_2) it;
                int resultCode = result.A;
                // 101 is a custom result code, -1 is RESULT_OK
                if (resultCode == 101) {
                    CalsazoApplication.Companion.refreshUserInfo();
                } else if (resultCode == -1) {
                    this.fragment.getFeedViewModel().refresh();
                }
                return;
            }
            case 1: {
                g.a_2 result = (g.a_2) it;
                if (result.A == -1) {
                    CalsazoApplication.Companion.refreshUserInfo();
                    this.fragment.getUserViewModel().refreshUser();
                }
                return;
            }
            default: {
                g.a_2 result = (g.a_2) it;
                if (result.A == -1) {
                    this.fragment.getFeedViewModel().refresh();
                }
                return;
            }
        }
    }
}
