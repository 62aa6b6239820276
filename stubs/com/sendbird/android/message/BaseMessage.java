// Stand-in for the chat SDK (not served by any registry), written from the app's calls.
// A sent message as the app and the UI kit stand-in read it; built from the in-memory service.
package com.sendbird.android.message;

import com.sendbird.android.internal.LocalChatService;
import com.sendbird.android.user.User;

public abstract class BaseMessage {
    final LocalChatService.MessageRecord record;
    private final User sender;

    BaseMessage(LocalChatService.MessageRecord record) {
        this.record = record;
        LocalChatService.UserRecord user = LocalChatService.get().user(record.senderId);
        this.sender = new User(user.id, user.nickname, user.profileUrl);
    }

    public static BaseMessage of(LocalChatService.MessageRecord record) {
        return record.isFile ? new FileMessage(record) : new UserMessage(record);
    }

    public long getMessageId() {
        return record.id;
    }

    public String getChannelUrl() {
        return record.channelUrl;
    }

    public long getCreatedAt() {
        return record.createdAt;
    }

    public User getSender() {
        return sender;
    }

    /** The text; for a file message the file name. */
    public String getMessage() {
        return record.text;
    }

    /** 0 when the message is not a reply. */
    public long getParentMessageId() {
        return record.parentId;
    }

    /** The message this one replies to, or null (none, or deleted). */
    public BaseMessage getParentMessage() {
        if (record.parentId == 0) {
            return null;
        }
        LocalChatService.MessageRecord parent = LocalChatService.get().message(record.channelUrl, record.parentId);
        return parent == null ? null : of(parent);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BaseMessage && ((BaseMessage) other).record.id == record.id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(record.id);
    }
}
