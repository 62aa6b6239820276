// Stand-in for the chat SDK (not served by any registry), written from the app's calls.
// Registered with SendbirdChat.addChannelHandler; hears about every channel the current user is in.
package com.sendbird.android.handler;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;

public abstract class GroupChannelHandler {
    /** A message from another member arrived. */
    public abstract void onMessageReceived(GroupChannel channel, BaseMessage message);

    /** Members, read state or push setting changed. */
    public void onChannelChanged(GroupChannel channel) {
    }

    public void onMessageDeleted(GroupChannel channel, long messageId) {
    }
}
