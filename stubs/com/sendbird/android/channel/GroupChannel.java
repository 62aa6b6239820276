// Stand-in for the chat SDK (not served by any registry), written from the app's calls.
// A group channel seen by the current (connected) user. It reads the in-memory service on every
// call, so it always shows the latest members, read state and push setting. Callbacks run on the
// main thread.
package com.sendbird.android.channel;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.android.handler.GroupChannelCallbackHandler;
import com.sendbird.android.handler.SendMessageHandler;
import com.sendbird.android.internal.LocalChatService;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.FileMessage;
import com.sendbird.android.message.UserMessage;
import com.sendbird.android.params.FileMessageCreateParams;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.params.UserMessageCreateParams;
import com.sendbird.android.user.Member;
import com.sendbird.android.user.User;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GroupChannel extends BaseChannel {
    private static final LocalChatService service = LocalChatService.get();

    private final String url;
    private final LocalChatService.ChannelRecord record;

    GroupChannel(LocalChatService.ChannelRecord record) {
        this.url = record.url;
        this.record = record;
    }

    public static GroupChannel of(LocalChatService.ChannelRecord record) {
        return new GroupChannel(record);
    }

    public static void getChannel(String channelUrl, GroupChannelCallbackHandler handler) {
        String me = service.getConnectedUserId();
        LocalChatService.ChannelRecord record = service.channel(channelUrl);
        if (me == null) {
            result(handler, null, new SendbirdException("Connection must be made first."));
        } else if (record == null || !service.isMember(channelUrl, me)) {
            result(handler, null, new SendbirdException("Channel not found: " + channelUrl));
        } else {
            result(handler, new GroupChannel(record), null);
        }
    }

    /** The current user creates the channel with params' users and becomes its inviter. */
    public static void createChannel(GroupChannelCreateParams params, GroupChannelCallbackHandler handler) {
        String me = service.getConnectedUserId();
        if (me == null) {
            result(handler, null, new SendbirdException("Connection must be made first."));
            return;
        }
        LocalChatService.ChannelRecord record =
                service.createChannel(me, params.getUserIds(), params.getName(), params.getCoverUrl(), params.isDistinct());
        result(handler, new GroupChannel(record), null);
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return record.name;
    }

    public String getCoverUrl() {
        return record.coverUrl;
    }

    public long getCreatedAt() {
        return record.createdAt;
    }

    public boolean isDistinct() {
        return record.distinct;
    }

    public List<Member> getMembers() {
        List<Member> members = new ArrayList<>();
        for (String id : service.members(url)) {
            LocalChatService.UserRecord user = service.user(id);
            members.add(new Member(user.id, user.nickname, user.profileUrl));
        }
        return members;
    }

    public int getMemberCount() {
        return service.members(url).size();
    }

    public User getInviter() {
        if (record.inviterId == null) {
            return null;
        }
        LocalChatService.UserRecord user = service.user(record.inviterId);
        return new User(user.id, user.nickname, user.profileUrl);
    }

    public PushTriggerOption getMyPushTriggerOption() {
        String me = service.getConnectedUserId();
        return me != null && !service.isPushEnabled(url, me) ? PushTriggerOption.OFF : PushTriggerOption.ALL;
    }

    public int getUnreadMessageCount() {
        String me = service.getConnectedUserId();
        return me == null ? 0 : service.unreadCount(url, me);
    }

    public BaseMessage getLastMessage() {
        String me = service.getConnectedUserId();
        List<LocalChatService.MessageRecord> messages = service.messages(url, me);
        return messages.isEmpty() ? null : BaseMessage.of(messages.get(messages.size() - 1));
    }

    /** Members other than the sender who have not read the message. */
    public int getUnreadMemberCount(BaseMessage message) {
        return service.unreadMemberCount(url, message.getMessageId());
    }

    public UserMessage sendUserMessage(UserMessageCreateParams params, SendMessageHandler handler) {
        String me = service.getConnectedUserId();
        if (me == null) {
            sent(handler, null, new SendbirdException("Connection must be made before you send message."));
            return null;
        }
        try {
            UserMessage message = (UserMessage) BaseMessage.of(
                    service.sendUserMessage(me, url, params.getMessage(), params.getParentMessageId()));
            sent(handler, message, null);
            return message;
        } catch (IllegalStateException e) {
            sent(handler, null, new SendbirdException(e.getMessage()));
            return null;
        }
    }

    public FileMessage sendFileMessage(FileMessageCreateParams params, SendMessageHandler handler) {
        String me = service.getConnectedUserId();
        if (me == null) {
            sent(handler, null, new SendbirdException("Connection must be made before you send message."));
            return null;
        }
        if (params.getFile() == null || !params.getFile().isFile()) {
            sent(handler, null, new SendbirdException("No file to send."));
            return null;
        }
        try {
            String name = params.getFileName() != null ? params.getFileName() : params.getFile().getName();
            FileMessage message = (FileMessage) BaseMessage.of(service.sendFileMessage(me, url, params.getFile(), name,
                    params.getMimeType(), params.getData(), params.getParentMessageId()));
            sent(handler, message, null);
            return message;
        } catch (IOException | IllegalStateException e) {
            sent(handler, null, new SendbirdException(e.getMessage()));
            return null;
        }
    }

    /** Only the sender's own messages can be deleted. */
    public void deleteMessage(BaseMessage message, CompletionHandler handler) {
        String me = service.getConnectedUserId();
        boolean deleted = me != null && service.deleteMessage(me, url, message.getMessageId());
        done(handler, deleted ? null : new SendbirdException("Cannot delete this message."));
    }

    public void markAsRead(CompletionHandler handler) {
        String me = service.getConnectedUserId();
        if (me != null) {
            service.markAsRead(url, me);
        }
        done(handler, me == null ? new SendbirdException("Connection must be made first.") : null);
    }

    public void leave(CompletionHandler handler) {
        String me = service.getConnectedUserId();
        if (me == null || !service.isMember(url, me)) {
            done(handler, new SendbirdException("Not a member of this channel."));
            return;
        }
        service.leave(url, me);
        done(handler, null);
    }

    public void setMyPushTriggerOption(PushTriggerOption option, CompletionHandler handler) {
        String me = service.getConnectedUserId();
        if (me == null || !service.isMember(url, me)) {
            done(handler, new SendbirdException("Not a member of this channel."));
            return;
        }
        service.setPushEnabled(url, me, option != PushTriggerOption.OFF);
        done(handler, null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GroupChannel && ((GroupChannel) other).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    private static void result(GroupChannelCallbackHandler handler, GroupChannel channel, SendbirdException e) {
        if (handler != null) {
            service.runOnMain(() -> handler.onResult(channel, e));
        }
    }

    private static void sent(SendMessageHandler handler, BaseMessage message, SendbirdException e) {
        if (handler != null) {
            service.runOnMain(() -> handler.onSent(message, e));
        }
    }

    private static void done(CompletionHandler handler, SendbirdException e) {
        if (handler != null) {
            service.runOnMain(() -> handler.onResult(e));
        }
    }
}
