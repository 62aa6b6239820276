/*
 * Handles the result of fetching or creating a group channel, with the integer fixed at
 * construction choosing the branch. Most branches store the returned channel on their view model
 * and then report ready or error on a MultiTypeWrapper. That wrapper is usually the one
 * ActionHandler passed along after a successful connection. Some branches do extra work before
 * reporting ready: they register a channel event handler, build a ChannelTracker, or create and
 * initialize a thread message collection. Other branches open a channel screen, or clear a
 * fetching flag and forward the result to another callback.
 */
package app.chat.callback;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.chat.sort.SendbirdChatCore;
import app.net.params.MultiTypeWrapper;
import app.params.BaseMessageListParams;
import app.params.MessageCollectionCreateParams;
import app.params.MessageListParams;
import app.ui.listeners.ItemCallback;

import callbacks.ChannelCallback;

import channel.GroupChannel;

import chat.message.BaseMessage;
import chat.message.ReplyType;

import app.channel4.CollectionSyncMode;
import app.channel4.MessageCollection;

import com.bumptech.glide.d_2;
import com.calsazo.calsazo.feature.chat.SendbirdUtilKt;
import com.calsazo.calsazo.feature.chat.view.CustomChannelActivity;
import com.sendbird.uikit.activities.ChannelActivity;
import com.sendbird.uikit.fragments.o3_2;

import executors.BackgroundExecutor;

import functions.Function0;

import log.Logger;

import net.gardanex.ApiException;

import payload.MessagePayloadFilter;

import runtime.KotlinUtils;

import app.chat.event.LoadingDialog;

import viewmodel.BaseChannel;
import viewmodel.BaseMessageListViewModel;
import viewmodel.ChannelEventHandler;
import viewmodel.ChannelFetcher;
import viewmodel.ChannelSettingsViewModel;
import viewmodel.ChannelTracker;
import viewmodel.CollectionEventHandler;
import viewmodel.CollectionInitHandler;
import viewmodel.MemberListViewModel;
import viewmodel.MessageSearchViewModel;
import viewmodel.ModerationViewModel;
import viewmodel.OperatorListViewModel;
import viewmodel.RegisterOperatorViewModel;

import widget.ToastUtils;

// Group channel callbacks; $r8$classId selects which one runs.
public final class ResultCallback implements ChannelCallback {
    /**
     * Ids 0 to 9 have their own case; id 10, which ActionHandler uses, and any other unlisted
     * value fall into the RegisterOperatorViewModel default.
     */
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    /**
     * Same argument order as ActionHandler: first object, id, second object.
     */
    public ResultCallback(Object first, int classId, Object second) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    /**
     * The branches differ in what counts as failure. Some require both no exception and a non-null
     * channel, while others check only exception.
     */
    @Override
    public final void onChannelResult(GroupChannel groupChannel, ApiException exception) {
        switch (this.$r8$classId) {
            case 0: {
                Function0 function = (Function0) this.f$0;
                Activity startChannel = (Activity) this.f$1;
                int initialIndex = SendbirdUtilKt.INITIAL_INDEX;
                KotlinUtils.checkNotNullParameter(function, "$function");
                KotlinUtils.checkNotNullParameter(startChannel, "$this_startChannel");
                // The function runs before the result is examined, so it runs on success and on
                // failure alike.
                function.invoke();
                // With no exception but a null channel, nothing is logged and no screen opens.
                if (exception != null) {
                    Log.e("SendBird", exception.toString());
                    return;
                } else if (groupChannel != null) {
                    CustomChannelActivity.Companion.start(startChannel, groupChannel.url);
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                ItemCallback itemCallback = (ItemCallback) this.f$0;
                Context context = (Context) this.f$1;
                if (itemCallback == null) {
                    LoadingDialog.dismiss();
                } else {
                    LoadingDialog.dismiss();
                }
                // The loading dialog is dismissed above on both paths, so it closes before the
                // outcome is known. On failure a toast is shown, the error is logged and no
                // activity starts.
                if (exception != null) {
                    ToastUtils.show(context, 2131952697);
                    Logger.e(exception);
                    return;
                }
                context.startActivity(ChannelActivity.newIntent(context, groupChannel.url));
                return;
            }
            case 2: {
                BaseMessageListViewModel viewModel = (BaseMessageListViewModel) this.f$0;
                MultiTypeWrapper wrapper = (MultiTypeWrapper) this.f$1;
                // The channel is assigned before the check, so on failure the view model still
                // receives whatever value was passed, possibly null.
                viewModel.channel = groupChannel;
                if (exception == null && groupChannel != null) {
                    // A tracker is created only when the channel is usable, and it runs on the
                    // default background executor.
                    viewModel.channelTracker = new ChannelTracker(groupChannel, BackgroundExecutor.DEFAULT);
                    wrapper.notifyReady();
                    return;
                }
                wrapper.notifyError();
                return;
            }
            case 3: {
                ChannelSettingsViewModel viewModel = (ChannelSettingsViewModel) this.f$0;
                MultiTypeWrapper wrapper = (MultiTypeWrapper) this.f$1;
                viewModel.channel = groupChannel;
                if (exception != null) {
                    wrapper.notifyError();
                    return;
                }
                // The handler is registered under the view model's handlerId only on success and
                // before notifyReady, so it is in place when the wrapper reports ready.
                ChannelEventHandler handler = new ChannelEventHandler(viewModel, 0);
                SendbirdChatCore.addChannelHandler(viewModel.handlerId, handler);
                wrapper.notifyReady();
                return;
            }
            case 4: {
                ModerationViewModel viewModel = (ModerationViewModel) this.f$0;
                MultiTypeWrapper wrapper = (MultiTypeWrapper) this.f$1;
                viewModel.channel = groupChannel;
                if (exception != null) {
                    wrapper.notifyError();
                    return;
                }
                // Same pattern as the settings branch, using ChannelEventHandler mode 1.
                ChannelEventHandler handler = new ChannelEventHandler(viewModel, 1);
                SendbirdChatCore.addChannelHandler(viewModel.handlerId, handler);
                wrapper.notifyReady();
                return;
            }
            case 5: {
                MemberListViewModel viewModel = (MemberListViewModel) this.f$0;
                MultiTypeWrapper wrapper = (MultiTypeWrapper) this.f$1;
                viewModel.channel = groupChannel;
                if (exception != null) {
                    wrapper.notifyError();
                    return;
                } else {
                    wrapper.notifyReady();
                    return;
                }
            }
            case 6: {
                ChannelFetcher fetcher = (ChannelFetcher) this.f$0;
                ChannelCallback channelCallback = (ChannelCallback) this.f$1;
                // The fetching flag is cleared before forwarding, so a new fetch can begin even
                // from inside the forwarded callback. With a null downstream callback, the result
                // is dropped.
                fetcher.isFetching.set(false);
                if (channelCallback != null) {
                    channelCallback.onChannelResult(groupChannel, exception);
                    return;
                }
                return;
            }
            case 7: {
                MessageSearchViewModel viewModel = (MessageSearchViewModel) this.f$0;
                MultiTypeWrapper wrapper = (MultiTypeWrapper) this.f$1;
                viewModel.channel = groupChannel;
                if (exception != null) {
                    wrapper.notifyError();
                    return;
                } else {
                    wrapper.notifyReady();
                    return;
                }
            }
            case 8: {
                BaseChannel baseChannel = (BaseChannel) this.f$0;
                MultiTypeWrapper wrapper = (MultiTypeWrapper) this.f$1;
                baseChannel.channel = groupChannel;
                if (exception != null || groupChannel == null) {
                    wrapper.notifyError();
                    return;
                }
                baseChannel.channelTracker = new ChannelTracker(groupChannel, BackgroundExecutor.DEFAULT);
                o3_2 readyCallback = new o3_2(wrapper, 15);
                // The parent message must be non-null, because its createdAt is read below as the
                // collection's starting point.
                BaseMessage parentMessage = baseChannel.parentMessage;
                MessageCollection collection;
                // Building the params and creating the collection happen under the view model's
                // lock, which serializes them with other code that locks the same object.
                synchronized (baseChannel) {
                    MessageListParams messageListParams = new MessageListParams();
                    messageListParams.inclusive = true;
                    ReplyType replyType = ReplyType.ONLY_REPLY_TO_CHANNEL;
                    KotlinUtils.checkNotNullParameter(replyType, "<set-?>");
                    messageListParams.replyType = replyType;
                    // The list is reversed, with a page size of 1 in each direction, and is
                    // limited to replies sent to the channel.
                    messageListParams.reverse = true;
                    messageListParams.previousResultSize = 1;
                    messageListParams.nextResultSize = 1;
                    BaseMessageListParams baseMessageListParams = baseChannel.messageListParams;
                    // When the view model has list params, it keeps their includeMetaArray and
                    // includeFields and forces the last two flags true. Otherwise it includes the
                    // meta array, with fields built from the string "reactions".
                    if (baseMessageListParams != null) {
                        MessagePayloadFilter filter = baseMessageListParams.messagePayloadFilter;
                        messageListParams.messagePayloadFilter = new MessagePayloadFilter(filter.includeMetaArray, filter.includeFields, true, true);
                    } else {
                        messageListParams.messagePayloadFilter = new MessagePayloadFilter(true, d_2.R("reactions"), true, true);
                    }
                    collection = SendbirdChatCore.createMessageCollection(new MessageCollectionCreateParams(parentMessage.createdAt, groupChannel, new CollectionEventHandler(baseChannel, parentMessage, 0), messageListParams));
                }
                // The collection is stored outside the lock and then initialized through the
                // stored field.
                baseChannel.collection = collection;
                Logger.d("++ collection = %s", collection);
                // Initialization replaces cached results with API results. CollectionInitHandler
                // receives the view model, the channel and the ready callback that wraps the
                // wrapper.
                baseChannel.collection.initialize(CollectionSyncMode.CACHE_AND_REPLACE_BY_API, new CollectionInitHandler(baseChannel, groupChannel, readyCallback));
                return;
            }
            case 9: {
                OperatorListViewModel viewModel = (OperatorListViewModel) this.f$0;
                MultiTypeWrapper wrapper = (MultiTypeWrapper) this.f$1;
                viewModel.channel = groupChannel;
                if (exception != null) {
                    wrapper.notifyError();
                    return;
                } else {
                    wrapper.notifyReady();
                    return;
                }
            }
            // Reached by id 10 from ActionHandler's default branch, or by any other unlisted id.
            default: {
                RegisterOperatorViewModel viewModel = (RegisterOperatorViewModel) this.f$0;
                MultiTypeWrapper wrapper = (MultiTypeWrapper) this.f$1;
                viewModel.channel = groupChannel;
                if (exception != null) {
                    wrapper.notifyError();
                    return;
                } else {
                    wrapper.notifyReady();
                    return;
                }
            }
        }
    }
}
