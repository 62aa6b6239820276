/*
 * Handles the server response for one channel request and reports the outcome to the completion
 * callback. Depending on kind, it marks the target channel frozen, marks it unfrozen, or stores
 * the returned group channel JSON through the channel manager. A Success reports a fixed
 * ServiceComponent value, and a Failure is passed to ErrorDispatcher with a kind-specific code.
 * Any other response type leaves the callback uncalled.
 */
package channel2;

import app.channel2.ChannelManager;
import app.net.policy.PingListener;
import callbacks.CompletionCallback;
import failure.ErrorDispatcher;
import kotlin.jvm.internal.Intrinsics;
import sdk.internal.ApiResponse;
import sdk.internal.Failure;
import sdk.internal.SdkUtils;
import sdk.internal.Success;

public final class OperatorResultHandler implements PingListener {
    public final CompletionCallback handler;
    /**
     * 0 selects freeze handling, 1 selects unfreeze handling, and every other value selects the
     * group-channel upsert.
     */
    public final int kind;
    public final GroupChannel target;

    public OperatorResultHandler(GroupChannel groupChannel, CompletionCallback completionCallback, int i) {
        this.kind = i;
        this.target = groupChannel;
        this.handler = completionCallback;
    }

    @Override // app.net.policy.PingListener
    public final void onEvent(ApiResponse response) {
        CompletionCallback completionCallback = this.handler;
        BaseChannel baseChannel = this.target;
        switch (this.kind) {
            case 0:
                // The target is checked before the response type, so a null target throws even for
                // a failed response.
                Intrinsics.checkNotNullParameter(baseChannel, "this$0");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response instanceof Success) {
                    // The local frozen flag changes only after the server confirms, so a failed
                    // request leaves it as it was.
                    baseChannel.frozen = true;
                    SdkUtils.dispatchCallback(completionCallback, ServiceComponent.FREEZE_OK);
                    return;
                } else {
                    if (response instanceof Failure) {
                        // The code is 14 here, 21 for unfreeze and 15 for the upsert branch,
                        // passed to dispatchFailure with the response.
                        ErrorDispatcher.dispatchFailure(response, 14, completionCallback);
                        return;
                    }
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(baseChannel, "this$0");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response instanceof Success) {
                    baseChannel.frozen = false;
                    SdkUtils.dispatchCallback(completionCallback, ServiceComponent.UNFREEZE_OK);
                    return;
                } else {
                    if (response instanceof Failure) {
                        ErrorDispatcher.dispatchFailure(response, 21, completionCallback);
                        return;
                    }
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(baseChannel, "this$0");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response instanceof Success) {
                    ChannelType channelType = ChannelType.GROUP;
                    fj.v_2 json = (fj.v_2) ((Success) response).value;
                    ChannelManager channelManager = baseChannel.channelManager;
                    // The success value is taken as the channel JSON and upserted as a GROUP
                    // channel before the callback is dispatched.
                    channelManager.upsertChannelObject(channelType, json);
                    SdkUtils.dispatchCallback(completionCallback, ServiceComponent.GROUP_OK);
                    return;
                }
                if (response instanceof Failure) {
                    ErrorDispatcher.dispatchFailure(response, 15, completionCallback);
                    return;
                }
                return;
        }
    }
}
