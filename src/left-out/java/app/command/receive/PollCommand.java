/*
 * Builds a PEDI command and exposes the "poll" object taken from the payload's json.
 */
package app.command.receive;

import app.net.params.JsonUtils;
import command.CommandType;

public final class PollCommand extends ReceiveSBCommand {
    public final fj.v_2 poll;

    public PollCommand(String payload) {
        super(CommandType.PEDI, payload, false);
        poll = JsonUtils.getJsonObject(json, "poll");
    }
}
