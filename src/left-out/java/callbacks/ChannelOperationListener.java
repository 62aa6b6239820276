package callbacks;

import java.util.List;

/**
 * Message changes carry a context, the channel and a list. Channel changes carry a channel context
 * instead.
 */
public interface ChannelOperationListener {
    void onMessagesAdded(xg.b0_2 baseMessageContext, vg.n_2 baseChannel, List list);

    void onMessagesDeleted(xg.b0_2 baseMessageContext, vg.n_2 baseChannel, List list);

    void onMessagesUpdated(xg.b0_2 baseMessageContext, vg.n_2 baseChannel, List list);

    void onReconnected();

    void onTokenReceived(xg.a_2 baseChannelContext, String token);

    void onChannelUpdated(xg.a_2 baseChannelContext, vg.n_2 baseChannel);
}
