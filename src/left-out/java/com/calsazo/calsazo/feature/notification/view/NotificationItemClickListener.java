/*
 * Handles taps on one notification row and forwards them to the adapter's OnItemListener. The
 * constructor that is called fixes the branch. Index 0 reports a detail click. Index 1 first logs
 * a "click_list_noti_item" analytics event whose "item_type" comes from the notification's type,
 * and then reports a content click. In both branches a missing listener means the tap is dropped
 * without error.
 */
package com.calsazo.calsazo.feature.notification.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.b0_2;

import com.calsazo.domain.feature.notification.model.CalsazoNotification;
import com.calsazo.domain.feature.notification.model.NotificationType;
import com.calsazo.calsazo.global.event.CalsazoEventManager;
import com.calsazo.calsazo.global.event.CalsazoEvents;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationItemClickListener implements View.OnClickListener {
    public final int index;
    public final CalsazoNotification notification;
    public final NotificationRecyclerViewAdapter adapter;

    /**
     * Putting the notification first selects index 1, the content-click branch, which logs an
     * event before notifying the listener.
     */
    public NotificationItemClickListener(CalsazoNotification calsazoNotification, NotificationRecyclerViewAdapter notificationRecyclerViewAdapter) {
        this.index = 1;
        this.notification = calsazoNotification;
        this.adapter = notificationRecyclerViewAdapter;
    }

    /**
     * Putting the adapter first selects index 0, the detail-click branch, which notifies the
     * listener without logging anything.
     */
    public NotificationItemClickListener(NotificationRecyclerViewAdapter notificationRecyclerViewAdapter, CalsazoNotification calsazoNotification) {
        this.index = 0;
        this.adapter = notificationRecyclerViewAdapter;
        this.notification = calsazoNotification;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                CalsazoNotification calsazoNotification = this.notification;
                NotificationRecyclerViewAdapter notificationRecyclerViewAdapter = this.adapter;
                int i = NotificationRecyclerViewAdapter.FeedNotificationViewHolder.$stable;
                Intrinsics.checkNotNullParameter(notificationRecyclerViewAdapter, "this$0");
                Intrinsics.checkNotNullParameter(calsazoNotification, "$item");
                // When the adapter has no listener, the detail click does nothing further.
                NotificationRecyclerViewAdapter.OnItemListener onItemListener = NotificationRecyclerViewAdapter.getOnItemListener(notificationRecyclerViewAdapter);
                if (onItemListener != null) {
                    onItemListener.onDetailClick(calsazoNotification);
                }
                return;
            default:
                CalsazoNotification calsazoNotification2 = this.notification;
                NotificationRecyclerViewAdapter notificationRecyclerViewAdapter2 = this.adapter;
                int i2 = NotificationRecyclerViewAdapter.FeedNotificationViewHolder.$stable;
                Intrinsics.checkNotNullParameter(calsazoNotification2, "$item");
                Intrinsics.checkNotNullParameter(notificationRecyclerViewAdapter2, "this$0");
                CalsazoEvents calsazoEvents = CalsazoEvents.INSTANCE;
                NotificationType notificationType = calsazoNotification2.getNotificationType();
                calsazoEvents.getClass();
                // A null notification type throws here, before the bundle is built or anything is
                // logged.
                Intrinsics.checkNotNullParameter(notificationType, "notificationType");
                CalsazoEventManager calsazoEventManager = CalsazoEventManager.INSTANCE;
                Bundle bundle = new Bundle();
                // Event value reported for each notification type
                String itemType;
                // Most types map to their lowercased name, for example CREATE_FEED to
                // "create_feed". LIKE is reported as "clap" and COPY_DREAM as "copy", so analytics
                // values differ from the enum for those two.
                switch (notificationType) {
                    case COMMON:
                        itemType = "common";
                        break;
                    case NOTICE:
                        itemType = "notice";
                        break;
                    case LIKE:
                        itemType = "clap";
                        break;
                    case COMMENT:
                        itemType = "comment";
                        break;
                    case COPY_DREAM:
                        itemType = "copy";
                        break;
                    case FOLLOW:
                        itemType = "follow";
                        break;
                    case CREATE_FEED:
                        itemType = "create_feed";
                        break;
                    case LIKE_COMMENT:
                        itemType = "like_comment";
                        break;
                    case REPLY_COMMENT:
                        itemType = "reply_comment";
                        break;
                    case CHAT:
                        itemType = "chat";
                        break;
                    default:
                        // Any NotificationType without a case above throws b0_2 here, before
                        // logging or notifying the listener, so a new type needs its own case.
                        throw new b0_2(16, (Object) null);
                }
                bundle.putString("item_type", itemType);
                calsazoEventManager.getClass();
                CalsazoEventManager.logEvent("click_list_noti_item", bundle);
                // The event is logged even when no listener is set, because the null check comes
                // only after logging.
                NotificationRecyclerViewAdapter.OnItemListener onItemListener2 = NotificationRecyclerViewAdapter.getOnItemListener(notificationRecyclerViewAdapter2);
                if (onItemListener2 != null) {
                    onItemListener2.onContentClick(calsazoNotification2);
                }
                return;
        }
    }
}
