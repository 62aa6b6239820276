/*
 * Picks the command type from the message format: the first constructor gives MESG for 3 and FILE
 * otherwise, and the second gives BRDM for 1 and ADMM otherwise.
 */
package app.command.receive;

import command.CommandType;

public final class MessageCommand extends ReceivedBaseCommand {
    public MessageCommand(final String payload, final int messageFormat, boolean fromFallbackApi) {
        super(messageFormat == 3 ? CommandType.MESG : CommandType.FILE, payload, fromFallbackApi);
    }

    public MessageCommand(final String payload, final int messageFormat) {
        super(messageFormat == 1 ? CommandType.BRDM : CommandType.ADMM, payload, false);
    }

    public MessageCommand(final String payload, final int messageFormat, final int messageType) {
        // messageType plays no part here; format 5 becomes 2 and then FILE.
        this(payload, messageFormat != 3 ? 2 : 3, false);
    }
}
