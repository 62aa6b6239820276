/*
 * Adapts an ApiResponse into a ReactionCallback call: a Success value becomes a ReactionEvent
 * delivered with a null error, and a Failure delivers a null event with its error. The kind chosen
 * at construction selects a switch branch, and both branches apply these same steps, so any kind
 * value gives the same behaviour.
 */
package app.message2;

import app.net.policy.PingListener;

import callbacks.ReactionCallback;

import channel2.ReactionResultCallback;

import chat.message.ReactionEvent;

import fj.s_2;

import sdk.internal.ApiResponse;
import sdk.internal.Failure;
import sdk.internal.Success;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseHandler implements PingListener {
    public final int               kind;
    public final ReactionCallback callback;

    /**
     * The callback is stored as given and may be null; each delivery checks for null and then does
     * nothing.
     */
    public ResponseHandler(ReactionResultCallback callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void onEvent(ApiResponse apiResponse) {
        // Kind 0 takes the first branch, and every other value, negative ones included, takes the
        // default branch.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(apiResponse, "response");
                // A null response throws before dispatch. A response that is neither Success nor
                // Failure is ignored without calling the callback.
                if (apiResponse instanceof Success) {
                    ReactionEvent eventContainer = new ReactionEvent((s_2) ((Success) apiResponse).value);
                    ReactionCallback handler = this.callback;
                    if (handler != null) {
                        handler.onReactionResult(eventContainer, null);
                    }
                } else if ((apiResponse instanceof Failure)) {
                    Failure failure = (Failure) apiResponse;
                    ReactionCallback handler2 = this.callback;
                    if (handler2 != null) {
                        handler2.onReactionResult((ReactionEvent) null, failure.error);
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(apiResponse, "response");
                if (apiResponse instanceof Success) {
                    ReactionEvent eventContainer2 = new ReactionEvent((s_2) ((Success) apiResponse).value);
                    ReactionCallback handler3 = this.callback;
                    if (handler3 != null) {
                        handler3.onReactionResult(eventContainer2, null);
                    }
                } else if ((apiResponse instanceof Failure)) {
                    Failure failure2 = (Failure) apiResponse;
                    ReactionCallback handler4 = this.callback;
                    if (handler4 != null) {
                        handler4.onReactionResult((ReactionEvent) null, failure2.error);
                    }
                }
                return;
        }
    }
}
