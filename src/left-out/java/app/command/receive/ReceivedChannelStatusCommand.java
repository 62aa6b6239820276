package app.command.receive;

import app.channel2.ChannelEventType;
import app.channel2.ChannelState;
import app.connect.SdkClient;
import command.CommandType;
import org.jetbrains.annotations.NotNull;

public final class ReceivedChannelStatusCommand extends ReceiveSBCommand {
    /**
     * The channel state parsed from this command's JSON.
     */
    public final ChannelState channelState;

    /**
     * Always typed SYEV and never marked as from the fallback API. The state is parsed from the
     * superclass json field once super has stored it.
     */
    public ReceivedChannelStatusCommand(@NotNull SdkClient context, @NotNull String raw) {
        super(CommandType.SYEV, raw, false);
        channelState = new ChannelState(context, json);
    }

    /**
     * @return if [channelState] is `CHANNEL_DELETED` event, then `false`, or otherwise `true`.
     */
    @Override
    public final boolean isPersistable() {
        return channelState.eventType != ChannelEventType.CHANNEL_DELETED;
    }
}
