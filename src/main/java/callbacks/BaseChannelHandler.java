package callbacks;

import java.util.List;
import java.util.Map;

import sl.g0_2;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.ChannelType;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.ReactionEvent;
import com.sendbird.android.message.ThreadInfoUpdateEvent;
import com.sendbird.android.user.RestrictedUser;
import com.sendbird.android.user.User;

/**
 * Subclasses must implement only onMessageDelivered. Every other event defaults to passing its
 * arguments to g0_2.n and doing nothing else.
 */
public abstract class BaseChannelHandler {
    public abstract void onMessageDelivered(BaseChannel channel, BaseMessage message);

    public void onChannelFrozen(BaseChannel channel) {
        g0_2.n(channel, "channel");
    }

    /**
     * Both the URL string and the channel type are passed on, under their own names.
     */
    public void onChannelCreatedWithUrl(String channelUrl, ChannelType channelType) {
        g0_2.n(channelUrl, "channelUrl");
        g0_2.n(channelType, "channelType");
    }

    public void onChannelEntered(BaseChannel channel) {
        g0_2.n(channel, "channel");
    }

    public void onChannelExited(BaseChannel channel) {
        g0_2.n(channel, "channel");
    }

    public void onChannelChanged(BaseChannel channel) {
        g0_2.n(channel, "channel");
    }

    public void onMessageReceived(BaseChannel channel, BaseMessage message) {
        g0_2.n(channel, "channel");
        g0_2.n(message, "message");
    }

    public void onMessageUpdated(BaseChannel channel, BaseMessage message) {
        g0_2.n(channel, "channel");
        g0_2.n(message, "message");
    }

    public void onMetaCountersCreated(BaseChannel channel, Map metaCounterMap) {
        g0_2.n(channel, "channel");
        g0_2.n(metaCounterMap, "metaCounterMap");
    }

    public void onMetaCountersDeleted(BaseChannel channel, List keys) {
        g0_2.n(channel, "channel");
        g0_2.n(keys, "keys");
    }

    public void onMetaCountersChanged(BaseChannel channel, Map metaCounterMap) {
        g0_2.n(channel, "channel");
        g0_2.n(metaCounterMap, "metaCounterMap");
    }

    public void onMetaDataCreated(BaseChannel channel, Map metaDataMap) {
        g0_2.n(channel, "channel");
        g0_2.n(metaDataMap, "metaDataMap");
    }

    public void onMetaDataDeleted(BaseChannel channel, List keys) {
        g0_2.n(channel, "channel");
        g0_2.n(keys, "keys");
    }

    public void onMetaDataUpdated(BaseChannel channel, Map metaDataMap) {
        g0_2.n(channel, "channel");
        g0_2.n(metaDataMap, "metaDataMap");
    }

    /**
     * The reaction event is passed on together with the channel, as for the other two-argument
     * events.
     */
    public void onReactionUpdated(BaseChannel channel, ReactionEvent reactionEvent) {
        g0_2.n(channel, "channel");
        g0_2.n(reactionEvent, "reactionEvent");
    }

    public void onThreadInfoUpdated(BaseChannel channel, ThreadInfoUpdateEvent threadInfoUpdateEvent) {
        g0_2.n(channel, "channel");
        g0_2.n(threadInfoUpdateEvent, "threadInfoUpdateEvent");
    }

    public void onUserBanned(BaseChannel channel, RestrictedUser restrictedUser) {
        g0_2.n(channel, "channel");
        g0_2.n(restrictedUser, "restrictedUser");
    }

    public void onUserUnbanned(BaseChannel channel, RestrictedUser restrictedUser) {
        g0_2.n(channel, "channel");
        g0_2.n(restrictedUser, "restrictedUser");
    }

    public void onUserMuted(BaseChannel channel, User user) {
        g0_2.n(channel, "channel");
        g0_2.n(user, "user");
    }

    public void onUserUnmuted(BaseChannel channel, User user) {
        g0_2.n(channel, "channel");
        g0_2.n(user, "user");
    }

    /**
     * Only the channel goes to g0_2.n. The long value is not passed on.
     */
    public void onChannelRead(BaseChannel channel, long value) {
        g0_2.n(channel, "channel");
    }
}
