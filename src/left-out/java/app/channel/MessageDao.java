/*
 * Declares message-storage operations addressed either by channel URL or by a channel object:
 * creating, counting, fetching, upserting and deleting messages, updating send or message status,
 * and registering per-channel listeners. Implementations are not shown, so results on unknown
 * channels or empty lists depend on them.
 */
package app.channel;

import java.util.List;

import app.diskcache.DiskCacheWrapper;
import app.params.MessageListParams;
import app.poll.ChannelEventListener;
import app.poll.ChannelListener;
import channel2.BaseChannel;
import chat.message.BaseMessage2;
import chat.message.MessageStatus;
import chat.message.ReactionEvent;
import chat.message.SendStatus;
import ln.i_2;

public interface MessageDao {
    BaseMessage2 createEventMessage(String channelUrl, DiskCacheWrapper event);

    int countMessagesByStatus(String channelUrl, SendStatus sendStatus);

    /**
     * The timestamp comes before the channel URL here, which is the reverse of most other
     * URL-keyed methods in this interface.
     */
    int countMessagesSince(long timestamp, String channelUrl);

    int deleteMessagesById(String channelUrl, List messageIds);

    List filterOutDuplicates(List messages);

    List getAllChannels();

    BaseMessage2 getMessageByCreatedAt(long createdAt, String channelUrl);

    BaseMessage2 getMessageByRequestId(String channelUrl, String requestId);

    List getMessages(BaseChannel channel);

    /**
     * Takes the same arguments, in the same order, as the ChannelDatabase call that
     * MessageStatusTask makes in its type 1 mode.
     */
    List getMessagesByTimestamp(long timestamp, BaseChannel channel, MessageListParams params);

    boolean isEmpty();

    boolean isOpen();

    void registerListener(String channelUrl, ChannelListener listener);

    void removeMessage(BaseMessage2 message);

    void setEnabled(boolean enabled);

    void unregisterListener(String channelUrl, ChannelEventListener listener);

    BaseMessage2 updateEventStatus(String channelUrl, ReactionEvent event);

    void updatePolls(String channelUrl, List polls);

    i_2 upsertMessages(BaseChannel channel, List messages);

    i_2 upsertMessagesWithStatus(List messages, SendStatus sendStatus);

    void clearAll();

    List deleteMessages(BaseChannel channel, List messages);

    List getFailedMessages(BaseChannel channel);

    /**
     * Takes the same arguments, in the same order, as the ChannelDatabase call that
     * MessageStatusTask makes in its type 0 mode.
     */
    boolean updateMessageStatus(String channelUrl, long timestamp, MessageStatus messageStatus);
}
