/*
 * Adds group-channel events to the base handler: visibility, polls, operators, delivery receipts,
 * bulk deletion and membership. Each new method has a body that only null-checks its arguments and
 * can be overridden. onMessageDelivered is still abstract, so this class stays abstract and
 * subclasses pick the events they need.
 */
package callbacks;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.poll.PollUpdateEvent;
import com.sendbird.android.poll.PollVoteEvent;
import com.sendbird.android.user.Member;
import com.sendbird.android.user.User;

public abstract class GroupChannelEventHandler extends BaseChannelHandler {
    public void onGroupChannelChanged(GroupChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
    }

    public void onGroupChannelHidden(GroupChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
    }

    public void onGroupChannelUnhidden(GroupChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
    }

    /**
     * The poll events check both the channel and the event object; the event's contents are not
     * read.
     */
    public void onPollUpdated(GroupChannel channel, PollUpdateEvent pollUpdateEvent) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(pollUpdateEvent, "pollUpdateEvent");
    }

    public void onPollVoted(GroupChannel channel, PollVoteEvent pollVoteEvent) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(pollVoteEvent, "pollVoteEvent");
    }

    /**
     * Operator and delivery-receipt updates pass only the channel, so a subclass must read the new
     * state from it.
     */
    public void onOperatorUpdated(GroupChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
    }

    public void onDeliveryReceiptUpdated(GroupChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
    }

    /**
     * Unlike the other events, this one has no single channel argument, only the list, which is
     * checked for null but not its elements.
     */
    public void onGroupChannelsDeleted(List groupChannels) {
        Intrinsics.checkNotNullParameter(groupChannels, "groupChannels");
    }

    /**
     * Only invitee is passed to Intrinsics.checkNotNullParameter here, and inviter is not.
     */
    public void onUserInvited(GroupChannel channel, User inviter, Member invitee) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(invitee, "invitee");
    }

    /**
     * Join and leave pass a Member, while the inviter in the invite events is typed as a plain
     * User.
     */
    public void onUserJoined(GroupChannel channel, Member user) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(user, "user");
    }

    public void onUserLeft(GroupChannel channel, Member user) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(user, "user");
    }

    /**
     * As with the single-invite event, inviter is not passed to Intrinsics.checkNotNullParameter here.
     */
    public void onUsersInvited(GroupChannel channel, User inviter, List invitees) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(invitees, "invitees");
    }

}
