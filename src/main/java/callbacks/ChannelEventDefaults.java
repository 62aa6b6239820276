/*
 * Narrows BaseChannelHandler by freezing most events at their null-check-only behaviour, which
 * leaves subclasses free to handle only message, frozen, creation and read events.
 */
package callbacks;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import com.sendbird.android.message.ReactionEvent;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.message.ThreadInfoUpdateEvent;
import com.sendbird.android.user.RestrictedUser;
import com.sendbird.android.user.User;

/**
 * These overrides are final, so subclasses cannot change these events; they keep the base
 * behaviour of passing arguments to Intrinsics.checkNotNullParameter. Still overridable are onChannelFrozen,
 * onChannelCreatedWithUrl, onMessageReceived, onMessageUpdated and onChannelRead, and
 * onMessageDelivered is still abstract.
 */
public abstract class ChannelEventDefaults extends BaseChannelHandler {
    /**
     * A subclass cannot react to entering the channel; the event can only throw on a null channel.
     */
    @Override // callbacks.BaseChannelHandler
    public final void onChannelEntered(BaseChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
    }

    /**
     * Exit events are fixed the same way as entry, so channel presence changes never reach
     * subclass code.
     */
    @Override // callbacks.BaseChannelHandler
    public final void onChannelExited(BaseChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
    }

    /**
     * All three meta-counter events are final here, so counter changes cannot be observed through
     * this hierarchy.
     */
    @Override // callbacks.BaseChannelHandler
    public final void onMetaCountersCreated(BaseChannel channel, Map metaCounterMap) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(metaCounterMap, "metaCounterMap");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onMetaCountersDeleted(BaseChannel channel, List keys) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(keys, "keys");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onMetaCountersChanged(BaseChannel channel, Map metaCounterMap) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(metaCounterMap, "metaCounterMap");
    }

    /**
     * The meta-data events are final as well, so both kinds of channel metadata are dropped after
     * their null checks.
     */
    @Override // callbacks.BaseChannelHandler
    public final void onMetaDataCreated(BaseChannel channel, Map metaDataMap) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(metaDataMap, "metaDataMap");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onMetaDataDeleted(BaseChannel channel, List keys) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(keys, "keys");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onMetaDataUpdated(BaseChannel channel, Map metaDataMap) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(metaDataMap, "metaDataMap");
    }

    /**
     * onChannelChanged is final here, so code that needs channel property updates has to use a
     * handler that does not extend this class.
     */
    @Override // callbacks.BaseChannelHandler
    public final void onChannelChanged(BaseChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
    }

    /**
     * Reaction updates are final, so reaction events have no hook in this handler.
     */
    @Override // callbacks.BaseChannelHandler
    public final void onReactionUpdated(BaseChannel channel, ReactionEvent reactionEvent) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(reactionEvent, "reactionEvent");
    }

    /**
     * Thread info updates are likewise fixed: both arguments are checked and then the event is
     * discarded.
     */
    @Override // callbacks.BaseChannelHandler
    public final void onThreadInfoUpdated(BaseChannel channel, ThreadInfoUpdateEvent threadInfoUpdateEvent) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(threadInfoUpdateEvent, "threadInfoUpdateEvent");
    }

    /**
     * The ban and unban events are final and check both arguments; they never reach a subclass.
     */
    @Override // callbacks.BaseChannelHandler
    public final void onUserBanned(BaseChannel channel, RestrictedUser restrictedUser) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(restrictedUser, "restrictedUser");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onUserUnbanned(BaseChannel channel, RestrictedUser restrictedUser) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(restrictedUser, "restrictedUser");
    }

    /**
     * Mute and unmute are final too, which completes the set of user moderation events this class
     * closes off.
     */
    @Override // callbacks.BaseChannelHandler
    public final void onUserMuted(BaseChannel channel, User user) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(user, "user");
    }

    @Override // callbacks.BaseChannelHandler
    public final void onUserUnmuted(BaseChannel channel, User user) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(user, "user");
    }
}
