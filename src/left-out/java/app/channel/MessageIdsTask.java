/*
 * Turns a channel URL and a list into a Task2 that, depending on type, deletes messages by id or
 * updates polls on a ChannelDatabase target. execute returns the delete's result, or s_2.a after a
 * poll update, so callers always get an Object back.
 */
package app.channel;

import java.util.List;

import database.ChannelDatabase;
import database.DatabaseTarget;

import ln.s_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * type 0 deletes messages by id. Any other type treats items as polls to update.
 */
public final class MessageIdsTask implements Task2 {
    /**
     * Only 0 selects the delete; every other value updates polls.
     */
    public final int type;
    public final String channelUrl;
    /**
     * Holds message ids when type is 0 and polls otherwise; the constructor keeps the caller's
     * list reference.
     */
    public final List items;

    public MessageIdsTask(int type, String channelUrl, List items) {
        this.type = type;
        this.channelUrl = channelUrl;
        this.items = items;
    }

    @Override
    public final Object execute(DatabaseTarget database) {
        List items = this.items;
        String channelUrl = this.channelUrl;
        // A target that is not a ChannelDatabase fails the cast on either path.
        switch (this.type) {
            case 0: {
                ChannelDatabase channelDatabase = (ChannelDatabase) database;
                Intrinsics.checkNotNullParameter(channelUrl, "$channelUrl");
                Intrinsics.checkNotNullParameter(items, "$messageIds");
                // The deletion's result is handed back as the task's result.
                return channelDatabase.deleteMessagesById(channelUrl, items);
            }
            default: {
                ChannelDatabase channelDatabase = (ChannelDatabase) database;
                Intrinsics.checkNotNullParameter(channelUrl, "$channelUrl");
                Intrinsics.checkNotNullParameter(items, "$polls");
                channelDatabase.updatePolls(channelUrl, items);
                // The poll update returns nothing, so s_2.a is returned in its place.
                return s_2.a;
            }
        }
    }
}
