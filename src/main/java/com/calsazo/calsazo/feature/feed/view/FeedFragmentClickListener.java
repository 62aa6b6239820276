/*
 * Handles the clicks on the main feed screen's toolbar and header, with one FeedFragment and a
 * kind value choosing the action. The actions are scrolling to top, login, new post,
 * notifications, chat, search, and resetting to the first category tab. Login and new post first
 * pass through BasicDialog.checkOnlineAndShowDialog and go ahead only when it returns true. Chat
 * is redirected to a maintenance bottom sheet while an application-wide flag is set.
 */
package com.calsazo.calsazo.feature.feed.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.calsazo.calsazo.CalsazoApplication;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.chat.dialog.ChatMaintenanceBottomSheet;
import com.calsazo.calsazo.feature.feed.view.search.FeedSearchActivity;
import com.calsazo.calsazo.feature.login.view.LoginActivity;
import com.calsazo.calsazo.global.BNVFragmentType;
import com.calsazo.calsazo.global.dialog.BasicDialog;
import com.calsazo.calsazo.global.event.CalsazoEventManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;


/**
 * Each instance is bound to one action through kind. Values 0 to 5 have their own branches, and
 * any other value resets the category tab.
 */
public final class FeedFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final FeedFragment fragment;

    public FeedFragmentClickListener(FeedFragment feedFragment, int kind) {
        this.kind = kind;
        this.fragment = feedFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                fragment.getGlobalViewModel().scrollToTop(BNVFragmentType.FRAGMENT_FEED);
                return;
            }
            case 1: {
                Context context = fragment.getContext();
                if (BasicDialog.INSTANCE.checkOnlineAndShowDialog(context)) {
                    LoginActivity.Companion.start(context);
                }
                return;
            }
            case 2: {
                // The event is logged before the online check, so a tap while offline is still
                // counted even though no post screen opens.
                CalsazoEventManager.logEvent("click_new_post", null);
                Context context = fragment.getContext();
                if (BasicDialog.INSTANCE.checkOnlineAndShowDialog(context)) {
                    // Only the new-post handler is gated by the online check. Notification and
                    // chat clicks below go through without it.
                    fragment.onNewPostClickListener();
                }
                return;
            }
            case 3: {
                CalsazoEventManager.logEvent("click_btn_noti_ic", null);
                fragment.onNotificationClick();
                return;
            }
            case 4: {
                // While the flag is on, the maintenance sheet is shown on the parent fragment
                // manager, and the click_btn_chat event and onChatClick are both skipped.
                if (CalsazoApplication.Companion.getDranodorFeaturedChatStopOn()) {
                    ChatMaintenanceBottomSheet.Companion companion = ChatMaintenanceBottomSheet.Companion;
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    companion.show(parentFragmentManager);
                } else {
                    CalsazoEventManager.logEvent("click_btn_chat", null);
                    fragment.onChatClick();
                }
                return;
            }
            case 5: {
                Activity activity = fragment.getActivity();
                // getActivity returns null once the fragment is detached. The search screen is
                // then not started and the click does nothing.
                if (activity != null) {
                    Intent intent = new Intent(activity, FeedSearchActivity.class);
                    activity.startActivity(intent);
                }
                return;
            }
            default: {
                // Select the first category tab and expand the app bar
                TabLayout feedMainCategoryTablayout = fragment.getBinding().feedMainCategoryTablayout;
                // Passing true as the second argument to selectTab also moves the tab indicator to
                // the selected tab.
                feedMainCategoryTablayout.selectTab(feedMainCategoryTablayout.getTabAt(0), true);
                View fragmentView = fragment.getView();
                // The app bar is found by id inside the fragment's view, and both the view and the
                // found bar may be null, so each is checked before it is expanded.
                if (fragmentView != null) {
                    AppBarLayout appBarLayout = fragmentView.findViewById(R.id.feed_appbar);
                    if (appBarLayout != null) {
                        appBarLayout.setExpanded(true);
                    }
                }
                return;
            }
        }
    }
}
