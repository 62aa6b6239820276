/*
 * Models a feed channel that holds a GroupChannel built from the same JSON, and delegates its
 * name, URL and creation time to that inner channel. On top of it, the feed adds a category filter
 * flag and a list of NotificationFilter categories. fromJson keeps the two in step by parsing the
 * group first and then copying the group's myLastRead, scheduling a background last-read task when
 * that value moves forward. toJson writes the group's fields and then the feed-specific ones, and
 * createMessageCollection opens a collection over this channel that is registered with the channel
 * manager for disposal.
 */
package channel2;

import java.util.ArrayList;
import java.util.List;

import app.channel2.ChannelManager;
import app.channel2.NotificationStatusUpdater;
import app.chat.event.StatCollector;
import chat.message.MessageStatus;
import app.chat.sort.ChatCore;
import app.connect.ChatMain;
import app.connect.ChatMainLambda;
import app.connect.SdkClient;
import app.logging.Logger;
import app.message2.MessageSender;
import app.net.params.JsonUtils;
import fj.v_2;
import handlers.MessageCollectionHandler;
import jsonutil.CollectionUtils;
import net.gardanex.ApiException;
import app.channel4.NotificationGroupChannelHandler;
import app.params.MessageListParams;
import kotlin.jvm.internal.Intrinsics;
import tasks.LastReadTask;
import text.PropertyReferenceFactory;
import users.User2;

public final class FeedChannel extends BaseChannel {
    /**
     * Reassigned to a newly built list on every fromJson call.
     */
    public List categories;
    public boolean categoryFilterEnabled;
    public final GroupChannel groupChannel;
    /**
     * A value of 0 here stops fromJson from scheduling the last-read task, so the first parse of a
     * freshly built channel does not schedule it.
     */
    public long myLastRead;

    public FeedChannel(ChannelManager channelManager, SdkClient sdkClient, MessageSender messageManager, v_2 jsonObject) {
        Intrinsics.checkNotNullParameter(sdkClient, "context");
        Intrinsics.checkNotNullParameter(channelManager, "channelManager");
        Intrinsics.checkNotNullParameter(messageManager, "messageManager");
        Intrinsics.checkNotNullParameter(jsonObject, "obj");
        super(channelManager, sdkClient, messageManager, jsonObject);
        this.categories = mn.w_2.A;
        // The inner group channel must exist before fromJson runs, because fromJson parses into it
        // first.
        this.groupChannel = new GroupChannel(channelManager, sdkClient, messageManager, jsonObject);
        fromJson(jsonObject);
    }

    @Override
    public final void fromJson(v_2 jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "obj");
        // The group is parsed first so that the last-read comparison below sees the group's new
        // myLastRead.
        this.groupChannel.fromJson(jsonObject);
        boolean z = false;
        this.categoryFilterEnabled = JsonUtils.getBoolean(jsonObject, "is_category_filter_enabled", false);
        Iterable<v_2> iterable = (Iterable<v_2>) JsonUtils.getJsonObjectList(jsonObject, "categories");
        ArrayList arrayList = new ArrayList();
        for (v_2 jsonObject2 : iterable) {
            NotificationFilter notificationFilter = null;
            try {
                notificationFilter = new NotificationFilter(jsonObject2);
            } catch (Exception e) {
                // a category that fails with an ApiException is skipped
                if (!(e instanceof ApiException)) {
                    throw e;
                }
            }
            if (notificationFilter != null) {
                arrayList.add(notificationFilter);
            }
        }
        this.categories = arrayList;
        long j = this.myLastRead;
        // A task is scheduled only when the feed's last-read was nonzero and the group's new value
        // is larger. With 100 before and 150 now it runs; with 0 before, or with 150 before and
        // 150 now, it does not. In every case myLastRead then takes the group's value.
        if (j != 0 && j < this.groupChannel.myLastRead) {
            z = true;
        }
        this.myLastRead = this.groupChannel.myLastRead;
        if (z) {
            JsonUtils.runInBackground("ntf-mlr", new LastReadTask(this, 5));
        }
    }

    public final NotificationGroupChannelHandler createMessageCollection(MessageListParams messageListParams, MessageCollectionHandler messageCollectionHandler) {
        ChatMain chatMain = ChatCore.getChatMain(true);
        // Sizes of zero or below become 40. A previousResultSize of 0 or -5 is set to 40 with a
        // warning, while 10 is kept, and nextResultSize follows the same rule.
        MessageListParams copyWithMask = MessageListParams.copyWithMask(messageListParams, 0, 1023);
        ChannelManager channelManager = chatMain.getDataManager();
        ChatMainLambda chatMainLambda = new ChatMainLambda(chatMain, 2);
        if (copyWithMask.previousResultSize <= 0) {
            Logger.warn("-- warning (previous size is set the default value)");
            copyWithMask.previousResultSize = 40;
        }
        if (copyWithMask.nextResultSize <= 0) {
            Logger.warn("-- warning (next size is set the default value)");
            copyWithMask.nextResultSize = 40;
        }
        SdkClient sdkClient = channelManager.context;
        MessageSender localStore = channelManager.getLocalStore();
        StatCollector statCollector = channelManager.statsCollectorManager;
        User2 user2 = channelManager.context.session;
        String str;
        // If there is no session, or the session's userId is null, the collection is created under
        // the user id "no_user".
        if (user2 == null || (str = user2.userId) == null) {
            str = "no_user";
        }
        NotificationGroupChannelHandler collection = new NotificationGroupChannelHandler(sdkClient, channelManager, localStore, statCollector, chatMainLambda, str, this, copyWithMask);
        // A collection that is already disposed gets no handler, but it is still added to the
        // manager's disposables under that list's lock.
        if (collection.isDisposed()) {
            Logger.warn("MessageCollectionHandler is not set because collection has been disposed");
        } else {
            collection.collectionHandler = messageCollectionHandler;
        }
        synchronized (channelManager.disposables) {
            channelManager.disposables.add(collection);
        }
        return collection;
    }

    @Override
    public final long getCreatedAt() {
        return this.groupChannel.createdAt;
    }

    @Override
    public final String getName() {
        return this.groupChannel.name;
    }

    @Override
    public final String getChannelUrl() {
        return this.groupChannel.channelUrl;
    }

    /**
     * Called by ReadReceiptHandler when a read receipt changes the group's last-read. It copies
     * that value to the feed, marks the channel READ up to that timestamp in the channel cache,
     * and submits a NotificationStatusUpdater to the manager's secondary task queue.
     */
    public final void notifyMyLastReadUpdated2() {
        Logger.debug(">> FeedChannel::notifyMyLastReadUpdated()");
        long j = this.groupChannel.myLastRead;
        this.myLastRead = j;
        ChannelManager channelManager = this.channelManager;
        channelManager.getClass();
        channelManager.getChannelCache().updateReadStatus(getChannelUrl(), j, MessageStatus.READ);
        channelManager.secondaryTasks.submit(new NotificationStatusUpdater(this, j, 1));
    }

    @Override
    public final void setCreatedAt(long j) {
        this.groupChannel.createdAt = j;
    }

    @Override
    public final String toString() {
        GroupChannel groupChannel2 = this.groupChannel;
        StringBuilder sb = new StringBuilder("FeedChannel(groupChannel=");
        sb.append(groupChannel2);
        sb.append(") ");
        sb.append(super.toString());
        sb.append(", isCategoryFilterEnabled=");
        sb.append(this.categoryFilterEnabled);
        sb.append(", isLabelEnabled=");
        sb.append(groupChannel2.isTemplateLabelEnabled);
        sb.append(", categories=");
        sb.append(this.categories);
        return sb.toString();
    }

    @Override
    public final void setName(String str) {
        // Setters write into groupChannel instead of this object's fields, because the matching
        // getters read from groupChannel.
        BaseChannel channel = this.groupChannel;
        channel.getClass();
        channel.name = str;
    }

    @Override
    public final void setChannelUrl(String str) {
        BaseChannel channel = this.groupChannel;
        channel.getClass();
        channel.channelUrl = str;
    }

    @Override
    public final String describe() {
        GroupChannel groupChannel2 = this.groupChannel;
        StringBuilder sb = new StringBuilder("FeedChannel(groupChannel=");
        sb.append(groupChannel2.describe());
        sb.append(' ');
        sb.append(super.describe());
        sb.append(", isCategoryFilterEnabled=");
        sb.append(this.categoryFilterEnabled);
        sb.append(", isLabelEnabled=");
        sb.append(groupChannel2.isTemplateLabelEnabled);
        sb.append(", categories=");
        return PropertyReferenceFactory.appendAndClose(sb, this.categories, ')');
    }

    @Override
    public final synchronized v_2 toJson(v_2 jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "obj");
        this.groupChannel.toJson(jsonObject);
        // This is set after groupChannel.toJson, so the channel_type written last is the feed
        // value rather than the group's.
        jsonObject.C("channel_type", ChannelType.FEED.getValue());
        jsonObject.B("is_category_filter_enabled", this.categoryFilterEnabled);
        Iterable<NotificationFilter> iterable = this.categories;
        ArrayList arrayList = new ArrayList(kq.n_2.n0(iterable, 10));
        // Each category is written with id, name and is_default, the same keys NotificationFilter
        // reads back; customType is not written.
        for (NotificationFilter notificationFilter : iterable) {
            notificationFilter.getClass();
            v_2 jsonObject2 = new v_2();
            jsonObject2.A(notificationFilter.id, "id");
            jsonObject2.C("name", notificationFilter.name);
            jsonObject2.B("is_default", notificationFilter.isDefault);
            arrayList.add(jsonObject2);
        }
        jsonObject.y("categories", CollectionUtils.toJsonArray(arrayList));
        return jsonObject;
    }
}
