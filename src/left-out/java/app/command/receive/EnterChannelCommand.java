/*
 * Builds the ENTR command for a received payload, never from the fallback API; the second
 * constructor instead passes a caller-chosen command type and fallback flag straight to
 * ReceiveSBCommand.
 */
package app.command.receive;

import app.net.params.JsonUtils;
import command.CommandType;

public final class EnterChannelCommand extends ReceiveSBCommand {

    public EnterChannelCommand(final String payload) {
        super(CommandType.ENTR, payload, false);
        // Channel fields are read but not kept.
        JsonUtils.getString(json, "channel_url", "");
        JsonUtils.getInt(json, "participant_count");
        JsonUtils.getLong(json, "enter_ts", 0L);
        JsonUtils.getLong(json, "edge_ts", 0L);
        JsonUtils.getString(json, "subchannel_id", "");
    }

    public EnterChannelCommand(CommandType commandType, String payload, boolean fromFallbackApi) {
        super(commandType, payload, fromFallbackApi);
    }
}
