/*
 * Base for a user's live collections: the constructor assigns a generated instance id, derives two
 * handler keys from it and starts in CREATED, while register() hooks the collection into the
 * dispatcher and the channel manager and unregister() undoes it. Subclasses supply the abstract
 * callbacks that connection commands and channel events are routed into. Lifecycle reads and
 * writes share one lock, so DISPOSED, once set, stays final. Disposal marks the state first, then
 * unregisters and removes the collection from the manager's shared list, and ensureInitialized()
 * turns a state that is not ready into an ApiException.
 */
package app.channel4;

import java.util.List;

import app.channel2.ChannelManager;
import app.chat.event.StatCollector;
import app.connect.Invoker;
import app.connect.SdkClient;
import app.logging.Logger;
import app.net.params.JsonUtils;
import channel2.BaseChannel;
import channel2.ChannelType;
import chat.message.BaseMessage2;
import command.Command;
import connection.ConnectedEvent;
import connection.DisconnectedEvent;
import connection.ErrorEvent;
import connection.ReconnectedEvent;
import connection.ResetEvent;
import connection.SyncEvent;
import details.PermissionUtils;
import functions.Function1;
import lifecycle.CollectionState;
import net.gardanex.ApiException;
import kotlin.jvm.internal.Intrinsics;
import session.SessionState;
import user.User2;
import user.UserEvent;

public abstract class BaseCollection {
    public final SdkClient context;
    public final ChannelManager channelManager;
    public final StatCollector statCollectorManager;
    public final Function1 dispatcher;
    public final String userId;
    public final String instanceId;

    /**
     * Both keys include the per-instance id, so two collections of the same class register under
     * distinct keys in the channel manager.
     */
    public final String collectionChannelHandlerId;
    public final String collectionFeedChannelHandlerId;
    public CollectionState lifecycle;
    /**
     * Guards lifecycle; getLifecycle and setLifecycle both hold it.
     */
    public final Object lock;
    public final StateChangeListener handler;

    public BaseCollection(
            SdkClient context,
            ChannelManager channelManager,
            StatCollector statCollectorManager,
            Invoker dispatcher,
            String userId
    ) {
        this.context = context;
        this.channelManager = channelManager;
        this.statCollectorManager = statCollectorManager;
        this.dispatcher = dispatcher;
        this.userId = userId;
        this.instanceId = JsonUtils.generateId();

        this.collectionChannelHandlerId = "COLLECTION_CHANNEL_HANDLER_ID_" + instanceId;
        this.collectionFeedChannelHandlerId = "COLLECTION_FEED_CHANNEL_HANDLER_ID_" + instanceId;
        this.lifecycle = CollectionState.CREATED;
        this.lock = new Object();
        this.handler = new StateChangeListener(this);

        Logger.devFormat(
                "Creating collection(" + getClass().getSimpleName() + ") for user: " + userId + ". " +
                        "InstanceId: " + this.instanceId
        );
    }

    // Routes a leave event to the self or other handler depending on whether the leaving user is the current user.
    public static final void onLeaveChannel(BaseCollection collection, ChannelEventType source, PermissionUtils detail,
                                            BaseChannel channel, User2 user) {
        Logger.devFormat("onLeaveChannel() source: " + source + ", detail: " + detail + ", channel: "
                + channel.getChannelUrl() + ", user: " + user.userId);
        // With no session user the leave always goes to onOtherLeaveChannel, since the self branch
        // needs a non-null current user whose id equals the leaving user's.
        User2 currentUser = SessionState.getCurrentUser();
        if (currentUser != null && Intrinsics.areEqual(currentUser.userId, user.userId)) {
            collection.onSelfLeaveChannel(source, detail, channel);
        } else {
            collection.onOtherLeaveChannel(source, detail, channel);
        }
    }

    public abstract void onReset();

    public abstract void onSyncStateChanged(boolean synced);

    public abstract void onKeyedEvent(ChannelEventType source, PermissionUtils detail, String channelUrl,
                                      ChannelType channelType2);

    public abstract void onSelfLeaveChannel(ChannelEventType source, PermissionUtils detail, BaseChannel channel);

    public abstract void onOtherLeaveChannel(ChannelEventType source, PermissionUtils detail, BaseChannel channel);

    public abstract void onMessagesChanged(ChannelEventType source, List messages);

    public abstract void onNetworkChanged(boolean connected);

    public void onUserEvent(UserEvent event) {
    }

    public void onMessageEvent(ChannelEventType collectionEventSource, BaseChannel channel, BaseMessage2 message) {
        Intrinsics.checkNotNullParameter(collectionEventSource, "collectionEventSource");
        Intrinsics.checkNotNullParameter(channel, "channel");
    }

    public void onMessageIdEvent(ChannelEventType collectionEventSource, BaseChannel channel, long messageId) {
        Intrinsics.checkNotNullParameter(collectionEventSource, "collectionEventSource");
        Intrinsics.checkNotNullParameter(channel, "channel");
    }

    public void onMessagesEvent(ChannelEventType collectionEventSource, BaseChannel channel, List messages) {
        Intrinsics.checkNotNullParameter(collectionEventSource, "collectionEventSource");
        Intrinsics.checkNotNullParameter(channel, "channel");
    }

    /**
     * Registers three things in order: a HandlerRegistration with mode 0 through the dispatcher,
     * then the channel and feed handlers under this instance's keys. Overrides must call super, as
     * MessageCollection does before adding its own key.
     */
    public void register() {
        dispatcher.invoke(new HandlerRegistration(this, 0));

        channelManager.putKeyedTask(
                collectionChannelHandlerId,
                new ChannelEventDispatcher(this, 0)
        );
        channelManager.putKeyedTask(
                collectionFeedChannelHandlerId,
                new SilentChannelEventHandler(this)
        );
    }

    public void unregister() {
        Logger.devFormat("unregister");
        dispatcher.invoke(new HandlerRegistration(this, 1));

        // Passes the same two keys used in register, each with true.
        channelManager.getKeyedTask(collectionChannelHandlerId, true);
        channelManager.getKeyedTask(collectionFeedChannelHandlerId, true);
    }

    /**
     * SyncEvent calls onReset, ResetEvent reports the network as true, DisconnectedEvent or
     * ErrorEvent report false, and ConnectedEvent or ReconnectedEvent call onSyncStateChanged with
     * true only for a reconnect; any other command is ignored.
     */
    public void handleEvent(Command command) {
        if (command instanceof SyncEvent) {
            onReset();
        } else if (command instanceof ResetEvent) {
            onNetworkChanged(true);
        } else if (command instanceof DisconnectedEvent || command instanceof ErrorEvent) {
            onNetworkChanged(false);
        } else if (command instanceof ConnectedEvent || command instanceof ReconnectedEvent) {
            onSyncStateChanged(command instanceof ReconnectedEvent);
        }
    }

    public void dispose3(boolean force) {
        // The state is set before unregistering, so setLifecycle ignores every later change and
        // isDisposed is already true while the handlers are being removed.
        setLifecycle(CollectionState.DISPOSED);
        unregister();
        ChannelManager manager = channelManager;
        Logger.devFormat("removeCollection. collections: " + instanceId);
        // The manager's collection list is locked while this instance is removed from it.
        synchronized (manager.collections) {
            manager.collections.remove(this);
        }
    }

    public final CollectionState getLifecycle() {
        synchronized (lock) {
            return this.lifecycle;
        }
    }

    public final boolean isDisposed() {
        return getLifecycle() == CollectionState.DISPOSED;
    }

    public final boolean isInitialized() {
        // Logs the state on each call.
        Logger.devFormat("BaseCollection lifecycle: " + getLifecycle());
        return getLifecycle() == CollectionState.INITIALIZED;
    }

    public final void setLifecycle(CollectionState collectionLifecycle) {
        Intrinsics.checkNotNullParameter(collectionLifecycle, "collectionLifecycle");
        synchronized (lock) {
            Logger.devFormat("set lifeCycle: " + collectionLifecycle);
            // DISPOSED is terminal: for example, a setLifecycle(INITIALIZED) that arrives after
            // dispose3 only logs and leaves the state DISPOSED.
            if (this.lifecycle == CollectionState.DISPOSED) {
                Logger.devFormat("already disposed when trying to set " + collectionLifecycle);
                return;
            }
            this.lifecycle = collectionLifecycle;
        }
    }

    /**
     * Returns only when the state is INITIALIZED; CREATED and INITIALIZED_CACHE throw code 800100,
     * DISPOSED throws 800600, and any other state leaves the switch without throwing.
     */
    public final void ensureInitialized() throws ApiException {
        if (isInitialized()) {
            return;
        }

        switch (getLifecycle()) {
            case CREATED:
            case INITIALIZED_CACHE:
                throw new ApiException("Collection has not been initialized.", 800100);

            case DISPOSED:
                throw new ApiException("Collection has been disposed.", 800600);
        }
    }

}
