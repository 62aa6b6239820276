package callbacks;

import java.util.List;
import java.util.Map;

import sl.g0_2;

import com.sendbird.android.message.ReactionEvent;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.message.ThreadInfoUpdateEvent;
import com.sendbird.android.user.RestrictedUser;
import com.sendbird.android.user.User;

/**
 * These overrides are final, so subclasses cannot change these events; they keep the base
 * behaviour of passing arguments to g0_2.n. Still overridable are onChannelFrozen,
 * onChannelCreatedWithUrl, onMessageReceived, onMessageUpdated and onChannelRead, and
 * onMessageDelivered is still abstract.
 */
public abstract class ChannelEventDefaults extends BaseChannelHandler {
    @Override // callbacks.BaseChannelHandler
    public final void onChannelEntered(BaseChannel channel) {
        g0_2.n(channel, "channel");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onChannelExited(BaseChannel channel) {
        g0_2.n(channel, "channel");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onMetaCountersCreated(BaseChannel channel, Map metaCounterMap) {
        g0_2.n(channel, "channel");
        g0_2.n(metaCounterMap, "metaCounterMap");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onMetaCountersDeleted(BaseChannel channel, List keys) {
        g0_2.n(channel, "channel");
        g0_2.n(keys, "keys");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onMetaCountersChanged(BaseChannel channel, Map metaCounterMap) {
        g0_2.n(channel, "channel");
        g0_2.n(metaCounterMap, "metaCounterMap");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onMetaDataCreated(BaseChannel channel, Map metaDataMap) {
        g0_2.n(channel, "channel");
        g0_2.n(metaDataMap, "metaDataMap");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onMetaDataDeleted(BaseChannel channel, List keys) {
        g0_2.n(channel, "channel");
        g0_2.n(keys, "keys");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onMetaDataUpdated(BaseChannel channel, Map metaDataMap) {
        g0_2.n(channel, "channel");
        g0_2.n(metaDataMap, "metaDataMap");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onChannelChanged(BaseChannel channel) {
        g0_2.n(channel, "channel");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onReactionUpdated(BaseChannel channel, ReactionEvent reactionEvent) {
        g0_2.n(channel, "channel");
        g0_2.n(reactionEvent, "reactionEvent");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onThreadInfoUpdated(BaseChannel channel, ThreadInfoUpdateEvent threadInfoUpdateEvent) {
        g0_2.n(channel, "channel");
        g0_2.n(threadInfoUpdateEvent, "threadInfoUpdateEvent");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onUserBanned(BaseChannel channel, RestrictedUser restrictedUser) {
        g0_2.n(channel, "channel");
        g0_2.n(restrictedUser, "restrictedUser");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onUserUnbanned(BaseChannel channel, RestrictedUser restrictedUser) {
        g0_2.n(channel, "channel");
        g0_2.n(restrictedUser, "restrictedUser");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onUserMuted(BaseChannel channel, User user) {
        g0_2.n(channel, "channel");
        g0_2.n(user, "user");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onUserUnmuted(BaseChannel channel, User user) {
        g0_2.n(channel, "channel");
        g0_2.n(user, "user");
    }
}
