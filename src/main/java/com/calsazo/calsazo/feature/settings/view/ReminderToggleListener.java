/*
 * Reacts to the evening and morning reminder switches; option 0 drives the evening one and every
 * other value the morning one. Both branches follow the same order. They vibrate, request
 * notification permission when turning on, log the choice, and store a default time if none is
 * stored. They then update the reminder view model and the matching settings view model. Because
 * the default is written before the view model calls, those calls always run with a non-empty time
 * preference whenever the switch is turned on.
 */
package com.calsazo.calsazo.feature.settings.view;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.calsazo.calsazo.CalsazoApplication;
import com.calsazo.calsazo.feature.reminder.viewmodel.ReminderViewModel;
import com.calsazo.calsazo.global.event.CalsazoEventManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switch listeners of NotificationSettingsActivity for the evening (option 0) and morning reminders.
 */
public final class ReminderToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int option;
    public final NotificationSettingsActivity activity;

    public ReminderToggleListener(NotificationSettingsActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (option) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CalsazoApplication.Companion.vibrate();
                if (isChecked) {
                    // Requested only when enabling; turning the switch off makes no permission
                    // request.
                    CalsazoApplication.Companion.requestNotificationPermission(activity);
                }
                Bundle bundle = new Bundle();
                // The event parameter is the string TRUE or FALSE, not a boolean value.
                bundle.putString("set_type", isChecked ? "TRUE" : "FALSE");
                CalsazoEventManager.logEvent("click_btn_set_evening", bundle);
                // Store the default time when the reminder is enabled without a stored time
                if (isChecked && CalsazoApplication.Companion.getPreference("", "evening_reminder_time").length() == 0) {
                    ReminderViewModel reminderViewModel = activity.getReminderViewModel();
                    reminderViewModel.getClass();
                    CalsazoApplication.Companion.setPreference(ReminderViewModel.Companion.getDefaultEveningReminderTime(), "evening_reminder_time");
                }
                activity.getReminderViewModel().setEveningReminder(activity, isChecked);
                // The enabled flag is set before refreshEveningReminderTime, so the refresh runs
                // after the state is updated.
                activity.getSettingsEveningViewModel().setIsEveningReminderEnabled(isChecked);
                activity.getSettingsEveningViewModel().refreshEveningReminderTime();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CalsazoApplication.Companion.vibrate();
                if (isChecked) {
                    CalsazoApplication.Companion.requestNotificationPermission(activity);
                }
                Bundle bundle = new Bundle();
                bundle.putString("set_type", isChecked ? "TRUE" : "FALSE");
                CalsazoEventManager.logEvent("click_btn_set_morning", bundle);
                // Store the default time when the reminder is enabled without a stored time
                if (isChecked && CalsazoApplication.Companion.getPreference("", "morning_reminder_time").length() == 0) {
                    ReminderViewModel reminderViewModel = activity.getReminderViewModel();
                    reminderViewModel.getClass();
                    CalsazoApplication.Companion.setPreference(ReminderViewModel.Companion.getDefaultMorningReminderTime(), "morning_reminder_time");
                }
                // Mirrors the evening case, using the morning preference key, event name and view
                // models.
                activity.getReminderViewModel().setMorningReminder(activity, isChecked);
                activity.getSettingsMorningViewModel().setIsMorningReminderEnabled(isChecked);
                activity.getSettingsMorningViewModel().refreshMorningReminderTime();
                return;
            }
        }
    }
}
