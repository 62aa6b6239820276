/*
 * Finishes a successful send as a Callable. It logs the message's request id and status, and
 * upserts the message into the channel's message cache when the send came through the fallback
 * API. It then hands the message to the stored handler. The handler is an untyped Object and is
 * called only when its runtime type matches the callback type for the message's class.
 */
package app.message2;

import java.util.concurrent.Callable;

import app.logging.Logger;

import callbacks.ResultHandler;
import callbacks.SessionCallback;
import callbacks.StatusCallback;

import channel2.BaseChannel;

import chat.message.BaseMessage2;
import chat.message.ChannelInfo;
import chat.message.FileMessage;
import chat.message.UserMessage;

import ln.s_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SendMessageTask implements Callable {
    public final BaseMessage2     message;
    public final boolean                fromFallbackApi;
    public final MessageSender context;
    public final BaseChannel         channel;
    public final Object                 handler;

    public SendMessageTask(BaseChannel baseChannel, MessageSender messageSender, BaseMessage2 baseMessage2, Object obj, boolean z) {

        this.message = baseMessage2;
        this.fromFallbackApi = z;
        this.context = messageSender;
        this.channel = baseChannel;
        this.handler = obj ;
    }

    public final Object call() {

        BaseMessage2 message = this.message;
        Intrinsics.checkNotNullParameter(message, "$message");

        MessageSender messageSender = this.context;
        Intrinsics.checkNotNullParameter(messageSender, "this$0");

        BaseChannel channel = this.channel;
        Intrinsics.checkNotNullParameter(channel, "$channel");

        String obj = message.getRequestId();
        String obj2 = String.valueOf(message.getSendingStatus());
        boolean z = this.fromFallbackApi;
        Logger.debug("onSendMessageSucceeded message: " + obj + ", status: " + obj2 + ", fromFallbackApi: " + z);

        // The cache is written before any callback runs, so a callback already sees the message
        // cached for fallback sends. Sends not marked as fallback leave the cache untouched.
        if (z) {
            messageSender.channelManager.getMessageCache().upsertMessages(channel, CollectionsKt.listOf(message));
        }

        s_2 unit = s_2.a;

        Object obj3 = this.handler;
        // Each branch nulls out a handler of the wrong type rather than failing the cast. A
        // UserMessage with a SessionCallback handler, for example, calls nothing.
        if (message instanceof UserMessage) {
            if (!(obj3 instanceof ResultHandler)) {
                obj3 = null;
            }
            ResultHandler resultHandler = (ResultHandler) obj3;
            if (resultHandler != null) {
                resultHandler.onResult((UserMessage) message, null);
                return unit;
            }
        } else if (message instanceof FileMessage) {
            if (!(obj3 instanceof SessionCallback)) {
                obj3 = null;
            }
            SessionCallback sessionCallback = (SessionCallback) obj3;
            if (sessionCallback != null) {
                sessionCallback.onSessionEvent((FileMessage) message, null);
                return unit;
            }
        } else if (message instanceof ChannelInfo) {
            if (!(obj3 instanceof StatusCallback)) {
                obj3 = null;
            }
            StatusCallback statusCallback = (StatusCallback) obj3;
            if (statusCallback != null) {
                statusCallback.onStatusResult((ChannelInfo) message, null);
                return unit;
            }
        } else {
            // A message of any other class only logs a warning and still returns unit.
            Logger.warn("Sending unsendable message from SDK: ".concat(message.getClass().getSimpleName()));
            return unit;
        }
        // Reached when a known message type has no matching handler, either null or of the wrong
        // type, so call returns null instead of unit.
        return null;
    }
}
