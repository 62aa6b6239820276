/*
 * Holds the json of a received payload that ReceiveSBCommand found to carry unread_cnt; the whole
 * object is kept, not just the count.
 */
package app.command.receive;

import command.Command;

public final class ReceiveUnreadCountCommand implements Command {

    public final fj.v_2 json;

    public ReceiveUnreadCountCommand(fj.v_2 json) {
        this.json = json;
    }

    @Override
    public final String toString() {
        return "ReceiveUnreadCountCommand("
            + "json="
            + json
            + ")";
    }
}
