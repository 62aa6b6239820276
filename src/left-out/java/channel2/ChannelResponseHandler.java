/*
 * Handles the server response to an open-channel request and reports the outcome to a completion
 * callback, with the kind choosing one of two follow-ups. For kind 0, a success registers the
 * channel URL as entered and copies participant_count into the channel. For any other kind, a
 * success records the channel in OpenChannel.openChannels and then refreshes it. A Failure becomes
 * a callback error through CoreUtils.dispatchFailure, with code 26 for kind 0 and 25 otherwise.
 */
package channel2;

import java.util.concurrent.ConcurrentHashMap;

import app.chat.sort.ChatCore;
import app.chat.sort.RefreshCallback;
import app.command.receive.ReceiveSBCommand;
import app.net.params.JsonUtils;
import app.net.policy.PingListener;
import callbacks.CompletionCallback;
import core.CoreUtils;
import messaging.MessageFactory;
import sdk.internal.ApiResponse;
import sdk.internal.Failure;
import sdk.internal.SdkUtils;
import sdk.internal.Success;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelResponseHandler implements PingListener {
    public final int kind;
    public final OpenChannel channel;
    public final CompletionCallback callback;

    public ChannelResponseHandler(OpenChannel openChannel, CompletionCallback completionCallback, int i) {
        this.kind = i;
        this.channel = openChannel;
        this.callback = completionCallback;
    }

    @Override
    public final void onEvent(ApiResponse apiResponse) {
        int i = this.kind;
        OpenChannel openChannel = this.channel;
        CompletionCallback completionCallback = this.callback;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(openChannel, "this$0");
            Intrinsics.checkNotNullParameter(apiResponse, "response");
            if (apiResponse instanceof Success) {
                ConcurrentHashMap map = OpenChannel.openChannels;
                MessageFactory.registerEnteredChannel(openChannel.channelUrl);
                Success success = (Success) apiResponse;
                Number count = JsonUtils.getIntOrNull(((ReceiveSBCommand) success.value).json, "participant_count");
                // When participant_count is absent from the response JSON, participantCount keeps
                // its previous value.
                if (count != null) {
                    openChannel.participantCount = count.intValue();
                }
                SdkUtils.dispatchCallback(completionCallback, CompletionDispatcher.NO_OP_19);
            } else if (apiResponse instanceof Failure) {
                CoreUtils.dispatchFailure(apiResponse, 26, completionCallback);
            }
        } else {
            Intrinsics.checkNotNullParameter(openChannel, "this$0");
            Intrinsics.checkNotNullParameter(apiResponse, "response");
            if (apiResponse instanceof Success) {
                // The channel is cached only while a current user is set. The shared map is locked
                // so that the put cannot interleave with other blocks holding the same lock.
                if (ChatCore.getCurrentUser() != null) {
                    ConcurrentHashMap map = OpenChannel.openChannels;
                    synchronized (map) {
                        map.put(openChannel.channelUrl, openChannel);
                    }
                }
                // The callback is wrapped in a RefreshCallback and handed to refreshChannel, so
                // the caller is answered through the refresh rather than straight from this
                // response.
                openChannel.refreshChannel(new RefreshCallback(completionCallback, 3));
            } else if (apiResponse instanceof Failure) {
                CoreUtils.dispatchFailure(apiResponse, 25, completionCallback);
            }
        }
    }
}
