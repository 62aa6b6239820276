/*
 * Listener contract for message changes, reconnection, token arrival and channel updates. Each of
 * the three message events passes a message context, the channel and a raw List, and implementers
 * must supply all six methods.
 */
package callbacks;

import java.util.List;

import app.channel4.BaseChannelContext;
import app.channel4.BaseMessageContext;
import com.sendbird.android.channel.BaseChannel;

public interface ChannelOperationListener {
    void onMessagesAdded(BaseMessageContext baseMessageContext, BaseChannel baseChannel, List list);

    void onMessagesDeleted(BaseMessageContext baseMessageContext, BaseChannel baseChannel, List list);

    void onMessagesUpdated(BaseMessageContext baseMessageContext, BaseChannel baseChannel, List list);

    void onReconnected();

    void onTokenReceived(BaseChannelContext baseChannelContext, String token);

    void onChannelUpdated(BaseChannelContext baseChannelContext, BaseChannel baseChannel);
}
