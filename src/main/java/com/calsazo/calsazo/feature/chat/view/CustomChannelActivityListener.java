/*
 * Finishes activity setup once the Sendbird connect call reports back, for one of two activities
 * chosen by classId: 0 for the chat screen and any other value for the channel notification
 * settings screen. Both branches register the Sendbird push handler with the activity's
 * notification repository and then dismiss the loading dialog. The chat branch also stores the
 * channel URL from the launching intent as the current chat. The user and error arguments are
 * never read, so the same steps run whether the connection succeeded or failed.
 */
package com.calsazo.calsazo.feature.chat.view;

import androidx.fragment.app.FragmentManager;

import com.calsazo.domain.feature.notification.repository.NotificationRepository;
import com.calsazo.calsazo.CalsazoApplication;
import com.calsazo.calsazo.feature.chat.SendbirdUtilKt;

import androidx.appcompat.app.AppCompatActivity;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.ConnectHandler;
import com.sendbird.android.user.User;

import kotlin.jvm.internal.Intrinsics;

public final class CustomChannelActivityListener implements ConnectHandler {
    /** 0 handles a CustomChannelActivity, anything else a CustomChannelNotificationSettingsActivity. */
    public final int classId;
    /**
     * Cast to the activity type that fits classId inside onConnected; a mismatch throws
     * ClassCastException.
     */
    public final AppCompatActivity activity;

    public CustomChannelActivityListener(AppCompatActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onConnected(User user, SendbirdException error) {
        switch (this.classId) {
            case 0: {
                CustomChannelActivity customChannelActivity = (CustomChannelActivity) this.activity;
                Intrinsics.checkNotNullParameter(customChannelActivity, "this$0");
                // The repository must be injected before the connection reports back, or this
                // throws UninitializedPropertyAccessException.
                NotificationRepository notificationRepository = customChannelActivity.notificationRepository;
                if (notificationRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationRepository");
                    throw null;
                }
                CalsazoApplication.Companion.registerSendbirdPushHandler(notificationRepository);
                String stringExtra = customChannelActivity.getIntent().getStringExtra("EXTRA_CHANNEL_URL");
                // A missing EXTRA_CHANNEL_URL extra is stored as an empty string, never null.
                SendbirdUtilKt.setCurrentChatUrl(stringExtra == null ? "" : stringExtra);
                FragmentManager supportFragmentManager = customChannelActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // Dismissal comes last, after push registration and the URL have been set.
                CalsazoApplication.Companion.dismissLoadingDialog(supportFragmentManager);
                return;
            }
            default: {
                CustomChannelNotificationSettingsActivity settingsActivity = (CustomChannelNotificationSettingsActivity) this.activity;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                NotificationRepository notificationRepository = settingsActivity.notificationRepository;
                if (notificationRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationRepository");
                    throw null;
                }
                // Same steps as the chat branch except that no channel URL is recorded.
                CalsazoApplication.Companion.registerSendbirdPushHandler(notificationRepository);
                FragmentManager supportFragmentManager = settingsActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                CalsazoApplication.Companion.dismissLoadingDialog(supportFragmentManager);
                return;
            }
        }
    }
}
