// Stand-in for the chat SDK (not served by any registry), written from the app's calls.
// The messages of one channel for the current user, kept up to date: initialize() gives what is
// stored, then the handler gets every new (own ones included) or deleted message and channel
// change on the main thread until dispose(). Messages missed while disconnected come with the next
// event after reconnecting.
package com.sendbird.android.collection;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.handler.MessageCollectionHandler;
import com.sendbird.android.internal.LocalChatService;
import com.sendbird.android.message.BaseMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageCollection {
    private final LocalChatService service = LocalChatService.get();
    private final GroupChannel channel;
    private MessageCollectionHandler handler;
    private long lastMessageId;
    private final LocalChatService.Listener listener = new LocalChatService.Listener() {
        @Override
        public void onMessageAdded(String channelUrl, LocalChatService.MessageRecord message) {
            if (channelUrl.equals(channel.getUrl())) {
                deliverNew();
            }
        }

        @Override
        public void onMessageDeleted(String channelUrl, LocalChatService.MessageRecord message) {
            if (channelUrl.equals(channel.getUrl()) && handler != null && message.id <= lastMessageId
                    && service.getConnectedUserId() != null && service.isVisibleTo(message, service.getConnectedUserId())) {
                handler.onMessagesDeleted(channel, Collections.singletonList(BaseMessage.of(message)));
            }
        }

        @Override
        public void onChannelChanged(String channelUrl) {
            if (channelUrl.equals(channel.getUrl())) {
                deliverNew();
                if (handler != null) {
                    handler.onChannelUpdated(channel);
                }
            }
        }

        @Override
        public void onPush(String recipientId, LocalChatService.MessageRecord message) {
        }
    };

    public MessageCollection(GroupChannel channel) {
        this.channel = channel;
    }

    public GroupChannel getChannel() {
        return channel;
    }

    public void setMessageCollectionHandler(MessageCollectionHandler handler) {
        this.handler = handler;
    }

    /** Starts listening and returns the stored messages, oldest first. */
    public List<BaseMessage> initialize() {
        service.removeListener(listener);
        service.addListener(listener);
        List<BaseMessage> messages = new ArrayList<>();
        for (LocalChatService.MessageRecord record : service.messages(channel.getUrl(), service.getConnectedUserId())) {
            messages.add(BaseMessage.of(record));
            lastMessageId = Math.max(lastMessageId, record.id);
        }
        return messages;
    }

    public void dispose() {
        service.removeListener(listener);
        handler = null;
    }

    private void deliverNew() {
        String me = service.getConnectedUserId();
        if (me == null) {
            return;
        }
        List<BaseMessage> added = new ArrayList<>();
        for (LocalChatService.MessageRecord record : service.messages(channel.getUrl(), me)) {
            if (record.id > lastMessageId) {
                added.add(BaseMessage.of(record));
                lastMessageId = record.id;
            }
        }
        if (!added.isEmpty() && handler != null) {
            handler.onMessagesAdded(channel, added);
        }
    }
}
