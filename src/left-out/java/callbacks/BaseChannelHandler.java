package callbacks;

import java.util.List;
import java.util.Map;

import sl.g0_2;

import chat.message.r0_2;

/**
 * Subclasses must implement only onMessageDelivered. Every other event defaults to passing its
 * arguments to g0_2.n and doing nothing else.
 */
public abstract class BaseChannelHandler {
    public abstract void onMessageDelivered(vg.n_2 channel, yi.i_2 message);

    public void onChannelFrozen(vg.n_2 channel) {
        g0_2.n(channel, "channel");
    }

    /**
     * Both the URL string and the channel type are passed on, under their own names.
     */
    public void onChannelCreatedWithUrl(String channelUrl, vg.p_2 channelType) {
        g0_2.n(channelUrl, "channelUrl");
        g0_2.n(channelType, "channelType");
    }

    public void onChannelEntered(vg.n_2 channel) {
        g0_2.n(channel, "channel");
    }

    public void onChannelExited(vg.n_2 channel) {
        g0_2.n(channel, "channel");
    }

    public void onChannelChanged(vg.n_2 channel) {
        g0_2.n(channel, "channel");
    }

    public void onMessageReceived(vg.n_2 channel, yi.i_2 message) {
        g0_2.n(channel, "channel");
        g0_2.n(message, "message");
    }

    public void onMessageUpdated(vg.n_2 channel, yi.i_2 message) {
        g0_2.n(channel, "channel");
        g0_2.n(message, "message");
    }

    public void onMetaCountersCreated(vg.n_2 channel, Map metaCounterMap) {
        g0_2.n(channel, "channel");
        g0_2.n(metaCounterMap, "metaCounterMap");
    }

    public void onMetaCountersDeleted(vg.n_2 channel, List keys) {
        g0_2.n(channel, "channel");
        g0_2.n(keys, "keys");
    }

    public void onMetaCountersChanged(vg.n_2 channel, Map metaCounterMap) {
        g0_2.n(channel, "channel");
        g0_2.n(metaCounterMap, "metaCounterMap");
    }

    public void onMetaDataCreated(vg.n_2 channel, Map metaDataMap) {
        g0_2.n(channel, "channel");
        g0_2.n(metaDataMap, "metaDataMap");
    }

    public void onMetaDataDeleted(vg.n_2 channel, List keys) {
        g0_2.n(channel, "channel");
        g0_2.n(keys, "keys");
    }

    public void onMetaDataUpdated(vg.n_2 channel, Map metaDataMap) {
        g0_2.n(channel, "channel");
        g0_2.n(metaDataMap, "metaDataMap");
    }

    /**
     * The reaction event is passed on together with the channel, as for the other two-argument
     * events.
     */
    public void onReactionUpdated(vg.n_2 channel, r0_2 reactionEvent) {
        g0_2.n(channel, "channel");
        g0_2.n(reactionEvent, "reactionEvent");
    }

    public void onThreadInfoUpdated(vg.n_2 channel, g7.c_2 threadInfoUpdateEvent) {
        g0_2.n(channel, "channel");
        g0_2.n(threadInfoUpdateEvent, "threadInfoUpdateEvent");
    }

    public void onUserBanned(vg.n_2 channel, fk.h_2 restrictedUser) {
        g0_2.n(channel, "channel");
        g0_2.n(restrictedUser, "restrictedUser");
    }

    public void onUserUnbanned(vg.n_2 channel, fk.h_2 restrictedUser) {
        g0_2.n(channel, "channel");
        g0_2.n(restrictedUser, "restrictedUser");
    }

    public void onUserMuted(vg.n_2 channel, fk.o_2 user) {
        g0_2.n(channel, "channel");
        g0_2.n(user, "user");
    }

    public void onUserUnmuted(vg.n_2 channel, fk.o_2 user) {
        g0_2.n(channel, "channel");
        g0_2.n(user, "user");
    }

    /**
     * Only the channel goes to g0_2.n. The long value is not passed on.
     */
    public void onChannelRead(vg.n_2 channel, long value) {
        g0_2.n(channel, "channel");
    }
}
