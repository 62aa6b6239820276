/*
 * Builds the EXIT command for a received payload, never from the fallback API, reading channel
 * fields from the json that ReceiveSBCommand built.
 */
package app.command.receive;

import app.net.params.JsonUtils;
import command.CommandType;

public final class ExitChannelCommand extends ReceiveSBCommand {

    public ExitChannelCommand(final String payload) {
        super(CommandType.EXIT, payload, false);
        // Channel fields are read but not kept.
        JsonUtils.getString(json, "channel_url", "");
        JsonUtils.getInt(json, "participant_count");
        JsonUtils.getLong(json, "edge_ts", 0L);
        JsonUtils.getString(json, "subchannel_id", "");
    }
}
