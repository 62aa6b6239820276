/*
 * Handles the server response to marking a feed channel (kind 0) or group channel (kind 1) as
 * read. On success it records the returned ts as the session user's read receipt. If there were
 * unread messages or broadcast is set, it clears the unread counters, persists the channel and
 * queues a change notification. It then completes the callback. On Failure it reports through
 * CoreUtils.dispatchFailure, with code 11 for feeds and 18 for groups.
 */
package channel2;

import app.channel2.ChannelManager;
import app.chat.CallbackDispatcher;
import app.command.receive.ReceiveSBCommand;
import app.logging.Logger;
import app.net.params.JsonUtils;
import app.net.policy.PingListener;
import callbacks.CompletionCallback;
import core.CoreUtils;
import fj.v_2;
import sdk.internal.ApiResponse;
import sdk.internal.Failure;
import sdk.internal.SdkUtils;
import sdk.internal.Success;
import kotlin.jvm.internal.Intrinsics;
import users.User2;

public final class ReadReceiptHandler implements PingListener {
    public final int kind;
    public final BaseChannel channel;
    public final CompletionCallback callback;
    /**
     * When set, the counters are reset and the channel is saved even if nothing was unread.
     */
    public final boolean broadcast;

    /**
     * The constructor's parameter type fixes the kind: a FeedChannel gives 0 and a GroupChannel
     * gives 1. Both constructors leave the callback null and broadcast false.
     */
    public ReadReceiptHandler(FeedChannel feedChannel) {
        this.kind = 0;
        this.channel = feedChannel;
        this.callback = null;
        this.broadcast = false;
    }

    public ReadReceiptHandler(GroupChannel groupChannel) {
        this.kind = 1;
        this.broadcast = false;
        this.channel = groupChannel;
        this.callback = null;
    }

    @Override
    public final void onEvent(ApiResponse apiResponse) {
        Long valueOf;
        int i = this.kind;
        CompletionCallback completionCallback = this.callback;
        boolean z = this.broadcast;
        BaseChannel baseChannel = this.channel;
        if (i == 0) {
            FeedChannel feedChannel = (FeedChannel) baseChannel;
            Intrinsics.checkNotNullParameter(feedChannel, "this$0");
            Intrinsics.checkNotNullParameter(apiResponse, "response");
            if (apiResponse instanceof Success) {
                User2 user2 = feedChannel.context.session;
                GroupChannel groupChannel = feedChannel.groupChannel;
                if (user2 != null) {
                    // For a feed, the response value is a v_2, and ts is looked up in the result
                    // of its t() call. The group branch reads the json of a ReceiveSBCommand
                    // instead, and a value of any other type fails the cast.
                    Number ts = JsonUtils.getLongOrNull(((v_2) ((Success) apiResponse).value).t(), "ts");
                    if (ts != null) {
                        long longValue = ts.longValue();
                        Logger.devFormat("markAsRead prev-myLastRead: " + groupChannel.myLastRead + ", ts: " + longValue);
                        // The receipt is cached on the inner group channel. The feed's own
                        // myLastRead is refreshed through notifyMyLastReadUpdated2 only when
                        // cacheReadReceipt returns true.
                        if (groupChannel.cacheReadReceipt(longValue, user2.userId)) {
                            feedChannel.notifyMyLastReadUpdated2();
                        }
                    }
                }
                Logger.devFormat("unreadMessageCount: " + groupChannel.unreadMessageCount + ", broadcast: " + z);
                // With unreadMessageCount 3, both counters become 0, the feed channel itself
                // rather than its inner group is written to memory and database, and a
                // CallbackDispatcher is queued. With 0 unread and no broadcast this step is
                // skipped, but the completion callback below still fires.
                if (groupChannel.unreadMessageCount > 0 || z) {
                    groupChannel.setUnreadMessageCount(0);
                    groupChannel.setUnreadMentionCount(0);
                    ChannelManager channelManager = groupChannel.channelManager;
                    ChannelManager.upsertMemoryAndDb(channelManager, feedChannel);
                    channelManager.enqueueTask(new CallbackDispatcher(feedChannel, 8), true);
                }
                SdkUtils.dispatchCallback(completionCallback, CompletionDispatcher.NO_OP_4);
            } else if (apiResponse instanceof Failure) {
                CoreUtils.dispatchFailure(apiResponse, 11, completionCallback);
            }
        } else {
            GroupChannel groupChannel2 = (GroupChannel) baseChannel;
            Intrinsics.checkNotNullParameter(groupChannel2, "this$0");
            Intrinsics.checkNotNullParameter(apiResponse, "response");
            if (apiResponse instanceof Success) {
                User2 user3 = groupChannel2.context.session;
                if (user3 != null) {
                    Number ts2 = JsonUtils.getLongOrNull(((ReceiveSBCommand) ((Success) apiResponse).value).json, "ts");
                    if (ts2 == null) {
                        valueOf = null;
                    } else {
                        valueOf = Long.valueOf(ts2.longValue());
                    }
                    if (valueOf != null) {
                        // For groups the return value of cacheReadReceipt is not used. A missing
                        // ts or session leaves the receipts unchanged, and the unread check still
                        // runs.
                        groupChannel2.cacheReadReceipt(valueOf.longValue(), user3.userId);
                    }
                }
                Logger.devFormat("unreadMessageCount: " + groupChannel2.unreadMessageCount + ", broadcast: " + z);
                if (groupChannel2.unreadMessageCount > 0 || z) {
                    groupChannel2.setUnreadMessageCount(0);
                    groupChannel2.setUnreadMentionCount(0);
                    ChannelManager channelManager2 = groupChannel2.channelManager;
                    ChannelManager.upsertMemoryAndDb(channelManager2, groupChannel2);
                    channelManager2.enqueueTask(new ChannelBroadcastAction(groupChannel2, 1), true);
                }
                SdkUtils.dispatchCallback(completionCallback, CompletionDispatcher.NO_OP_12);
            } else if (apiResponse instanceof Failure) {
                CoreUtils.dispatchFailure(apiResponse, 18, completionCallback);
            }
        }
    }
}
