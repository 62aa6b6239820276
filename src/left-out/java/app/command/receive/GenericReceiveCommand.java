/*
 * Wraps a received payload under a caller-given command type, adding nothing to ReceiveSBCommand.
 */
package app.command.receive;

import command.CommandType;

public final class GenericReceiveCommand extends ReceiveSBCommand {
    public GenericReceiveCommand(CommandType commandType, String payload, boolean fromFallbackApi) {
        super(commandType, payload, fromFallbackApi);
    }
}
