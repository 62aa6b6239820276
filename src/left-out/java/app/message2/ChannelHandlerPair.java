/*
 * Pairs a MessageSender with a SessionCallback in two final public fields, so both travel together
 * as one value.
 */
package app.message2;

import callbacks.SessionCallback;

public final class ChannelHandlerPair {
    public final MessageSender     context;
    public final SessionCallback handler;

    public ChannelHandlerPair(MessageSender messageSender, SessionCallback sessionCallback) {
        this.context = messageSender;
        this.handler = sessionCallback;
    }
}
