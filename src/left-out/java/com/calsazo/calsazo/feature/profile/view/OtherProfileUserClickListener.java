/*
 * Forwards a click on a user entry to the static user-click handler of OtherProfileActivity,
 * passing along the activity and the user that were captured when the listener was built.
 */
package com.calsazo.calsazo.feature.profile.view;

import android.view.View;

import com.calsazo.domain.feature.post.model.PublicUser;

public final class OtherProfileUserClickListener implements View.OnClickListener {
    /**
     * Set at construction, but every value, zero or not, ends in the same handler call, so the
     * value has no effect on behaviour here.
     */
    public final int type;
    public final OtherProfileActivity activity;
    public final PublicUser user;

    public OtherProfileUserClickListener(OtherProfileActivity otherProfileActivity, PublicUser publicUser, int type) {
        this.type = type;
        this.activity = otherProfileActivity;
        this.user = publicUser;
    }

    @Override
    public final void onClick(View view) {
        // Both listener types lead to the same handler
        switch (this.type) {
            case 0:
                OtherProfileActivity.onUserClicked(this.activity, this.user);
                return;
            default:
                OtherProfileActivity.onUserClicked(this.activity, this.user);
                return;
        }
    }
}
