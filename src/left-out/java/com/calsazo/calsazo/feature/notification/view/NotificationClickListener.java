/*
 * Handles taps on a NotificationActivity's controls and picks the branch by the index given at
 * construction. Index 0 opens the system notification settings page for this app's package. Index
 * 1 goes through the activity's back-pressed dispatcher. Index 2 logs the
 * "click_list_noti_allread" event and then hands work off through c1_2.U. Any other index opens
 * the in-app NotificationSettingsActivity. Each branch first null-checks the stored activity, so a
 * null activity throws when the button is tapped, not when the listener is built.
 */
package com.calsazo.calsazo.feature.notification.view;

import android.content.Intent;
import android.view.View;

import com.calsazo.calsazo.feature.settings.view.NotificationSettingsActivity;
import com.calsazo.calsazo.global.event.CalsazoEventManager;
import com.calsazo.calsazo.global.event.CalsazoEvents;

import ne.c1_2;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationClickListener implements View.OnClickListener {
    public final int index;
    public final NotificationActivity activity;

    public NotificationClickListener(NotificationActivity notificationActivity, int i) {
        this.index = i;
        this.activity = notificationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                NotificationActivity notificationActivity = this.activity;
                int i = NotificationActivity.$stable;
                Intrinsics.checkNotNullParameter(notificationActivity, "this$0");
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                // The package extra tells the system settings screen which app to show, here the
                // activity's own package.
                intent.putExtra("android.provider.extra.APP_PACKAGE", notificationActivity.getPackageName());
                // FLAG_ACTIVITY_NEW_TASK
                intent.setFlags(268435456);
                notificationActivity.startActivity(intent);
                return;
            case 1:
                NotificationActivity notificationActivity2 = this.activity;
                int i2 = NotificationActivity.$stable;
                Intrinsics.checkNotNullParameter(notificationActivity2, "this$0");
                notificationActivity2.getOnBackPressedDispatcher().c();
                return;
            case 2:
                NotificationActivity notificationActivity3 = this.activity;
                int i3 = NotificationActivity.$stable;
                Intrinsics.checkNotNullParameter(notificationActivity3, "this$0");
                CalsazoEvents.INSTANCE.getClass();
                CalsazoEventManager.INSTANCE.getClass();
                CalsazoEventManager.logEvent("click_list_noti_allread", null);
                // The event is logged before the work is handed off, so the tap is counted
                // whatever that work then does.
                c1_2.U(f9.b_2.j(notificationActivity3), null, 0, new NotificationActivity$setListeners$1$2$1(notificationActivity3, null), 3);
                return;
            // Every index other than 0, 1 or 2 lands here.
            default:
                NotificationActivity notificationActivity4 = this.activity;
                int i4 = NotificationActivity.$stable;
                Intrinsics.checkNotNullParameter(notificationActivity4, "this$0");
                NotificationSettingsActivity.Companion.getClass();
                notificationActivity4.startActivity(new Intent(notificationActivity4, NotificationSettingsActivity.class));
                return;
        }
    }
}
