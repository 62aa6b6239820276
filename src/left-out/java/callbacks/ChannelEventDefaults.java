package callbacks;

import java.util.List;
import java.util.Map;

import sl.g0_2;

import chat.message.r0_2;

/**
 * These overrides are final, so subclasses cannot change these events; they keep the base
 * behaviour of passing arguments to g0_2.n. Still overridable are onChannelFrozen,
 * onChannelCreatedWithUrl, onMessageReceived, onMessageUpdated and onChannelRead, and
 * onMessageDelivered is still abstract.
 */
public abstract class ChannelEventDefaults extends BaseChannelHandler {
    @Override // callbacks.BaseChannelHandler
    public final void onChannelEntered(vg.n_2 channel) {
        g0_2.n(channel, "channel");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onChannelExited(vg.n_2 channel) {
        g0_2.n(channel, "channel");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onMetaCountersCreated(vg.n_2 channel, Map metaCounterMap) {
        g0_2.n(channel, "channel");
        g0_2.n(metaCounterMap, "metaCounterMap");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onMetaCountersDeleted(vg.n_2 channel, List keys) {
        g0_2.n(channel, "channel");
        g0_2.n(keys, "keys");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onMetaCountersChanged(vg.n_2 channel, Map metaCounterMap) {
        g0_2.n(channel, "channel");
        g0_2.n(metaCounterMap, "metaCounterMap");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onMetaDataCreated(vg.n_2 channel, Map metaDataMap) {
        g0_2.n(channel, "channel");
        g0_2.n(metaDataMap, "metaDataMap");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onMetaDataDeleted(vg.n_2 channel, List keys) {
        g0_2.n(channel, "channel");
        g0_2.n(keys, "keys");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onMetaDataUpdated(vg.n_2 channel, Map metaDataMap) {
        g0_2.n(channel, "channel");
        g0_2.n(metaDataMap, "metaDataMap");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onChannelChanged(vg.n_2 channel) {
        g0_2.n(channel, "channel");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onReactionUpdated(vg.n_2 channel, r0_2 reactionEvent) {
        g0_2.n(channel, "channel");
        g0_2.n(reactionEvent, "reactionEvent");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onThreadInfoUpdated(vg.n_2 channel, g7.c_2 threadInfoUpdateEvent) {
        g0_2.n(channel, "channel");
        g0_2.n(threadInfoUpdateEvent, "threadInfoUpdateEvent");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onUserBanned(vg.n_2 channel, fk.h_2 restrictedUser) {
        g0_2.n(channel, "channel");
        g0_2.n(restrictedUser, "restrictedUser");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onUserUnbanned(vg.n_2 channel, fk.h_2 restrictedUser) {
        g0_2.n(channel, "channel");
        g0_2.n(restrictedUser, "restrictedUser");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onUserMuted(vg.n_2 channel, fk.o_2 user) {
        g0_2.n(channel, "channel");
        g0_2.n(user, "user");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onUserUnmuted(vg.n_2 channel, fk.o_2 user) {
        g0_2.n(channel, "channel");
        g0_2.n(user, "user");
    }
}
