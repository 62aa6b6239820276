/*
 * Routes taps on the notification settings screen to one of six actions, chosen by the option
 * fixed at construction. Options 0 to 4 each have their own case, and every other value, including
 * negative ones, falls to the evening reminder delete. The two picker cases read a stored reminder
 * time and fall back to the current time. They then hand the hour and minute to a bottom-sheet
 * time picker, together with a callback object built around the activity. The back and delete
 * cases delegate straight to the activity.
 */
package com.calsazo.calsazo.feature.settings.view;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.calsazo.domain.global.util.DateUtil;
import com.calsazo.calsazo.CalsazoApplication;
import com.calsazo.calsazo.global.dialog.BasicDialog;
import com.calsazo.calsazo.global.event.CalsazoEventManager;

import java.time.LocalTime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handlers for NotificationSettingsActivity, selected by {@code option}.
 */
public final class NotificationSettingsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and never changes after construction, so one instance always
     * performs the same action.
     */
    public final int option;
    /**
     * Every branch acts on this activity; each case that checks it throws a NullPointerException
     * when it is null.
     */
    public final NotificationSettingsActivity activity;

    public NotificationSettingsClickListener(NotificationSettingsActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0: {
                // Open the system notification settings of this app
                NotificationSettingsActivity.Companion companion = NotificationSettingsActivity.Companion;
                // Throws before any intent is built if activity is null, so no settings screen
                // opens in that case.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                // The package name tells the system settings screen which app's notification page
                // to show.
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                intent.setFlags(268435456);
                // The intent is started from the activity context; setFlags above replaces any
                // earlier flags rather than adding to them.
                activity.startActivity(intent);
                return;
            }
            case 1: {
                NotificationSettingsActivity.access$onBackButtonClick(activity);
                return;
            }
            case 2: {
                // Morning reminder: show the time picker at the stored time, or now if none is stored
                NotificationSettingsActivity.Companion companion = NotificationSettingsActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The view event is logged before the stored time is read, so it is recorded even
                // when no stored time is found.
                CalsazoEventManager.logEvent("view_picker_set_morning", null);
                // When parseTime returns null, the next check substitutes the current time. If the
                // stored value parses to 07:30, the picker opens at hour 7, minute 30.
                LocalTime parseTime = DateUtil.INSTANCE.parseTime((String) CalsazoApplication.Companion.getPreference2("", "morning_reminder_time"));
                if (parseTime == null) {
                    parseTime = LocalTime.now();
                }
                BasicDialog basicDialog = BasicDialog.INSTANCE;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // A new callback instance is built on each tap, bound to this activity, and passed
                // to the picker.
                NotificationSettingsActivity$onMorningReminderClickListener$1 notificationSettingsActivity$onMorningReminderClickListener$1 = new NotificationSettingsActivity$onMorningReminderClickListener$1(activity);
                int hour = parseTime.getHour();
                int minute = parseTime.getMinute();
                basicDialog.getClass();
                // Hour and minute are passed separately, so the seconds of LocalTime.now() are
                // dropped; the last argument is null.
                BasicDialog.showTimePickerBottomSheet(supportFragmentManager, notificationSettingsActivity$onMorningReminderClickListener$1, hour, minute, null);
                return;
            }
            case 3: {
                NotificationSettingsActivity.access$onMorningReminderDeleteClick(activity);
                return;
            }
            case 4: {
                // Evening reminder: show the time picker at the stored time, or now if none is stored
                NotificationSettingsActivity.Companion companion = NotificationSettingsActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CalsazoEventManager.logEvent("view_picker_set_evening", null);
                // Same flow as the morning case, but it reads the evening preference key and logs
                // the evening picker event.
                LocalTime parseTime = DateUtil.INSTANCE.parseTime((String) CalsazoApplication.Companion.getPreference2("", "evening_reminder_time"));
                if (parseTime == null) {
                    parseTime = LocalTime.now();
                }
                BasicDialog basicDialog = BasicDialog.INSTANCE;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                NotificationSettingsActivity$onEveningReminderClickListener$1 notificationSettingsActivity$onEveningReminderClickListener$1 = new NotificationSettingsActivity$onEveningReminderClickListener$1(activity);
                int hour = parseTime.getHour();
                int minute = parseTime.getMinute();
                basicDialog.getClass();
                BasicDialog.showTimePickerBottomSheet(supportFragmentManager, notificationSettingsActivity$onEveningReminderClickListener$1, hour, minute, null);
                return;
            }
            default: {
                // Catches option 5 and any other value outside 0 to 4.
                NotificationSettingsActivity.access$onEveningReminderDeleteClick(activity);
                return;
            }
        }
    }
}
