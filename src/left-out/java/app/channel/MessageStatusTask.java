/*
 * One task class serves two database operations, and the constructor that was called picks between
 * them. type 0 updates one message's status by channel URL and timestamp. type 1 reads messages by
 * timestamp for a channel with list params. execute casts the target to ChannelDatabase and the
 * shared fields back to the types that mode stored.
 */
package app.channel;

import chat.message.MessageStatus;
import channel2.BaseChannel;
import app.params.MessageListParams;
import database.ChannelDatabase;
import database.DatabaseTarget;

import kotlin.jvm.internal.Intrinsics;

public final class MessageStatusTask implements Task2 {
    /**
     * Holds a MessageStatus when type is 0 and a MessageListParams when type is 1.
     */
    public final Object param;
    /**
     * Holds a String URL when type is 0 and a BaseChannel when type is 1.
     */
    public final Object channelOrUrl;
    public final long timestamp;
    /**
     * Only 0 and 1 are set by the constructors; execute sends any non-zero value down the type 1
     * path.
     */
    public final int type;

    public MessageStatusTask(String channelUrl, long timestamp, MessageStatus messageStatus) {
        this.type = 0;
        this.channelOrUrl = channelUrl;
        this.timestamp = timestamp;
        this.param = messageStatus;
    }

    public MessageStatusTask(long timestamp, BaseChannel channel, MessageListParams params) {
        this.type = 1;
        this.timestamp = timestamp;
        this.channelOrUrl = channel;
        this.param = params;
    }

    @Override
    public final Object execute(DatabaseTarget database) {
        long timestamp = this.timestamp;
        Object obj = this.param;
        Object channelOrUrl = this.channelOrUrl;
        switch (this.type) {
            case 0: {
                String channelUrl = (String) channelOrUrl;
                MessageStatus messageStatus = (MessageStatus) obj;
                // A target that is not a ChannelDatabase fails here with ClassCastException.
                ChannelDatabase channelDatabase = (ChannelDatabase) database;
                Intrinsics.checkNotNullParameter(channelUrl, "$channelUrl");
                Intrinsics.checkNotNullParameter(messageStatus, "$messageStatus");
                return channelDatabase.updateMessageStatus(channelUrl, timestamp, messageStatus);
            }
            default: {
                BaseChannel channel = (BaseChannel) channelOrUrl;
                MessageListParams messageListParams = (MessageListParams) obj;
                ChannelDatabase channelDatabase = (ChannelDatabase) database;
                Intrinsics.checkNotNullParameter(channel, "$channel");
                Intrinsics.checkNotNullParameter(messageListParams, "$params");
                return channelDatabase.getMessagesByTimestamp(timestamp, channel, messageListParams);
            }
        }
    }
}
