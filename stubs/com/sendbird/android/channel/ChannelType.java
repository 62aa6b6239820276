// Stand-in for the chat SDK (not served by any registry), written from the callers in the tree.
// The kind of a channel; this stand-in has group channels only.
package com.sendbird.android.channel;

public enum ChannelType {
    GROUP
}
