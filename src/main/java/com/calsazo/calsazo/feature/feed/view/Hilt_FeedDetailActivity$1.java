/*
 * Listener the activity registers in its constructor; on the context callback it calls
 * injectMembers, whose flag turns any repeat callback into a no-op.
 */
package com.calsazo.calsazo.feature.feed.view;

import android.content.Context;

// Injects the activity once its context becomes available.
class Hilt_FeedDetailActivity$1 implements androidx.activity.contextaware.OnContextAvailableListener {
	final Hilt_FeedDetailActivity activity;

	public Hilt_FeedDetailActivity$1(FeedDetailActivity feedDetailActivity) {
		activity = feedDetailActivity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		activity.injectMembers();
	}
}
