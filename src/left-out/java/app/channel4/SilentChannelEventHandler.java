/*
 * Forwards channel events through BaseChannelEventForwarder, but overrides message delivery so
 * that it checks the channel and message arguments and does nothing more. The mode field records
 * which constructor built the handler: 1 when given a notification group handler and a repository
 * listener, 0 when given a bare collection with no listener.
 */
package app.channel4;

import app.channel2.BaseChannelEventForwarder;
import channel2.BaseChannel;
import chat.message.BaseMessage2;
import runtime.RuntimeUtils;

public final class SilentChannelEventHandler extends BaseChannelEventForwarder {
    public final int mode;
    public final BaseCollection target;

    public SilentChannelEventHandler(NotificationGroupChannelHandler notificationGroupChannelHandler, MessageRepositoryListener messageRepositoryListener) {
        super(messageRepositoryListener);
        this.mode = 1;
        this.target = notificationGroupChannelHandler;
    }

    public SilentChannelEventHandler(BaseCollection baseCollection) {
        super(null);
        this.mode = 0;
        this.target = baseCollection;
    }

    @Override
    public final void onMessageDelivered(BaseChannel baseChannel, BaseMessage2 baseMessage2) {
        // Both branches run the same two checks, so the mode has no effect on the outcome here.
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                RuntimeUtils.checkNotNull(baseMessage2, "message");
                return;
            default:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                RuntimeUtils.checkNotNull(baseMessage2, "message");
                return;
        }
    }
}
