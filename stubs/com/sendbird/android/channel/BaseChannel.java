// Stand-in for the chat SDK (not served by any registry), written from the callers in the tree.
// What every channel has: its url. Channel events take it; the group channel is the one kind here.
package com.sendbird.android.channel;

public abstract class BaseChannel {
    public abstract String getUrl();
}
