package app.channel;

import java.util.Collection;

import app.logging.Logger;
import channel2.BaseChannel;

import sl.g0_2;

public final class ChannelResetHandler {
    public final ChannelManager manager;

    public ChannelResetHandler(ChannelManager manager) {
        this.manager = manager;
    }

    /**
     * Before a channel's message chunk is reset, logs the URL and passes it, wrapped by g0_2.L, to
     * the manager's pendingStore.dispose.
     */
    public final void handleBeforeReset(BaseChannel channel) {
        g0_2.n(channel, "channel");
        StringBuilder sb = new StringBuilder("onBeforeResetMessageChunk ");
        sb.append(channel.getChannelUrl());
        sb.append('.');
        Logger.v(sb.toString());
        this.manager.pendingStore.dispose((Collection) g0_2.L(channel.getChannelUrl()));
    }
}
