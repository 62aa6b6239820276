/*
 * Comparator whose type picks one of three orders: messages by timestamp with a collection's
 * reverse flag, group channels by a holder's list order, or a chain of key selectors.
 */
package app.channel4;

import app.channel2.ChannelSortHolder;
import app.chat.query.ChannelListOrder;
import channel2.GroupChannel;
import chat.message.BaseMessage2;
import functions.Function1;
import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;
import sorting.ErrorCodes;
import app.util2.CompatUtils;

public final class SortComparator implements Comparator {
    public final int type;
    public final Object context;

    public SortComparator(Object context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int result;
        switch(this.type) {
            case 0:
                BaseMessageCollection collection = (BaseMessageCollection) this.context;
                BaseMessage2 message = (BaseMessage2) o1;
                BaseMessage2 message2 = (BaseMessage2) o2;
                Intrinsics.checkNotNullParameter(collection, "this$0");
                long timestamp = message.timestamp;
                long timestamp2 = message2.timestamp;
                // Explicit comparison rather than subtraction keeps large timestamps from
                // overflowing; timestamps 100 and 200 give -1, or 1 when reverse is set.
                result = (timestamp < timestamp2) ? (-1) : ((timestamp != timestamp2) ? 1 : 0);
                if (collection.params.reverse) {
                    result = -result;
                }

                return result;
            case 1:
                ChannelSortHolder holder = (ChannelSortHolder) this.context;
                GroupChannel channel = (GroupChannel) o1;
                GroupChannel channel2 = (GroupChannel) o2;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The list order is read from the holder's owner on every comparison, so a change
                // to it affects later sorts.
                ChannelListOrder order = holder.owner.listOrder;
                // The sort order passed alongside the list order comes from that same order
                // object.
                result = ErrorCodes.compareChannels(channel, channel2, order, order.getChannelSortOrder());

                return result;
            default:
                Function1[] selectors = (Function1[]) this.context;
                Intrinsics.checkNotNullParameter(selectors, "$selectors");
                result = 0;

                // Selectors are tried in order and the first non-zero comparison wins; if all tie,
                // or the array is empty, the result is 0.
                for(Function1 selector : selectors) {
                    result = CompatUtils.compareNullable((Comparable) selector.invoke(o1), (Comparable) selector.invoke(o2));
                    if (result != 0) {
                        return result;
                    }
                }

                return result;
        }
    }
}
