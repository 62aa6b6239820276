/*
 * Lets one View.OnClickListener class replace many per-screen click handlers. Each instance pairs
 * a target object with an integer action id. onClick switches on the id, casts target to the type
 * that id expects and runs that screen's click work on it. Branches dismiss or finish their host,
 * call a listener or callback stored on an adapter, hand off to a static handleClick on the
 * target's class, or act on views directly. The caller must pass a target whose runtime type
 * matches the id, because the mismatch is only detected when the view is clicked.
 */
package com.calsazo.calsazo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.calsazo.calsazo.databinding.NewPostOptionBottomsheetBinding;
import com.calsazo.calsazo.feature.attendance.dialog.AttendanceBottomSheet;
import com.calsazo.calsazo.feature.chat.dialog.ChatMaintenanceBottomSheet;
import com.calsazo.calsazo.feature.chat.view.CustomChannelListActivity;
import com.calsazo.calsazo.feature.chat.view.CustomChannelNotificationSettingsActivity;
import com.calsazo.calsazo.feature.chat.view.CustomChannelSettingsActivity;
import com.calsazo.calsazo.feature.diary.dialog.DiaryEmojiBottomSheetDialog;
import com.calsazo.calsazo.feature.diary.view.create.DiaryUriImageAdapter;
import com.calsazo.calsazo.feature.diary.view.list.DiaryClickHandlers;
import com.calsazo.calsazo.feature.diary.view.list.DiaryFragment;
import com.calsazo.calsazo.feature.diary.view.list.DiarySwipeHintAnimatorListener;
import com.calsazo.calsazo.feature.diary.view.onboarding.DiaryOnboardingFirstFragment;
import com.calsazo.calsazo.feature.diary.view.settings.DiaryEmojiSettingsActivity;
import com.calsazo.calsazo.feature.diary.view.settings.DiaryFontSettingsActivity;
import com.calsazo.calsazo.feature.diary.view.settings.DiaryPaperSettingsActivity;
import com.calsazo.calsazo.feature.discover.dialog.UpdateDialog;
import com.calsazo.calsazo.feature.discover.view.DiscoverFooterAdapter;
import com.calsazo.calsazo.feature.discover.view.DiscoverViewTypeToggleViewAdapter;
import com.calsazo.calsazo.feature.dream.dialog.AiNoResultBottomSheetDialog;
import com.calsazo.calsazo.feature.dream.dialog.DreamAchieveDialog;
import com.calsazo.calsazo.feature.dream.view.ai.AiDreamLoadingActivity;
import com.calsazo.calsazo.feature.explore.view.CuratedPostDialog;
import com.calsazo.calsazo.feature.feed.dialog.FeedClappedByBottomSheetDialog;
import com.calsazo.calsazo.feature.feed.dialog.FeedDetailMyProfileEditBottomSheetDialog;
import com.calsazo.calsazo.feature.feed.dialog.FollowPageOptionBottomSheetDialog;
import com.calsazo.calsazo.feature.feed.view.block.BlockedAccountsActivity;
import com.calsazo.calsazo.feature.feed.view.home.FollowingUpdateHeaderAdapter;
import com.calsazo.calsazo.feature.feed.view.search.SearchFeedTitleFragment;
import com.calsazo.calsazo.feature.feed.view.search.SearchUserIdFragment;
import com.calsazo.calsazo.feature.image.PictureDetailActivity;
import com.calsazo.calsazo.global.event.CalsazoEventManager;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shared click listener; actionId selects which screen's click handling runs on target.
 */
public final class OnClickDispatcher implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 to 28 have their own cases, and any other value, negative
     * ones included, reaches the default branch.
     */
    public final int actionId;
    /**
     * Declared as Object so one class can serve every screen; its real type is checked only by the
     * cast inside onClick.
     */
    public final Object target;

    /**
     * Nothing is validated here, and the listener keeps a strong reference to target for as long
     * as a view holds this listener.
     */
    public OnClickDispatcher(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every case casts target before use; if, for example, id 1 is paired with a
        // DiaryFragment, the click throws ClassCastException instead of doing nothing.
        switch (actionId) {
            case 0: {
                // The coroutine is bound to the activity's lifecycle scope, so it is cancelled if
                // the activity is destroyed before redirect finishes; empty context and default
                // start schedule it at once on the scope's own dispatcher.
                MainActivity activity = (MainActivity) target;
                // The launched block is LoginRedirect.redirect: login for guests, else subscription management.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) ->
                                new LoginRedirect(activity).redirect(continuation));
                break;
            }
            case 1: {
                AttendanceBottomSheet sheet = (AttendanceBottomSheet) target;
                sheet.dismiss();
                break;
            }
            case 2: {
                ChatMaintenanceBottomSheet sheet = (ChatMaintenanceBottomSheet) target;
                sheet.dismiss();
                break;
            }
            case 3: {
                // Declared as Activity because finish is the only call needed, but the cast still
                // requires a CustomChannelListActivity.
                Activity activity = (CustomChannelListActivity) target;
                activity.finish();
                break;
            }
            // Branches that call a static handleClick keep their click logic in the target's own
            // class; this dispatcher only casts and forwards.
            case 4:
                CustomChannelNotificationSettingsActivity.CustomChannelPushSettingHeaderComponent.handleClick((CustomChannelNotificationSettingsActivity.CustomChannelPushSettingHeaderComponent) target);
                break;
            case 5:
                CustomChannelSettingsActivity.CustomChannelSettingsHeaderComponent.handleClick((CustomChannelSettingsActivity.CustomChannelSettingsHeaderComponent) target);
                break;
            case 6: {
                DiaryEmojiBottomSheetDialog dialog = (DiaryEmojiBottomSheetDialog) target;
                // getActivity returns null when the dialog fragment is not attached, for example
                // if a click arrives during dismissal; the check then skips the launch instead of
                // crashing.
                Activity activity = dialog.getActivity();
                if (activity != null) {
                    activity.startActivity(new Intent(activity, DiaryEmojiSettingsActivity.class));
                }
                break;
            }
            case 7: {
                DiaryUriImageAdapter adapter = (DiaryUriImageAdapter) target;
                // Runs the adapter's stored no-argument listener, so the meaning of the click is
                // supplied by whoever created the adapter.
                adapter.getListener().invoke();
                break;
            }
            case 8: {
                DiaryFragment fragment = (DiaryFragment) target;
                // Fades the swipe hint to fully transparent over 300 ms; setListener replaces any
                // earlier listener on this view's animator, and the fragment is passed in so the
                // listener can act on it when the fade ends.
                fragment.getBinding().diarySwipeHintContainer.animate().alpha(0.0F).setDuration(300L)
                        .setListener(new DiarySwipeHintAnimatorListener(fragment));
                break;
            }
            case 9: {
                DiaryClickHandlers handlers = (DiaryClickHandlers) target;
                handlers.onAddDiaryClicked();
                break;
            }
            case 10:
                DiaryOnboardingFirstFragment.handleClick((DiaryOnboardingFirstFragment) target);
                break;
            case 11:
                ((DiaryEmojiSettingsActivity) target).getOnBackPressedDispatcher().onBackPressed();
                break;
            case 12:
                ((DiaryFontSettingsActivity) target).getOnBackPressedDispatcher().onBackPressed();
                break;
            case 13:
                ((DiaryPaperSettingsActivity) target).getOnBackPressedDispatcher().onBackPressed();
                break;
            case 14: {
                UpdateDialog dialog = (UpdateDialog) target;
                dialog.dismiss();
                break;
            }
            case 15: {
                DiscoverFooterAdapter adapter = (DiscoverFooterAdapter) target;
                // The listener is read through a static accessor and may be null if none was
                // registered; the event below is logged whether or not a listener ran.
                DiscoverFooterAdapter.OnClickListener listener = DiscoverFooterAdapter.getOnClickListener(adapter);
                if (listener != null) {
                    listener.onClick();
                }
                CalsazoEventManager.INSTANCE.logEvent("click_btn_own_plan", null);
                break;
            }
            case 16: {
                DiscoverViewTypeToggleViewAdapter adapter = (DiscoverViewTypeToggleViewAdapter) target;
                // 1 is both the fallback when nothing is stored and the value written when
                // switching back. Trace: stored 1 writes 2; stored 2, or any other number, writes
                // 1; with nothing stored, getPreference yields 1, so the first click writes 2.
                Integer defaultType = 1;
                // Toggle the stored view type between 1 and 2
                if (((Number) CalsazoApplication.Companion.getPreference(defaultType, "discover_bottom_view_type")).intValue()
                        == 1) {
                    CalsazoApplication.Companion.setPreference(2, "discover_bottom_view_type");
                } else {
                    CalsazoApplication.Companion.setPreference(defaultType, "discover_bottom_view_type");
                }
                // Rebinds every item so the toggle view redraws from the new preference before the
                // owner's callback is told.
                adapter.notifyDataSetChanged();
                Function0 callback = DiscoverViewTypeToggleViewAdapter.getToggleCallback(adapter);
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            case 17:
                AiNoResultBottomSheetDialog.handleClick((AiNoResultBottomSheetDialog) target);
                break;
            case 18: {
                DreamAchieveDialog dialog = (DreamAchieveDialog) target;
                dialog.dismiss();
                break;
            }
            case 19:
                AiDreamLoadingActivity.handleClick((AiDreamLoadingActivity) target);
                break;
            case 20: {
                CuratedPostDialog dialog = (CuratedPostDialog) target;
                dialog.dismiss();
                break;
            }
            case 21: {
                FeedClappedByBottomSheetDialog dialogFragment = (FeedClappedByBottomSheetDialog) target;
                // getDialog can be null before the dialog is created or after it is torn down.
                // Only an existing, showing Dialog is dismissed, and the Dialog window is closed
                // directly rather than through the fragment.
                Dialog dialog = dialogFragment.getDialog();
                if (dialog != null && dialog.isShowing()) {
                    Dialog shownDialog = dialogFragment.getDialog();
                    if (shownDialog != null) {
                        shownDialog.dismiss();
                    }
                }
                break;
            }
            case 22:
                FeedDetailMyProfileEditBottomSheetDialog.handleClick((FeedDetailMyProfileEditBottomSheetDialog) target);
                break;
            case 23:
                FollowPageOptionBottomSheetDialog.handleClick((FollowPageOptionBottomSheetDialog) target);
                break;
            case 24: {
                // Here target is a view binding rather than a screen. The click inverts the
                // switch, so unchecked becomes checked and checked becomes unchecked; as with a
                // direct tap, setChecked reports the change to any checked-change listener.
                NewPostOptionBottomsheetBinding binding = (NewPostOptionBottomsheetBinding) target;
                SwitchCompat feedNewPostOptionBottomsheetCheckbox = binding.feedNewPostOptionBottomsheetCheckbox;
                feedNewPostOptionBottomsheetCheckbox.setChecked(!feedNewPostOptionBottomsheetCheckbox.isChecked());
                break;
            }
            case 25:
                BlockedAccountsActivity.handleClick((BlockedAccountsActivity) target);
                break;
            case 26: {
                FollowingUpdateHeaderAdapter adapter = (FollowingUpdateHeaderAdapter) target;
                // Same null-guarded listener lookup as case 15, but no analytics event is logged.
                FollowingUpdateHeaderAdapter.OnItemClickListener listener = FollowingUpdateHeaderAdapter.getOnItemClickListener(adapter);
                if (listener != null) {
                    listener.onHeaderClick();
                }
                break;
            }
            case 27: {
                SearchFeedTitleFragment fragment = (SearchFeedTitleFragment) target;
                // Jumps the feed list to its first item at once; scrollToPosition does not
                // animate, unlike smooth scrolling.
                fragment.getBinding().feedRecyclerview.scrollToPosition(0);
                break;
            }
            case 28: {
                SearchUserIdFragment fragment = (SearchUserIdFragment) target;
                // Same jump to the top, applied to the user search results list.
                fragment.getBinding().userRecyclerview.scrollToPosition(0);
                break;
            }
            default:
                // Catches every id without its own case, so any newly used id without a branch
                // must come with a PictureDetailActivity target or the cast fails on click.
                PictureDetailActivity.handleClick((PictureDetailActivity) target);
                break;
        }
    }
}
