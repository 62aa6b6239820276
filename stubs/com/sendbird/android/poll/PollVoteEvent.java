// Stand-in for the chat SDK (not served by any registry), written from the callers in the tree.
// A vote on a poll in a channel, as channel events hand it on. The callers only pass it along: nothing here makes one yet.
package com.sendbird.android.poll;

public final class PollVoteEvent {
    private PollVoteEvent() {
    }
}
