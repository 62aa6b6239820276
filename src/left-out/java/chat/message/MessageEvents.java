/*
 * Holds three delivery options parsed from a JSON object, with equality based on their values.
 */
package chat.message;

import app.net.params.JsonUtils;
import fj.v_2;

public final class MessageEvents {
    public final boolean updateUnreadCount;
    public final boolean updateLastMessage;
    public final boolean sendPushNotification;

    public MessageEvents(v_2 obj) {
        // Each flag defaults to true when its key is missing, so an empty object enables push
        // notifications, unread-count updates and last-message updates.
        this.sendPushNotification = JsonUtils.getBoolean(obj, "send_push_notification", true);
        this.updateUnreadCount = JsonUtils.getBoolean(obj, "update_unread_count", true);
        this.updateLastMessage = JsonUtils.getBoolean(obj, "update_last_message", true);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            return !(object instanceof MessageEvents)
                ? false
                : this.sendPushNotification == ((MessageEvents) object).sendPushNotification && this.updateUnreadCount == ((MessageEvents) object).updateUnreadCount && this.updateLastMessage == ((MessageEvents) object).updateLastMessage;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the same three flags that equals compares, in a fixed order with multiplier 31;
        // all true gives (1*31+1)*31+1 = 993.
        return (((this.sendPushNotification ? 1 : 0) * 31 + (this.updateUnreadCount ? 1 : 0)) * 31 + (this.updateLastMessage ? 1 : 0));
    }

    @Override
    public final String toString() {
        return "MessageEvents(sendPushNotification=" + this.sendPushNotification + ", updateUnreadCount=" + this.updateUnreadCount + ", updateLastMessage=" + this.updateLastMessage + ')';
    }
}
