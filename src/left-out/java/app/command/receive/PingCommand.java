/*
 * Outgoing PING command whose only body value is the active flag, sent as 1 when true and 0 when
 * false.
 */
package app.command.receive;

import json.JsonObject;
import command.CommandType;

public final class PingCommand extends SendSBCommand {
    public final boolean active;


    public PingCommand(boolean active) {
        super(CommandType.PING, null);
        this.active = active;
    }

    @Override
    public final JsonObject buildBody() {
        JsonObject $this$buildBody = new JsonObject();
        $this$buildBody.A(this.active ? 1 : 0, "active");
        return $this$buildBody;
    }
}
