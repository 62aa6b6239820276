package com.calsazo.calsazo.feature.onboarding.view;

import android.os.Build;
import android.view.View;

import com.calsazo.calsazo.CalsazoApplication;
import com.calsazo.calsazo.MainActivity;
import com.calsazo.calsazo.feature.point.dialog.PointInfoBottomSheet;
import com.calsazo.calsazo.feature.point.view.PointHistoryActivity;
import com.calsazo.calsazo.feature.point.view.PointHistoryPagingDataAdapter;
import com.calsazo.calsazo.feature.premium.view.ManageSubscriptionActivity;
import com.calsazo.calsazo.feature.profile.view.OtherProfileFeedFragment;
import com.calsazo.calsazo.feature.profile.view.ProfileFeedFragment;
import com.calsazo.calsazo.feature.profile.view.UserIdActivity;
import com.calsazo.calsazo.feature.profile.view.UserNicknameActivity;
import com.calsazo.calsazo.feature.quote.view.BookmarkedQuotesActivity;
import com.calsazo.calsazo.feature.settings.dialog.AlertAllowNotificationBottomSheetDialog;
import com.calsazo.calsazo.feature.settings.dialog.CopyrightBottomSheetDialog;
import com.calsazo.calsazo.feature.settings.view.DevHomeActivity;
import com.calsazo.calsazo.feature.settings.view.RingtoneSelectActivity;
import com.calsazo.calsazo.feature.settings.view.RingtoneSettingActivity;
import com.calsazo.calsazo.feature.todo.dialog.AlertCannotCheckFutureBottomSheetDialog;
import com.calsazo.calsazo.feature.todo.dialog.AlertLongClickCheckboxOnboardingBottomSheetDialog;
import com.calsazo.calsazo.feature.todo.dialog.AlertSkipLimitDaysBottomSheetDialog;
import com.calsazo.calsazo.feature.todo.dialog.ColorFilterListAdapter;
import com.calsazo.calsazo.feature.todo.dialog.ColorSelectBottomSheet;
import com.calsazo.calsazo.feature.todo.dialog.CustomOrderGuideBottomSheetDialog;
import com.calsazo.calsazo.feature.todo.dialog.OnboardingTodoCheckBottomSheetDialog;
import com.calsazo.calsazo.feature.todo.dialog.OnboardingTodoCreateBottomSheetDialog;
import com.calsazo.calsazo.feature.todo.dialog.OnboardingTodoFirstCheckBottomSheetDialog;
import com.calsazo.calsazo.feature.todo.dialog.OnboardingTodoStreak2DaysBottomSheetDialog;
import com.calsazo.calsazo.feature.todo.dialog.StreakInfoBottomSheetDialog;
import com.calsazo.calsazo.feature.todo.dialog.StreakUpDialog;
import com.calsazo.calsazo.feature.todo.dialog.StreakUpDialog$onViewCreated$1;
import com.calsazo.calsazo.feature.todo.view.TodoFragment;
import com.calsazo.calsazo.feature.todo.view.streakmonthly.StreakMonthlyActivity;
import com.calsazo.calsazo.feature.unassigned.view.TodoAssignDreamActivity;
import com.calsazo.calsazo.global.event.CalsazoUserProperties;
import com.gun0912.tedpermission.normal.TedPermission;

/**
 * Routes one click to one of many screens or sheets. caseId picks the branch, and each branch
 * casts target to its own type, so a caseId paired with the wrong target throws ClassCastException
 * when clicked, not when the listener is built.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int caseId;
    /**
     * Declared as Object so one class can hold an activity, fragment, dialog, adapter or view
     * holder. The listener keeps this reference for as long as the view keeps the listener. The
     * field is final, so one listener never switches targets.
     */
    public final Object target;

    /**
     * Takes the target first and the case number second. Neither value is checked here, so a bad
     * pairing only shows up on click.
     */
    public DispatchingClickListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * The clicked View is never read. The action depends only on caseId and target, so the same
     * instance behaves the same whichever view it is attached to.
     */
    @Override
    public final void onClick(View view) {
        // Read once into a local that every branch casts. A null target passes any cast, since
        // casting null never throws in Java, so null is not caught at the cast.
        Object obj = this.target;
        // Case numbers are positional: callers hard-code them, so renumbering a branch silently
        // sends clicks to the wrong screen. Any caseId outside 0 to 28, including negatives, falls
        // to default.
        switch (this.caseId) {
            case 0:
                // The permission listener, the battery-optimization request and MainActivity.start
                // all receive this same activity instance.
                OnboardingNotificationPermissionActivity onboardingNotificationPermissionActivity = (OnboardingNotificationPermissionActivity) obj;
                OnboardingNotificationPermissionActivity.Companion companion = OnboardingNotificationPermissionActivity.Companion;
                // POST_NOTIFICATIONS is a runtime permission only from API 33. Older devices get
                // notifications without asking, so they skip the request.
                if (Build.VERSION.SDK_INT >= 33) {
                    // On API 33 and up, this branch returns right after check() is called. The
                    // battery-optimization request, the notification flag and the MainActivity
                    // start below never run here, so any follow-up depends on the callback object.
                    TedPermission.create()
                            .setPermissionListener(new OnboardingNotificationPermissionActivity$onGetPermissionFromSkip$1(onboardingNotificationPermissionActivity))
                            .setPermissions("android.permission.POST_NOTIFICATIONS")
                            .check();
                    return;
                }
                // Below API 33 no user grant exists to wait for, so notifications are recorded as
                // allowed straight away. MainActivity is started last, after the
                // battery-optimization request and the property update.
                CalsazoApplication.Companion.requestIgnoreBatteryOptimizations(onboardingNotificationPermissionActivity);
                CalsazoUserProperties calsazoUserProperties = CalsazoUserProperties.INSTANCE;
                // The flag is written on the shared INSTANCE object, so the new value is visible
                // to any other code that reads that object, not just this screen.
                calsazoUserProperties.setNotificationAllowed(true);
                MainActivity.Companion.start(onboardingNotificationPermissionActivity);
                // Each branch ends in return. Without it, case 0 would fall into case 1, cast this
                // activity to PointInfoBottomSheet and throw ClassCastException.
                return;
            case 1:
                PointInfoBottomSheet pointInfoBottomSheet = (PointInfoBottomSheet) obj;
                PointInfoBottomSheet.Companion companion2 = PointInfoBottomSheet.Companion;
                // Cases 1, 10, 11, 15 to 17 and 19 to 26 only dismiss their sheet or dialog. They
                // differ just in the type the target must have, so a dismiss target built with the
                // wrong one of these numbers still throws on the cast.
                pointInfoBottomSheet.dismiss();
                return;
            case 2:
                // Cases 2, 3, 5 to 9, 13, 14, 27 and 28 do no work here. Each passes the cast
                // target to a static method on the target's own class, so the behaviour lives
                // there.
                PointHistoryActivity.handleBackPressed((PointHistoryActivity) obj);
                return;
            case 3:
                // The target in this case is the header view holder, not the adapter, so the
                // listener must be built with the holder instance.
                PointHistoryPagingDataAdapter.PointHistoryHeaderViewHolder.onHeaderClicked((PointHistoryPagingDataAdapter.PointHistoryHeaderViewHolder) obj);
                return;
            case 4:
                ManageSubscriptionActivity manageSubscriptionActivity = (ManageSubscriptionActivity) obj;
                ManageSubscriptionActivity.Companion companion3 = ManageSubscriptionActivity.Companion;
                // Finishes only when the activity is not already finishing, so a second quick tap
                // does nothing.
                if (!manageSubscriptionActivity.isFinishing()) {
                    manageSubscriptionActivity.finish();
                    return;
                }
                return;
            case 5:
                // Cases 5 and 6 call methods with the same name on two different fragment types.
                // Building a ProfileFeedFragment listener with 5 instead of 6 fails at the cast,
                // not with a silent refresh of the wrong feed.
                OtherProfileFeedFragment.onRefresh((OtherProfileFeedFragment) obj);
                return;
            case 6:
                ProfileFeedFragment.onRefresh((ProfileFeedFragment) obj);
                return;
            case 7:
                UserIdActivity.handleBackPress((UserIdActivity) obj);
                return;
            case 8:
                UserNicknameActivity.onViewClicked((UserNicknameActivity) obj);
                return;
            case 9:
                BookmarkedQuotesActivity.goBack((BookmarkedQuotesActivity) obj);
                return;
            case 10:
                AlertAllowNotificationBottomSheetDialog alertAllowNotificationBottomSheetDialog = (AlertAllowNotificationBottomSheetDialog) obj;
                AlertAllowNotificationBottomSheetDialog.Companion companion4 = AlertAllowNotificationBottomSheetDialog.Companion;
                alertAllowNotificationBottomSheetDialog.dismiss();
                return;
            case 11:
                CopyrightBottomSheetDialog copyrightBottomSheetDialog = (CopyrightBottomSheetDialog) obj;
                CopyrightBottomSheetDialog.Companion companion5 = CopyrightBottomSheetDialog.Companion;
                copyrightBottomSheetDialog.dismiss();
                return;
            case 12:
                DevHomeActivity devHomeActivity = (DevHomeActivity) obj;
                int i = DevHomeActivity.$stable;
                // The back action goes through the activity's OnBackPressedDispatcher rather than
                // a direct finish(). Any callbacks registered there still get their turn.
                devHomeActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 13:
                RingtoneSelectActivity.onBackClick((RingtoneSelectActivity) obj);
                return;
            case 14:
                RingtoneSettingActivity.onViewClicked((RingtoneSettingActivity) obj);
                return;
            case 15:
                AlertCannotCheckFutureBottomSheetDialog alertCannotCheckFutureBottomSheetDialog = (AlertCannotCheckFutureBottomSheetDialog) obj;
                AlertCannotCheckFutureBottomSheetDialog.Companion companion6 = AlertCannotCheckFutureBottomSheetDialog.Companion;
                alertCannotCheckFutureBottomSheetDialog.dismiss();
                return;
            case 16:
                AlertLongClickCheckboxOnboardingBottomSheetDialog alertLongClickCheckboxOnboardingBottomSheetDialog = (AlertLongClickCheckboxOnboardingBottomSheetDialog) obj;
                AlertLongClickCheckboxOnboardingBottomSheetDialog.Companion companion7 = AlertLongClickCheckboxOnboardingBottomSheetDialog.Companion;
                alertLongClickCheckboxOnboardingBottomSheetDialog.dismiss();
                return;
            case 17:
                AlertSkipLimitDaysBottomSheetDialog alertSkipLimitDaysBottomSheetDialog = (AlertSkipLimitDaysBottomSheetDialog) obj;
                AlertSkipLimitDaysBottomSheetDialog.Companion companion8 = AlertSkipLimitDaysBottomSheetDialog.Companion;
                alertSkipLimitDaysBottomSheetDialog.dismiss();
                return;
            case 18:
                // Unlike the sheet cases, the target is the adapter itself, and the work goes to
                // whatever listener it holds. That listener is read at click time, so a listener
                // set or cleared after this object was built is the one used.
                ColorFilterListAdapter colorFilterListAdapter = (ColorFilterListAdapter) obj;
                int i2 = ColorFilterListAdapter.ColorSelectViewHolder.$stable;
                // No listener may be set on the adapter. A null listener makes the click a no-op
                // instead of a crash.
                ColorFilterListAdapter.OnClickListener listener = ColorFilterListAdapter.getListener(colorFilterListAdapter);
                if (listener != null) {
                    // onClick is called with no arguments, so nothing about the tapped item
                    // travels through this call.
                    listener.onClick();
                    return;
                }
                return;
            case 19:
                ColorSelectBottomSheet colorSelectBottomSheet = (ColorSelectBottomSheet) obj;
                ColorSelectBottomSheet.Companion companion9 = ColorSelectBottomSheet.Companion;
                colorSelectBottomSheet.dismiss();
                return;
            case 20:
                CustomOrderGuideBottomSheetDialog customOrderGuideBottomSheetDialog = (CustomOrderGuideBottomSheetDialog) obj;
                CustomOrderGuideBottomSheetDialog.Companion companion10 = CustomOrderGuideBottomSheetDialog.Companion;
                customOrderGuideBottomSheetDialog.dismiss();
                return;
            case 21:
                OnboardingTodoCheckBottomSheetDialog onboardingTodoCheckBottomSheetDialog = (OnboardingTodoCheckBottomSheetDialog) obj;
                OnboardingTodoCheckBottomSheetDialog.Companion companion11 = OnboardingTodoCheckBottomSheetDialog.Companion;
                onboardingTodoCheckBottomSheetDialog.dismiss();
                return;
            case 22:
                OnboardingTodoCreateBottomSheetDialog onboardingTodoCreateBottomSheetDialog = (OnboardingTodoCreateBottomSheetDialog) obj;
                OnboardingTodoCreateBottomSheetDialog.Companion companion12 = OnboardingTodoCreateBottomSheetDialog.Companion;
                onboardingTodoCreateBottomSheetDialog.dismiss();
                return;
            case 23:
                OnboardingTodoFirstCheckBottomSheetDialog onboardingTodoFirstCheckBottomSheetDialog = (OnboardingTodoFirstCheckBottomSheetDialog) obj;
                OnboardingTodoFirstCheckBottomSheetDialog.Companion companion13 = OnboardingTodoFirstCheckBottomSheetDialog.Companion;
                onboardingTodoFirstCheckBottomSheetDialog.dismiss();
                return;
            case 24:
                OnboardingTodoStreak2DaysBottomSheetDialog onboardingTodoStreak2DaysBottomSheetDialog = (OnboardingTodoStreak2DaysBottomSheetDialog) obj;
                OnboardingTodoStreak2DaysBottomSheetDialog.Companion companion14 = OnboardingTodoStreak2DaysBottomSheetDialog.Companion;
                onboardingTodoStreak2DaysBottomSheetDialog.dismiss();
                return;
            case 25:
                StreakInfoBottomSheetDialog streakInfoBottomSheetDialog = (StreakInfoBottomSheetDialog) obj;
                StreakInfoBottomSheetDialog.Companion companion15 = StreakInfoBottomSheetDialog.Companion;
                streakInfoBottomSheetDialog.dismiss();
                return;
            case 26:
                StreakUpDialog streakUpDialog = (StreakUpDialog) obj;
                int i3 = StreakUpDialog$onViewCreated$1.$stable;
                streakUpDialog.dismiss();
                return;
            case 27:
                // Cases 27 and 28 take the day container object, not the fragment or activity
                // around it, so the listener must be built with the container itself.
                TodoFragment.DayViewContainer.onDayClick((TodoFragment.DayViewContainer) obj);
                return;
            case 28:
                StreakMonthlyActivity.MonthDayContainer.onDayClick((StreakMonthlyActivity.MonthDayContainer) obj);
                return;
            default:
                TodoAssignDreamActivity todoAssignDreamActivity = (TodoAssignDreamActivity) obj;
                TodoAssignDreamActivity.Companion companion16 = TodoAssignDreamActivity.Companion;
                // The click is handed to the view model rather than handled in the activity.
                todoAssignDreamActivity.getViewModel().handleClick();
                return;
        }
    }
}
