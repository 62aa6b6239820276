/*
 * Routes the outcome of a file send to one of two stored handlers. The constructor captures the
 * channel, the message, a stored Either and two SendResultReference handlers. handleResult then
 * inspects a new Either, logs it, and calls n on the handler that matches its side, also passing a
 * value drawn from the stored Either according to the message's type.
 */
package app.message2;

import android.support.v4.media.b_2;

import app.logging.Logger;

import channel2.BaseChannel;

import chat.message.BaseMessage;
import chat.message.ChannelInfo;
import chat.message.FileMessage;

import sdk.internal.Either;
import sdk.internal.Left;
import sdk.internal.Right;

import kotlin.jvm.internal.Intrinsics;

import xn.p_2;

public abstract class FileSendResultHandler {
    public final BaseChannel channel;
    public final BaseMessage        message;
    public final Either result;
    public final p_2                failureHandler;
    public final p_2                successHandler;

    public FileSendResultHandler(BaseChannel baseChannel, BaseMessage baseMessage,
                                 Either left, SendResultReference referenceHolder1, SendResultReference referenceHolder2) {

        Intrinsics.checkNotNullParameter(baseChannel, "channel");
        this.channel = baseChannel;
        this.message = baseMessage;
        this.result = left;
        this.successHandler = referenceHolder1;
        this.failureHandler = referenceHolder2;

    }

    /**
     * A Left result goes to successHandler with the channel, the Left value, the flag and the
     * extra value. A Right result goes to failureHandler with the channel, the message, the Right
     * value and the extra value. Any other Either subtype is logged and otherwise ignored.
     */
    public final void handleResult(Either result, boolean fromFallbackApi) {
        Intrinsics.checkNotNullParameter(result, "result");

        Boolean isFromFallb = (fromFallbackApi);
        Logger.debug(b_2.q(new StringBuilder("onFileMessageSent(result: ").append(result)
                .append(", fromFallbackApi: "), fromFallbackApi, ')'));

        boolean z = result instanceof Left;
        BaseChannel channel = this.channel;
        Object obj = null;

        Either either = this.result;
        if (z) {
            Left left = (Left) result;
            Object obj2 = left.value;
            // The extra value comes from the stored Either, not from result: its left side for a
            // FileMessage, its right side for a ChannelInfo, and null for any other message,
            // including a null one.
            if (message instanceof FileMessage) {
                obj = either.getLeftValue();
            } else if (message instanceof ChannelInfo) {
                obj = either.getRightValue();
            }

            this.successHandler.n(channel, obj2, isFromFallb, obj);
        } else if (result instanceof Right) {
            Right right = (Right) result;
            Object obj3 = right.value;
            if (message instanceof FileMessage) {
                obj = either.getLeftValue();
            } else if (message instanceof ChannelInfo) {
                obj = either.getRightValue();
            }
            this.failureHandler.n(channel, message, obj3, obj);
        }
    }
}
