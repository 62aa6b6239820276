/*
 * Saves one boolean notification preference per switch, chosen by the option given at
 * construction. Options 0 and 1 each have their own key, and every other value writes the reminder
 * key. Each change first triggers a vibration and then writes isChecked under that key, with no
 * other side effects.
 */
package com.calsazo.calsazo.feature.settings.view;

import android.widget.CompoundButton;

import com.calsazo.calsazo.CalsazoApplication;

/**
 * Switch listeners of NotificationSettingsActivity that store a notification preference,
 * selected by {@code option}.
 */
public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only 0 and 1 are matched explicitly; 2 or any other value maps to the reminder key.
     */
    public final int option;

    public NotificationToggleListener(int option) {
        this.option = option;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (option) {
            case 0: {
                CalsazoApplication.Companion.vibrate();
                CalsazoApplication.Companion.setPreference(isChecked, "follow_chat_clap_comment_notification_enabled");
                return;
            }
            case 1: {
                CalsazoApplication.Companion.vibrate();
                CalsazoApplication.Companion.setPreference(isChecked, "new_feed_notification_enabled");
                return;
            }
            default: {
                CalsazoApplication.Companion.vibrate();
                CalsazoApplication.Companion.setPreference(isChecked, "reminder_notification_enabled");
                return;
            }
        }
    }
}
