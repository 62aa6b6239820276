/*
 * Maps a channel list order to a sort column name; latest-last-message and metadata-value orders
 * share last_message_ts, matching the timestamp cursor getMessageList builds for those two orders.
 */
package app.channel;

import java.util.concurrent.TimeUnit;

import app.chat.query.ChannelListOrder;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChannelOrderUtils {
    /**
     * Three days in milliseconds: 3 × 86,400,000 = 259,200,000.
     */
    public static final long THREE_DAYS_MS = TimeUnit.DAYS.toMillis(3);

    // Column used to sort cached channels for the given order.
    public static final String orderColumn(ChannelListOrder order) {
        Intrinsics.checkNotNullParameter(order, "order");
        // Default stays for both last-message-based orders.
        String column = "last_message_ts";
        switch (order) {
            case LATEST_LAST_MESSAGE:
            case METADATA_VALUE_ALPHABETICAL:
                break;
            case CHRONOLOGICAL:
                column = "created_at";
                break;
            case CHANNEL_NAME_ALPHABETICAL:
                column = "channel_name";
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return column;
    }
}
