/*
 * Builds an MRCT command and turns the payload's whole json into a ReactionEvent.
 */
package app.command.receive;

import chat.message.ReactionEvent;
import command.CommandType;

public final class ReadReceiptCommand extends ReceiveSBCommand {

    public final ReactionEvent readReceipt;

    public ReadReceiptCommand(String payload) {
        super(CommandType.MRCT, payload, false);
        readReceipt = new ReactionEvent(json);
    }
}
