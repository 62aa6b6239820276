/*
 * Builds a USEV command, which isPersistable reports as false, and turns the payload's json into a
 * UserEvent using the given client.
 */
package app.command.receive;

import app.connect.SdkClient;
import app.user.UserEvent;
import command.CommandType;

public final class UserEventCommand extends ReceiveSBCommand {

    public final UserEvent userEvent;

    public UserEventCommand(SdkClient context, String payload) {
        super(CommandType.USEV, payload, false);
        userEvent = new UserEvent(context, json);
    }
}
