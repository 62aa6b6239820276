/*
 * Builds a DELM command whose messageId comes from msg_id in the payload's json; toString puts
 * messageId before the base description.
 */
package app.command.receive;

import app.net.params.JsonUtils;
import command.CommandType;

public final class ReceivedDeleteMessageCommand extends ReceiveSBCommand {

    /**
     * Boxed Long, so it can hold null.
     */
    public final Long messageId;

    public ReceivedDeleteMessageCommand(String payload) {
        super(CommandType.DELM, payload, false);
        messageId = JsonUtils.getLongOrNull(json, "msg_id");
    }

    @Override
    public final String toString() {
        return "ReceivedDeleteMessageCommand("
            + "messageId="
            + messageId
            + ") "
            + super.toString();
    }

}
