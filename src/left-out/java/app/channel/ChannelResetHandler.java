package app.channel;

import java.util.Collection;

import app.logging.Logger;
import channel2.BaseChannel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelResetHandler {
    public final ChannelManager manager;

    public ChannelResetHandler(ChannelManager manager) {
        this.manager = manager;
    }

    /**
     * Before a channel's message chunk is reset, logs the URL and passes it, wrapped by CollectionsKt.listOf, to
     * the manager's pendingStore.dispose.
     */
    public final void handleBeforeReset(BaseChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        StringBuilder sb = new StringBuilder("onBeforeResetMessageChunk ");
        sb.append(channel.getChannelUrl());
        sb.append('.');
        Logger.v(sb.toString());
        this.manager.pendingStore.dispose((Collection) CollectionsKt.listOf(channel.getChannelUrl()));
    }
}
