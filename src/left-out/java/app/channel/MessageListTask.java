/*
 * Pairs a channel with a message list as a Task2 whose execute, depending on type, upserts the
 * messages or deletes them as failed messages on a ChannelDatabase target and returns that call's
 * result.
 */
package app.channel;

import java.util.List;

import channel2.BaseChannel;
import database.ChannelDatabase;
import database.DatabaseTarget;

import kotlin.jvm.internal.Intrinsics;

/**
 * type 0 upserts messages under the channel's URL. Any other type deletes them as failed messages
 * of that channel. Both need a ChannelDatabase target.
 */
public final class MessageListTask implements Task2 {
    /**
     * Only 0 selects the upsert; every other value deletes.
     */
    public final int type;
    public final BaseChannel channel;
    /**
     * Holds the messages to upsert, or the failed messages to delete; the caller's list is kept as
     * given.
     */
    public final List messages;

    public MessageListTask(BaseChannel channel, List messages, int type) {
        this.type = type;
        this.channel = channel;
        this.messages = messages;
    }

    @Override
    public final Object execute(DatabaseTarget database) {
        List list = this.messages;
        BaseChannel channel = this.channel;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(channel, "$channel");
                Intrinsics.checkNotNullParameter(list, "$messages");
                // Only the channel's URL reaches the upsert, while the delete path is given the
                // whole channel object.
                return ((ChannelDatabase) database).upsertMessages(channel.getChannelUrl(), list);
            default:
                Intrinsics.checkNotNullParameter(channel, "$channel");
                Intrinsics.checkNotNullParameter(list, "$failedMessages");
                return ((ChannelDatabase) database).deleteFailedMessages(channel, list);
        }
    }
}
