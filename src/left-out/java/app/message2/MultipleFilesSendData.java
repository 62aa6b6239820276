/*
 * Adds no behaviour of its own: it passes the channel, the message, the Either value and two
 * SendResultReference holders straight to FileSendResultHandler, giving that handler a distinct
 * type.
 */
package app.message2;

import channel2.BaseChannel;

import chat.message.BaseMessage;

import sdk.internal.Either;

public final class MultipleFilesSendData extends FileSendResultHandler {
    public MultipleFilesSendData(BaseChannel baseChannel, BaseMessage baseMessage, Either either, SendResultReference sendResultReference, SendResultReference otherSendResultReference) {
        super(baseChannel, baseMessage, either, sendResultReference, otherSendResultReference);
    }
}
