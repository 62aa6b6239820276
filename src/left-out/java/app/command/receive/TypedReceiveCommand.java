/*
 * Maps message format 1 to FEDI, 2 to MEDI and any other value to AEDI, then hands that type and
 * the payload to ReceivedUpdateMessageCommand.
 */
package app.command.receive;

import command.CommandType;

public final class TypedReceiveCommand extends ReceivedUpdateMessageCommand {
    public TypedReceiveCommand(final String payload, final int messageFormat) {
        super(messageFormat == 1 ? CommandType.FEDI
            : messageFormat == 2
                ? CommandType.MEDI
                : CommandType.AEDI,
            payload);
    }
}
