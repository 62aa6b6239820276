// Stand-in for the chat SDK (not served by any registry), written from the callers in the tree.
// A change of a message's thread (its replies), as channel events hand it on. The callers only pass it along: nothing here makes one yet.
package com.sendbird.android.message;

public final class ThreadInfoUpdateEvent {
    private ThreadInfoUpdateEvent() {
    }
}
