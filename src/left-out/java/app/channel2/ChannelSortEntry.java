/*
 * Immutable bundle describing where a group channel goes in an ordered channel list: the ordering,
 * the channel itself, an optional ChannelSortData baseline, two list-state flags and two Function1
 * callbacks. equals and hashCode take in all seven fields. The callbacks are compared with
 * Intrinsics.areEqual, so equality of two entries depends on the function objects' own equals.
 * toString shows the channel by url and name only, not by its full string form.
 */
package app.channel2;

import app.chat.query.ChannelListOrder;
import channel2.GroupChannel;
import functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelSortEntry {
    public final ChannelListOrder order;
    public final GroupChannel channel;
    /**
     * May be null; a null baseline hashes as 0 and equals only another null baseline.
     */
    public final ChannelSortData baseValue;
    public final boolean hasMore;
    public final boolean listEmpty;
    public final Function1 channelBelongsTo;
    public final Function1 containsChannel;

    public ChannelSortEntry(ChannelListOrder order, GroupChannel channel, ChannelSortData channelSortData, boolean hasMore, boolean listEmpty, Function1 channelBelongsTo, Function1 containsChannel) {
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.order = order;
        this.channel = channel;
        this.baseValue = channelSortData;
        this.hasMore = hasMore;
        this.listEmpty = listEmpty;
        this.channelBelongsTo = channelBelongsTo;
        this.containsChannel = containsChannel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelSortEntry)) {
            return false;
        }
        ChannelSortEntry channelSortEntry = (ChannelSortEntry) obj;
        // The order is compared by reference, which is enough for a single enum constant.
        if (this.order != channelSortEntry.order) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, channelSortEntry.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseValue, channelSortEntry.baseValue)) {
            return false;
        }
        if (this.hasMore != channelSortEntry.hasMore) {
            return false;
        }
        if (this.listEmpty != channelSortEntry.listEmpty) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelBelongsTo, channelSortEntry.channelBelongsTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.containsChannel, channelSortEntry.containsChannel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts the chain with order, then channel: h = (order.hashCode() * 31 +
        // channel.hashCode()) * 31. Each later field is added and the sum multiplied by 31 again,
        // and containsChannel is added at the end with no final multiply.
        int hashCode = (this.channel.hashCode() + (this.order.hashCode() * 31)) * 31;
        ChannelSortData channelSortData = this.baseValue;
        int i = 0;
        if (channelSortData != null) {
            i = channelSortData.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        // Booleans add 1 for true and 0 for false. For example, hasMore=true with listEmpty=false
        // adds 1 at the first step and 0 at the next.
        int i3 = this.hasMore ? 1 : 0;
        int i4 = (i2 + i3) * 31;
        int listEmptyHash = this.listEmpty ? 1 : 0;
        return this.containsChannel.hashCode() + ((this.channelBelongsTo.hashCode() + ((i4 + listEmptyHash) * 31)) * 31);
    }

    @Override
    public final String toString() {
        ChannelListOrder channelListOrder = this.order;
        GroupChannel groupChannel = this.channel;
        ChannelSortData channelSortData = this.baseValue;
        boolean hasMore = this.hasMore;
        boolean listEmpty = this.listEmpty;
        Function1 channelBelongsTo = this.channelBelongsTo;
        Function1 containsChannel = this.containsChannel;
        // The label starts with GroupChannelSortData, the same prefix ChannelSortData.toString
        // uses. In logs, the two are told apart by the first field: order= here, createdAt= there.
        StringBuilder builder = new StringBuilder("GroupChannelSortData(order=");
        builder.append(String.valueOf(channelListOrder));
        builder.append(", channel=");
        builder.append(groupChannel.channelUrl);
        builder.append(" / ");
        builder.append(groupChannel.name);
        builder.append(", baseValue=");
        // The baseline appears through ChannelSortData.toString, or as null when absent.
        builder.append(channelSortData);
        builder.append(", hasMore=");
        builder.append(hasMore);
        builder.append(", listEmpty=");
        builder.append(listEmpty);
        builder.append(", channelBelongsTo=");
        builder.append(channelBelongsTo);
        builder.append(", containsChannel=");
        builder.append(containsChannel);
        builder.append(")");
        return builder.toString();
    }
}
