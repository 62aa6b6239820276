// Stand-in for the chat SDK (not served by any registry), written from the app's calls.
package com.sendbird.android.handler;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;

import java.util.List;

public interface MessageCollectionHandler {
    /** New messages, own ones included, oldest first. */
    void onMessagesAdded(GroupChannel channel, List<BaseMessage> messages);

    void onMessagesDeleted(GroupChannel channel, List<BaseMessage> messages);

    /** Members, read state or push setting changed. */
    void onChannelUpdated(GroupChannel channel);
}
