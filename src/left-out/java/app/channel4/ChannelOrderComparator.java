/*
 * Orders group channels for a collection: compare hands each pair to
 * ErrorCodes.compareGroupChannels, along with the stored list order and the channel sort order
 * read from that order on every call.
 */
package app.channel4;

import java.util.Comparator;

import app.chat.query.ChannelListOrder;
import channel2.GroupChannel;
import y5.ErrorCodes;

public final class ChannelOrderComparator implements Comparator<GroupChannel> {
	public final int variant;
	public final ChannelListOrder order;

	public ChannelOrderComparator(ChannelListOrder order, int variant) {
		this.variant = variant;
		this.order = order;
	}

	// Every variant orders channels by the query order's channel sort order.
	@Override
	public final int compare(GroupChannel ch1, GroupChannel ch2) {
		return ErrorCodes.compareGroupChannels(
			ch1, ch2,
			this.order, this.order.getChannelSortOrder()
		);
	}
}
