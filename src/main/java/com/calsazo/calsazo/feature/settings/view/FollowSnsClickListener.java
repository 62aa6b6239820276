/*
 * Handles taps on the social-follow screen, picking one of five actions from the option given at
 * construction. Option 0 hands the back press to the activity's back dispatcher. Options 1 to 3
 * and every other value each log a follow event with a short label, resolve a URL from a string
 * resource, and pass it to the application's URL opener with the activity as context. No branch
 * keeps state between taps.
 */
package com.calsazo.calsazo.feature.settings.view;

import android.view.View;

import com.calsazo.calsazo.CalsazoApplication;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.global.event.CalsazoEvents;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handlers for FollowSnsActivity, selected by {@code option}:
 * back navigation and the links to Instagram, Facebook, the blog and the homepage.
 */
public final class FollowSnsClickListener implements View.OnClickListener {
    public final int option;
    /**
     * Used as the context both for resolving the URL strings and for opening them.
     */
    public final FollowSnsActivity activity;

    public FollowSnsClickListener(FollowSnsActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0: {
                // Back button
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Going through the dispatcher lets any registered back callbacks run instead of
                // finishing the activity directly.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The event is logged before the URL is resolved, so it stays recorded even if
                // getString or openUrl then fails.
                CalsazoEvents.INSTANCE.logFollowSns("insta");
                String url = activity.getString(R.string.url_instagram);
                // Throws if getString returned null, so openUrl never receives a null URL.
                Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
                CalsazoApplication.Companion.openUrl(activity, url);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CalsazoEvents.INSTANCE.logFollowSns("facebook");
                String url = activity.getString(R.string.url_facebook);
                Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
                CalsazoApplication.Companion.openUrl(activity, url);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CalsazoEvents.INSTANCE.logFollowSns("blog");
                String url = activity.getString(R.string.url_blog);
                Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
                CalsazoApplication.Companion.openUrl(activity, url);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any option other than 0 to 3, such as 4 or -1, ends here and opens the homepage
                // URL.
                CalsazoEvents.INSTANCE.logFollowSns("web");
                String url = activity.getString(R.string.url_homepage);
                Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
                CalsazoApplication.Companion.openUrl(activity, url);
                return;
            }
        }
    }
}
