// Stand-in for the chat SDK (not served by any registry), written from the callers in the tree.
// A change of the reactions on a message, as channel events hand it on. The callers only pass it along: nothing here makes one yet.
package com.sendbird.android.message;

public final class ReactionEvent {
    private ReactionEvent() {
    }
}
