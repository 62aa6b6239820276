/*
 * Forwards clicks on a row of the follow list to the adapter's OnItemClickListener, passing the
 * FollowUser bound when this instance was made. A clickType of 0 reports an item click, and every
 * other value reports a click on the follow button.
 */
package com.calsazo.calsazo.feature.feed.view.follow;

import android.view.View;

import com.calsazo.domain.feature.post.model.FollowUser;

public final class FollowAdapterClickListener implements View.OnClickListener {
    public final int clickType;
    public final FollowAdapter adapter;
    public final FollowUser user;

    public FollowAdapterClickListener(FollowAdapter adapter, FollowUser user, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
        this.user = user;
    }

    // Forwards the click on a follow item to the adapter's listener, if one is set.
    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                {
                    // The listener is looked up at click time rather than at construction, so one
                    // set on the adapter later is still reached. With none set, the click is
                    // ignored.
                    FollowAdapter.OnItemClickListener listener = FollowAdapter.getListener(adapter);
                    if (listener != null) {
                        listener.onItemClick(user);
                    }
                    return;
                }
            default:
                {
                    FollowAdapter.OnItemClickListener listener = FollowAdapter.getListener(adapter);
                    if (listener != null) {
                        listener.onFollowButtonClick(user);
                    }
                    return;
                }
        }
    }
}
