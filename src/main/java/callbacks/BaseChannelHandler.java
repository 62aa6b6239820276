/*
 * Base for channel event handlers, where a subclass overrides only the events it handles.
 * Intrinsics.checkNotNullParameter throws when its argument is null, so each default turns a null
 * argument into an exception instead of ignoring it.
 */
package callbacks;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.ChannelType;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.ReactionEvent;
import com.sendbird.android.message.ThreadInfoUpdateEvent;
import com.sendbird.android.user.RestrictedUser;
import com.sendbird.android.user.User;

/**
 * Subclasses must implement only onMessageDelivered. Every other event defaults to passing its
 * arguments to Intrinsics.checkNotNullParameter and doing nothing else.
 */
public abstract class BaseChannelHandler {
    /**
     * The only abstract member, so every concrete handler has to decide what happens when a
     * message is delivered.
     */
    public abstract void onMessageDelivered(BaseChannel channel, BaseMessage message);

    /**
     * A subclass override that does not call super loses this null check, along with the similar
     * checks in the other defaults.
     */
    public void onChannelFrozen(BaseChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
    }

    /**
     * Both arguments are checked in order, so a null channelType throws even when the URL is
     * present.
     */
    public void onChannelCreatedWithUrl(String channelUrl, ChannelType channelType) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(channelType, "channelType");
    }

    public void onChannelEntered(BaseChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
    }

    public void onChannelExited(BaseChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
    }

    public void onChannelChanged(BaseChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
    }

    /**
     * Message events check the channel first and then the message, so with both null the exception
     * names "channel".
     */
    public void onMessageReceived(BaseChannel channel, BaseMessage message) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public void onMessageUpdated(BaseChannel channel, BaseMessage message) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(message, "message");
    }

    /**
     * The map is raw, and only its presence is checked; its keys and values are never looked at.
     */
    public void onMetaCountersCreated(BaseChannel channel, Map metaCounterMap) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(metaCounterMap, "metaCounterMap");
    }

    /**
     * Deletion events carry only a List of keys, while the created and changed events carry full
     * maps.
     */
    public void onMetaCountersDeleted(BaseChannel channel, List keys) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(keys, "keys");
    }

    public void onMetaCountersChanged(BaseChannel channel, Map metaCounterMap) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(metaCounterMap, "metaCounterMap");
    }

    public void onMetaDataCreated(BaseChannel channel, Map metaDataMap) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(metaDataMap, "metaDataMap");
    }

    public void onMetaDataDeleted(BaseChannel channel, List keys) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(keys, "keys");
    }

    public void onMetaDataUpdated(BaseChannel channel, Map metaDataMap) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(metaDataMap, "metaDataMap");
    }

    /**
     * The reaction and thread events only null-check both arguments; nothing from the event
     * objects is read.
     */
    public void onReactionUpdated(BaseChannel channel, ReactionEvent reactionEvent) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(reactionEvent, "reactionEvent");
    }

    public void onThreadInfoUpdated(BaseChannel channel, ThreadInfoUpdateEvent threadInfoUpdateEvent) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(threadInfoUpdateEvent, "threadInfoUpdateEvent");
    }

    /**
     * Ban and unban take a RestrictedUser, while the mute events further down take a plain User.
     */
    public void onUserBanned(BaseChannel channel, RestrictedUser restrictedUser) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(restrictedUser, "restrictedUser");
    }

    public void onUserUnbanned(BaseChannel channel, RestrictedUser restrictedUser) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(restrictedUser, "restrictedUser");
    }

    /**
     * Mute and unmute share the same shape; a subclass that needs both has to override both.
     */
    public void onUserMuted(BaseChannel channel, User user) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(user, "user");
    }

    public void onUserUnmuted(BaseChannel channel, User user) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(user, "user");
    }

    /**
     * Only the channel goes to Intrinsics.checkNotNullParameter. The long value is not passed on.
     */
    public void onChannelRead(BaseChannel channel, long value) {
        Intrinsics.checkNotNullParameter(channel, "channel");
    }
}
