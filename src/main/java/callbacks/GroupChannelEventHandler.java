package callbacks;

import java.util.List;

import sl.g0_2;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.poll.PollUpdateEvent;
import com.sendbird.android.poll.PollVoteEvent;
import com.sendbird.android.user.Member;
import com.sendbird.android.user.User;

/**
 * Adds group-channel events, each with an empty default. onMessageDelivered stays abstract and
 * must still be implemented.
 */
public abstract class GroupChannelEventHandler extends BaseChannelHandler {
    public void onGroupChannelChanged(GroupChannel channel) {
        g0_2.n(channel, "channel");
    }

    public void onGroupChannelHidden(GroupChannel channel) {
        g0_2.n(channel, "channel");
    }

    public void onGroupChannelUnhidden(GroupChannel channel) {
        g0_2.n(channel, "channel");
    }

    public void onPollUpdated(GroupChannel channel, PollUpdateEvent pollUpdateEvent) {
        g0_2.n(channel, "channel");
        g0_2.n(pollUpdateEvent, "pollUpdateEvent");
    }

    public void onPollVoted(GroupChannel channel, PollVoteEvent pollVoteEvent) {
        g0_2.n(channel, "channel");
        g0_2.n(pollVoteEvent, "pollVoteEvent");
    }

    public void onOperatorUpdated(GroupChannel channel) {
        g0_2.n(channel, "channel");
    }

    public void onDeliveryReceiptUpdated(GroupChannel channel) {
        g0_2.n(channel, "channel");
    }

    /**
     * This event has no single channel; it receives the whole list of deleted channels.
     */
    public void onGroupChannelsDeleted(List groupChannels) {
        g0_2.n(groupChannels, "groupChannels");
    }

    /**
     * Only invitee is passed to g0_2.n here, and inviter is not.
     */
    public void onUserInvited(GroupChannel channel, User inviter, Member invitee) {
        g0_2.n(channel, "channel");
        g0_2.n(invitee, "invitee");
    }

    public void onUserJoined(GroupChannel channel, Member user) {
        g0_2.n(channel, "channel");
        g0_2.n(user, "user");
    }

    public void onUserLeft(GroupChannel channel, Member user) {
        g0_2.n(channel, "channel");
        g0_2.n(user, "user");
    }

    /**
     * As with the single-invite event, inviter is not passed to g0_2.n here.
     */
    public void onUsersInvited(GroupChannel channel, User inviter, List invitees) {
        g0_2.n(channel, "channel");
        g0_2.n(invitees, "invitees");
    }

}
