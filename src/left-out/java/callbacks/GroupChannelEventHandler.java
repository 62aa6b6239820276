package callbacks;

import java.util.List;

import sl.g0_2;

import channel2.m0_2;

/**
 * Adds group-channel events, each with an empty default. onMessageDelivered stays abstract and
 * must still be implemented.
 */
public abstract class GroupChannelEventHandler extends BaseChannelHandler {
    public void onGroupChannelChanged(m0_2 channel) {
        g0_2.n(channel, "channel");
    }

    public void onGroupChannelHidden(m0_2 channel) {
        g0_2.n(channel, "channel");
    }

    public void onGroupChannelUnhidden(m0_2 channel) {
        g0_2.n(channel, "channel");
    }

    public void onPollUpdated(m0_2 channel, cj.f_2 pollUpdateEvent) {
        g0_2.n(channel, "channel");
        g0_2.n(pollUpdateEvent, "pollUpdateEvent");
    }

    public void onPollVoted(m0_2 channel, cj.g_2 pollVoteEvent) {
        g0_2.n(channel, "channel");
        g0_2.n(pollVoteEvent, "pollVoteEvent");
    }

    public void onOperatorUpdated(m0_2 channel) {
        g0_2.n(channel, "channel");
    }

    public void onDeliveryReceiptUpdated(m0_2 channel) {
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
    public void onUserInvited(m0_2 channel, fk.o_2 inviter, fk.b_2 invitee) {
        g0_2.n(channel, "channel");
        g0_2.n(invitee, "invitee");
    }

    public void onUserJoined(m0_2 channel, fk.b_2 user) {
        g0_2.n(channel, "channel");
        g0_2.n(user, "user");
    }

    public void onUserLeft(m0_2 channel, fk.b_2 user) {
        g0_2.n(channel, "channel");
        g0_2.n(user, "user");
    }

    /**
     * As with the single-invite event, inviter is not passed to g0_2.n here.
     */
    public void onUsersInvited(m0_2 channel, fk.o_2 inviter, List invitees) {
        g0_2.n(channel, "channel");
        g0_2.n(invitees, "invitees");
    }

}
