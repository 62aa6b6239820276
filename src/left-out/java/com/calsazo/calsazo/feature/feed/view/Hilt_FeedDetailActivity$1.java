package com.calsazo.calsazo.feature.feed.view;

import android.content.Context;

// Injects the activity once its context becomes available.
class Hilt_FeedDetailActivity$1 implements f.b_2 {
	final Hilt_FeedDetailActivity activity;

	public Hilt_FeedDetailActivity$1(FeedDetailActivity feedDetailActivity) {
		activity = feedDetailActivity;
	}

	@Override
	public final void a(Context context) {
		// The context argument is unused. The injected flag in injectMembers prevents a second
		// injection.
		activity.injectMembers();
	}
}
