/*
 * Wraps a timestamp and a channel URL as a Task2 whose execute runs one of two ChannelDatabase
 * queries on the target it is given and returns that query's result as an Object.
 */
package app.channel;

import database.ChannelDatabase;
import database.DatabaseTarget;

import kotlin.jvm.internal.Intrinsics;

/**
 * type 0 looks up the message created at timestamp, and any other type counts messages since
 * timestamp. Both need a ChannelDatabase target.
 */
public final class ChannelUrlTask implements Task2 {
    /**
     * Only 0 is singled out: 1 or any other value counts messages.
     */
    public final int type;
    public final String channelUrl;
    public final long timestamp;

    /**
     * The argument order is timestamp, URL, type, while MessageIdsTask takes type first.
     */
    public ChannelUrlTask(long timestamp, String channelUrl, int type) {
        this.type = type;
        this.channelUrl = channelUrl;
        this.timestamp = timestamp;
    }

    @Override
    public final Object execute(DatabaseTarget database) {
        long timestamp = this.timestamp;
        String channelUrl = this.channelUrl;
        // Example: new ChannelUrlTask(t, url, 0) returns the message created at t, while type 5
        // returns the count since t.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(channelUrl, "$channelUrl");
                return ((ChannelDatabase) database).getMessageByCreatedAt(timestamp, channelUrl);
            default:
                Intrinsics.checkNotNullParameter(channelUrl, "$channelUrl");
                return ((ChannelDatabase) database).countMessagesSince(timestamp, channelUrl);
        }
    }
}
