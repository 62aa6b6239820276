/*
 * Sends a pending user message through the client's request queue and waits on the result of get.
 * execute builds a UserMessageRequest from the channel url, the pending message's request id, the
 * create params and the session, then maps the response: Success becomes a CommandResult holding
 * the JSON text, and Failure rethrows its exception.
 */
package app.command.receive;

import com.sendbird.android.params.UserMessageCreateParams;

import app.connect.SdkClient;
import app.message.request.UserMessageRequest;
import app.network2.ApiManager;
import channel2.BaseChannel;
import channel2.OpenChannel;
import chat.message.BaseMessage2;
import chat.message.UserMessage;
import net.gardanex.ApiException;
import sdk.internal.ApiResponse;
import sdk.internal.Failure;
import sdk.internal.Success;
import json.JsonObject;

public final class UserMessageSendRequest implements SendableRequest {
    public final SdkClient context;
    public final BaseChannel channel;
    public final UserMessage pendingMessage;
    public final UserMessageCreateParams params;

    public UserMessageSendRequest(
            SdkClient context,
            BaseChannel channel,
            UserMessage pendingMessage,
            UserMessageCreateParams params
    ) {
        this.context = context;
        this.channel = channel;
        this.pendingMessage = pendingMessage;
        this.params = params;
    }

    @Override
    public final CommandResult execute() throws ApiException {
        final SdkClient context = this.context;
        final BaseChannel channel = this.channel;
        final BaseMessage2 pendingMessage = this.pendingMessage;
        final UserMessageCreateParams params = this.params;

        ApiResponse response;

        try {
            // The first argument tells the request whether the channel is an OpenChannel. The
            // pending message's request id is passed twice: inside the request and as the second
            // argument to send2.
            response = ((ApiManager) context.getRequestQueue()).send2(
                    new UserMessageRequest(
                            channel instanceof OpenChannel,
                            channel.getChannelUrl(),
                            pendingMessage.requestId,

                            params,

                            context.session
                    ),
                    pendingMessage.requestId
            ).get();

        } catch (Exception e) {
            // Any exception thrown while queuing or waiting is wrapped into an ApiException built
            // from 0 and the caught exception.
            throw new ApiException(0, e);
        }

        if (response instanceof Success) {
            String v1 = ((JsonObject) ((Success) response).value).toString();
            // The success value is turned into text with toString and wrapped together with 3 and
            // true.
            return new CommandResult(v1, 3, true);
        } else if (response instanceof Failure) {
            // The exception held by Failure is rethrown unchanged, so callers see the original
            // ApiException.
            throw ((Failure) response).exception;
        } else {
            // Any other ApiResponse subtype ends in NoWhenBranchMatchedException.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

}
