/*
 * Wraps a list of cached channels and a data source as a database task. When run, it keeps only
 * the channels that are groups or feeds, and only while the data source reports a live connection.
 * It then upserts the kept channels through the channel DAO and returns that call's result. The
 * kind value picks a switch branch, and both branches filter and upsert the same way.
 */
package app.channel;

import java.util.ArrayList;
import java.util.List;

import channel2.BaseChannel;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelFilterTask implements Task2 {
    public final List channels;
    public final ChannelDataSource owner;

    public final int kind;

    /**
     * The list is stored as given, not copied, so changes made to it before execute2 runs are seen
     * by the filter.
     */
    public ChannelFilterTask(ArrayList channels, ChannelDataSource owner, int kind) {
        this.kind = kind;
        this.channels = channels;
        this.owner = owner;
    }

    @Override
    public final Object execute2(persistence.BaseDatabase baseDatabase) {
        int mode = this.kind;
        ChannelDataSource channelDataSource = this.owner;
        List cachedChannels = this.channels;
        switch (mode) {
            case 0:
                persistence.DaoProvider daoProvider = (persistence.DaoProvider) baseDatabase;
                Intrinsics.checkNotNullParameter(cachedChannels, "$cachedChannels");
                Intrinsics.checkNotNullParameter(channelDataSource, "this$0");
                Iterable iterable = (Iterable) cachedChannels;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    BaseChannel baseChannel = (BaseChannel) obj;
                    // The connection flag is read again for every channel. With channels [group A,
                    // plain B, feed C] and a live connection, the DAO gets [A, C]. If the
                    // connection is down, an empty list is upserted.
                    if (baseChannel.isGroupOrFeed() && channelDataSource.connectionState.connected.get()) {
                        arrayList.add(obj);
                    }
                }
                // The database must also be a ChannelDao, or this cast throws ClassCastException.
                return ((app.channel2.ChannelDao) daoProvider).upsertAll2(arrayList);
            default:
                persistence.DaoProvider daoProvider2 = (persistence.DaoProvider) baseDatabase;
                Intrinsics.checkNotNullParameter(cachedChannels, "$cachedChannels");
                Intrinsics.checkNotNullParameter(channelDataSource, "this$0");
                Iterable iterable2 = (Iterable) cachedChannels;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : iterable2) {
                    BaseChannel baseChannel2 = (BaseChannel) obj2;
                    if (baseChannel2.isGroupOrFeed() && channelDataSource.connectionState.connected.get()) {
                        arrayList2.add(obj2);
                    }
                }
                return ((app.channel2.ChannelDao) daoProvider2).upsertAll2(arrayList2);
        }
    }
}
