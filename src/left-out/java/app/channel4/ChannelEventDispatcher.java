/*
 * Turns incoming channel callbacks into calls on one collection, with the mode fixed at
 * construction choosing each callback's branch. In mode 0 most callbacks become an event type plus
 * either a shared EventKey tag or a new event object wrapping the arguments. That pair goes with
 * the channel to onOtherLeaveChannel or, for a few callbacks, to onLeaveChannel2, onKeyedEvent,
 * onSequenceChanged, onMessageReceived, onMessagesRemoved or onMessagesChanged. Mode 1 acts only
 * on reaction and thread info updates, changing messages found in the collection's messageCache.
 * Mode 2 queues poll updates and votes on the collection's mainExecutor and passes reactions and
 * thread info to its eventHandler. The final fields mode and target are the only state this class
 * adds, so a dispatcher's routing does not change after construction.
 */
package app.channel4;

import java.util.List;
import java.util.Map;

import app.channel.tasks.ChannelTask;
import app.channel2.BaseMessageEventForwarder;
import app.diskcache.DiskCacheWrapper;
import app.net.params.JsonUtils;
import app.poll.ChannelEventListener;
import app.poll.ChannelListener;
import channel2.BaseChannel;
import channel2.ChannelType;
import channel2.GroupChannel;
import channel2.OpenChannel;
import chat.message.BaseMessage2;
import chat.message.MessageUtils;
import chat.message.ReactionEvent;
import runtime.RuntimeUtils;
import user.Member;
import user.MemberWithState;
import user.User2;

/**
 * Routes channel callbacks to one collection, picked by mode. Each handler null-checks its
 * arguments first, even in branches that then do nothing. In mode 0 most handlers skip OpenChannel
 * instances, so only group-style channels reach the collection. Default branches either stop after
 * the null check or hand the event back to the forwarder.
 */
public final class ChannelEventDispatcher extends BaseMessageEventForwarder {
    // Selects how events are handled: 0 forwards to the collection, 1 handles reaction and
    // thread info updates, 2 handles poll, reaction and thread info updates of a message collection.
    public final int mode;
    /**
     * In mode 1 this is cast to BaseMessageCollection, and in mode 2 to MessageCollection. A
     * target of another type throws ClassCastException when the first reaction, thread, or poll
     * event arrives, not at construction.
     */
    public final BaseCollection target;

    /**
     * No repository listener goes to the forwarder here. A mode outside 0 to 2 behaves like the
     * default branches.
     */
    public ChannelEventDispatcher(BaseCollection baseCollection, int mode) {
        // Java requires the super call first. The forwarder gets null here, and this class never
        // reads a listener itself, so the mode and target below are all the state it adds.
        super(null);
        // The mode is kept exactly as given, with no range check. Every switch below compares it
        // with the literals 0, 1 or 2, so an unexpected value is never reported here.
        this.mode = mode;
        // The target has no null check. Handlers that call a method on this.target, or cast it and
        // dereference it, throw NullPointerException only when such an event arrives, for example
        // the first hidden-channel event in mode 0.
        this.target = baseCollection;
    }

    /**
     * Mode 2 is fixed here, so only this constructor guarantees that the poll, reaction, and
     * thread casts find a MessageCollection.
     */
    public ChannelEventDispatcher(MessageCollection messageCollection, MessageRepositoryListener messageRepositoryListener) {
        // Here the forwarder does get the listener. The default branches reach the forwarder
        // through super calls, and this class never reads the listener directly.
        super(messageRepositoryListener);
        this.mode = 2;
        // The collection is stored in the wider BaseCollection field, so the mode 2 handlers cast
        // it back. For instances built by this constructor those casts cannot fail, since the
        // field is final.
        this.target = messageCollection;
    }

    @Override
    public final void onGroupChannelHidden(GroupChannel groupChannel) {
        // Outside mode 0 a hidden channel is only null-checked and dropped. The same holds for the
        // member count, delivery, pinned, read, and typing handlers below.
        switch (this.mode) {
            case 0:
                // Only the channel is checked, because this callback takes no other argument. The
                // default branch repeats the same check, so a null channel fails in every mode.
                RuntimeUtils.checkNotNull(groupChannel, "channel");
                ChannelEventType eventType = ChannelEventType.EVENT_CHANNEL_HIDDEN;
                // A shared EventKey constant fills the slot that other handlers fill with a new
                // event object on each call. The hidden event carries nothing beyond the channel
                // and its type.
                EventKey eventKey = EventKey.channelHiddenTag;
                this.target.onOtherLeaveChannel(eventType, eventKey, groupChannel);
                return;
            default:
                RuntimeUtils.checkNotNull(groupChannel, "channel");
                return;
        }
    }

    @Override
    public final void onGroupChannelsMemberCountChanged(List list) {
        switch (this.mode) {
            case 0:
                // Only the list reference is checked. Null entries inside it, or an empty list, go
                // through unchanged.
                RuntimeUtils.checkNotNull(list, "groupChannels");
                ChannelEventType eventType = ChannelEventType.EVENT_CHANNEL_MEMBER_COUNT_CHANGED;
                // The whole list goes over in one call rather than once per channel, so an empty
                // list still reaches the collection.
                this.target.onMessagesChanged(eventType, list);
                return;
            default:
                // Outside mode 0 the list is dropped after the check, so a mode 1 or 2 dispatcher
                // never tells its collection about member count changes.
                RuntimeUtils.checkNotNull(list, "groupChannels");
                return;
        }
    }

    @Override
    public final void onDeliveryReceiptUpdated(GroupChannel groupChannel) {
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(groupChannel, "channel");
                ChannelEventType eventType = ChannelEventType.EVENT_DELIVERY_STATUS_UPDATED;
                // This is the same onOtherLeaveChannel call used for hidden and pinned events. The
                // collection tells them apart only by the eventType and eventKey pair passed with
                // the channel.
                EventKey eventKey = EventKey.deliveryStatusTag;
                this.target.onOtherLeaveChannel(eventType, eventKey, groupChannel);
                return;
            default:
                RuntimeUtils.checkNotNull(groupChannel, "channel");
                return;
        }
    }

    @Override
    public final void onPinnedMessageUpdated(GroupChannel groupChannel) {
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(groupChannel, "channel");
                ChannelEventType eventType = ChannelEventType.EVENT_PINNED_MESSAGE_UPDATED;
                EventKey eventKey = EventKey.pinnedMessageTag;
                this.target.onOtherLeaveChannel(eventType, eventKey, groupChannel);
                return;
            default:
                RuntimeUtils.checkNotNull(groupChannel, "channel");
                return;
        }
    }

    @Override
    public final void onPollUpdated(GroupChannel groupChannel, ChannelEventListener channelEventListener) {
        // Only mode 2 handles polls; the other modes defer to the forwarder.
        switch (this.mode) {
            case 2:
                // The channel is checked before the event, so when both are null the reported name
                // is channel. Both checks also run before the cast below, so a null argument fails
                // with the null-check error even when the target is not a MessageCollection.
                RuntimeUtils.checkNotNull(groupChannel, "channel");
                RuntimeUtils.checkNotNull(channelEventListener, "pollUpdateEvent");
                MessageCollection messageCollection = (MessageCollection) this.target;
                // Calling getClass on the cast result throws NullPointerException if target is
                // null, before any channel check runs.
                messageCollection.getClass();
                // Events for another channel, or that arrive before the collection is initialized,
                // are dropped, not queued for later.
                if (messageCollection.isCurrentChannel(groupChannel.channelUrl) && messageCollection.isInitialized()) {
                    // The update runs on the collection's mainExecutor rather than on the calling
                    // thread.
                    JsonUtils.execute(messageCollection.mainExecutor, new ChannelTask(6, messageCollection, channelEventListener, groupChannel));
                    return;
                }
                return;
            default:
                // Modes 0 and 1 both land here. So in mode 0 polls skip the collection entirely,
                // unlike most other events, and this class checks neither argument before handing
                // them on.
                super.onPollUpdated(groupChannel, channelEventListener);
                return;
        }
    }

    @Override
    public final void onPollVoted(GroupChannel groupChannel, ChannelListener channelListener) {
        switch (this.mode) {
            case 2:
                RuntimeUtils.checkNotNull(groupChannel, "channel");
                RuntimeUtils.checkNotNull(channelListener, "pollVoteEvent");
                MessageCollection messageCollection = (MessageCollection) this.target;
                messageCollection.getClass();
                // Same rule as for poll updates: wrong channel or not yet initialized means the
                // vote is dropped.
                if (messageCollection.isCurrentChannel(groupChannel.channelUrl) && messageCollection.isInitialized()) {
                    JsonUtils.execute(messageCollection.mainExecutor, new ChannelTask(7, messageCollection, channelListener, groupChannel));
                    return;
                }
                // This return is reached when the channel URL differs or the collection is not
                // initialized. Nothing is logged, queued or retried.
                return;
            default:
                // Modes 0 and 1 hand votes to the forwarder with no checks here, the same split as
                // for poll updates.
                super.onPollVoted(groupChannel, channelListener);
                return;
        }
    }

    @Override
    public final void onReadStatusUpdated(GroupChannel groupChannel) {
        switch (this.mode) {
            case 0:
                // Read status follows the hidden-channel pattern: mode 0 forwards the channel with
                // readStatusTag, and the other modes only check it.
                RuntimeUtils.checkNotNull(groupChannel, "channel");
                ChannelEventType eventType = ChannelEventType.EVENT_READ_STATUS_UPDATED;
                EventKey eventKey = EventKey.readStatusTag;
                this.target.onOtherLeaveChannel(eventType, eventKey, groupChannel);
                return;
            default:
                RuntimeUtils.checkNotNull(groupChannel, "channel");
                return;
        }
    }

    @Override
    public final void onTypingStatusUpdated(GroupChannel groupChannel) {
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(groupChannel, "channel");
                ChannelEventType eventType = ChannelEventType.EVENT_TYPING_STATUS_UPDATED;
                EventKey eventKey = EventKey.typingStatusTag;
                this.target.onOtherLeaveChannel(eventType, eventKey, groupChannel);
                return;
            default:
                RuntimeUtils.checkNotNull(groupChannel, "channel");
                return;
        }
    }

    @Override
    public final void onUserInvited(GroupChannel groupChannel, User2 user2, Member member) {
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(groupChannel, "channel");
                RuntimeUtils.checkNotNull(member, "invitee");
                // user2 goes on without a null check. Unlike joins, this path calls the static
                // onLeaveChannel2 and also passes the member.
                ChannelEventType eventType = ChannelEventType.EVENT_USER_DECLINED_INVITATION;
                // OnUserDeclinedInvitation holds both user2 and member. The collection therefore
                // gets the member twice, once inside the event object and once as the last
                // argument of onLeaveChannel2.
                OnUserDeclinedInvitation onUserDeclinedInvitation = new OnUserDeclinedInvitation(user2, member);
                BaseCollection baseCollection = this.target;
                // onLeaveChannel2 is static and takes the collection as its first argument. A null
                // target is passed in rather than failing at this point, so what happens then
                // depends on onLeaveChannel2.
                BaseCollection.onLeaveChannel2(baseCollection, eventType, onUserDeclinedInvitation, groupChannel, member);
                return;
            default:
                // Modes 1 and 2 pass all three arguments to the forwarder without any check in
                // this class.
                super.onUserInvited(groupChannel, user2, member);
                return;
        }
    }

    @Override
    public final void onUserJoined(GroupChannel groupChannel, Member member) {
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(groupChannel, "channel");
                // The member is checked under the name user, so a null member reports user in the
                // failure message.
                RuntimeUtils.checkNotNull(member, "user");
                ChannelEventType eventType = ChannelEventType.EVENT_USER_JOINED;
                OnUserJoined onUserJoined = new OnUserJoined(member);
                // OnUserJoined is built fresh on each call and wraps only the member. The channel
                // goes as the third argument, as in the tag-based handlers above.
                this.target.onOtherLeaveChannel(eventType, onUserJoined, groupChannel);
                return;
            default:
                super.onUserJoined(groupChannel, member);
                return;
        }
    }

    @Override
    public final void onUserLeft(GroupChannel groupChannel, Member member) {
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(groupChannel, "channel");
                RuntimeUtils.checkNotNull(member, "user");
                ChannelEventType eventType = ChannelEventType.EVENT_USER_LEFT;
                OnUserLeft onUserLeft = new OnUserLeft(member);
                BaseCollection baseCollection = this.target;
                // Leaving uses the static onLeaveChannel2 with the member, not
                // onOtherLeaveChannel, so the collection also receives who left.
                BaseCollection.onLeaveChannel2(baseCollection, eventType, onUserLeft, groupChannel, member);
                return;
            default:
                super.onUserLeft(groupChannel, member);
                return;
        }
    }

    @Override
    public final void onUsersInvited(GroupChannel groupChannel, User2 user2, List list) {
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(groupChannel, "channel");
                // Only the channel and the list reference are checked. user2 and the list's
                // entries go unchecked into OnUserReceivedInvitation, and an empty list still
                // produces an event.
                RuntimeUtils.checkNotNull(list, "invitees");
                ChannelEventType eventType = ChannelEventType.EVENT_USER_RECEIVED_INVITATION;
                OnUserReceivedInvitation onUserReceivedInvitation = new OnUserReceivedInvitation(user2, list);
                this.target.onOtherLeaveChannel(eventType, onUserReceivedInvitation, groupChannel);
                return;
            default:
                super.onUsersInvited(groupChannel, user2, list);
                return;
        }
    }

    @Override
    public final void onChannelChanged(BaseChannel baseChannel) {
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                // OpenChannel instances return quietly here. The type test sits after the null
                // check, so a null channel still fails first.
                if (!(baseChannel instanceof OpenChannel)) {
                    ChannelEventType eventType = ChannelEventType.EVENT_CHANNEL_CHANGED;
                    EventKey eventKey = EventKey.channelChangedTag;
                    this.target.onOtherLeaveChannel(eventType, eventKey, baseChannel);
                    return;
                }
                return;
            default:
                // Modes 1 and 2 stop after the check and do not call the forwarder. This differs
                // from the message and member handlers, whose default branch uses super.
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                return;
        }
    }

    @Override
    public final void onChannelCreatedWithUrl(String str, ChannelType channelType2) {
        switch (this.mode) {
            case 0:
                // The URL is checked before the type. In mode 0 both must be non-null, while the
                // other modes hand both to the forwarder unchecked.
                RuntimeUtils.checkNotNull(str, "channelUrl");
                RuntimeUtils.checkNotNull(channelType2, "channelType");
                // Only a URL and a type arrive, so open channels are filtered by comparing the
                // type, not with instanceof.
                if (channelType2 != ChannelType.OPEN) {
                    ChannelEventType eventType = ChannelEventType.EVENT_CHANNEL_DELETED;
                    EventKey eventKey = EventKey.channelDeletedTag;
                    // Only this handler uses onKeyedEvent. It takes the URL and the type where the
                    // other forwarding calls take a channel object.
                    this.target.onKeyedEvent(eventType, eventKey, str, channelType2);
                }
                // This return sits outside the type test, so an OPEN type ends the call with no
                // event and no error.
                return;
            default:
                super.onChannelCreatedWithUrl(str, channelType2);
                return;
        }
    }

    @Override
    public final void onChannelEntered(BaseChannel baseChannel) {
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                if (!(baseChannel instanceof OpenChannel)) {
                    ChannelEventType eventType = ChannelEventType.EVENT_CHANNEL_FROZEN;
                    EventKey eventKey = EventKey.channelFrozenTag;
                    // An entered channel reaches the collection as EVENT_CHANNEL_FROZEN with
                    // channelFrozenTag. The collection sees only that pair and the channel, not
                    // which callback produced them.
                    this.target.onOtherLeaveChannel(eventType, eventKey, baseChannel);
                    return;
                }
                return;
            default:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                return;
        }
    }

    @Override
    public final void onChannelExited(BaseChannel baseChannel) {
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                if (!(baseChannel instanceof OpenChannel)) {
                    ChannelEventType eventType = ChannelEventType.EVENT_CHANNEL_UNFROZEN;
                    EventKey eventKey = EventKey.channelUnfrozenTag;
                    // An exited channel arrives the same way, as EVENT_CHANNEL_UNFROZEN with
                    // channelUnfrozenTag.
                    this.target.onOtherLeaveChannel(eventType, eventKey, baseChannel);
                    return;
                }
                return;
            default:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                return;
        }
    }

    @Override
    public final void onMessageReceived(BaseChannel baseChannel, BaseMessage2 baseMessage2) {
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                // The message is checked even for open channels, which are then dropped. So in
                // mode 0 a null message fails whatever the channel type.
                RuntimeUtils.checkNotNull(baseMessage2, "message");
                if (!(baseChannel instanceof OpenChannel)) {
                    ChannelEventType eventType = ChannelEventType.EVENT_MENTION;
                    // The incoming message goes to OnMentionReceived without a copyMessage call,
                    // unlike in the delivered and updated handlers below.
                    OnMentionReceived onMentionReceived = new OnMentionReceived(baseMessage2);
                    this.target.onOtherLeaveChannel(eventType, onMentionReceived, baseChannel);
                    return;
                }
                return;
            default:
                // Modes 1 and 2 hand received messages to the forwarder unchecked.
                super.onMessageReceived(baseChannel, baseMessage2);
                return;
        }
    }

    @Override
    public final void onChannelRead(BaseChannel baseChannel, long messageId) {
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                // Only this handler uses onSequenceChanged. It passes the type first, then the
                // channel, then the id.
                if (!(baseChannel instanceof OpenChannel)) {
                    // The message id is passed through unchanged and is not checked; any long is
                    // accepted.
                    this.target.onSequenceChanged(ChannelEventType.EVENT_MESSAGE_DELETED, baseChannel, messageId);
                    return;
                }
                return;
            default:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                return;
        }
    }

    @Override
    public final void onMessageDelivered(BaseChannel baseChannel, BaseMessage2 baseMessage2) {
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                RuntimeUtils.checkNotNull(baseMessage2, "message");
                if (!(baseChannel instanceof OpenChannel)) {
                    BaseMessage2.Companion.getClass();
                    // The collection receives what copyMessage returns, not the incoming object. A
                    // null result drops the event without notice.
                    BaseMessage2 copyMessage = MessageUtils.copyMessage(baseMessage2);
                    if (copyMessage != null) {
                        // This handler goes to the collection's onMessageReceived method, not to
                        // the onOtherLeaveChannel used for most events, and it sends no event key
                        // or wrapper object.
                        this.target.onMessageReceived(ChannelEventType.EVENT_MESSAGE_RECEIVED, baseChannel, copyMessage);
                        return;
                    }
                    return;
                }
                return;
            // Mode 1 ignores delivered messages, like the default branch; only the null checks
            // run.
            case 1:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                RuntimeUtils.checkNotNull(baseMessage2, "message");
                return;
            default:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                RuntimeUtils.checkNotNull(baseMessage2, "message");
                return;
        }
    }

    @Override
    public final void onMessageUpdated(BaseChannel baseChannel, BaseMessage2 baseMessage2) {
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                RuntimeUtils.checkNotNull(baseMessage2, "message");
                if (!(baseChannel instanceof OpenChannel)) {
                    BaseMessage2.Companion.getClass();
                    // As in the delivered handler, a null copy ends the call with no event and no
                    // error.
                    BaseMessage2 copyMessage = MessageUtils.copyMessage(baseMessage2);
                    if (copyMessage != null) {
                        // The collection API takes a list, so a single copied message is wrapped
                        // in a list of one.
                        this.target.onMessagesRemoved(ChannelEventType.EVENT_MESSAGE_UPDATED, baseChannel, RuntimeUtils.listOf(copyMessage));
                        return;
                    }
                    return;
                }
                return;
            default:
                // Modes 1 and 2 hand updated messages to the forwarder. Only mode 0 copies them
                // and forwards them to the collection.
                super.onMessageUpdated(baseChannel, baseMessage2);
                return;
        }
    }

    @Override
    public final void onMetaCountersChanged(BaseChannel baseChannel, Map map) {
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                // Only the map reference is checked. Its entries go unchecked into the event
                // object, and an empty map still produces an event.
                RuntimeUtils.checkNotNull(map, "metaCounterMap");
                if (!(baseChannel instanceof OpenChannel)) {
                    ChannelEventType eventType = ChannelEventType.EVENT_CHANNEL_METACOUNTER_CREATED;
                    // Each meta handler builds a new wrapper around its argument and sends it
                    // through onOtherLeaveChannel. This class makes no copy of the map or list it
                    // wraps.
                    OnMetaCountersCreated onMetaCountersCreated = new OnMetaCountersCreated(map);
                    this.target.onOtherLeaveChannel(eventType, onMetaCountersCreated, baseChannel);
                    return;
                }
                return;
            default:
                super.onMetaCountersChanged(baseChannel, map);
                return;
        }
    }

    @Override
    public final void onMetaCountersDeleted(BaseChannel baseChannel, List list) {
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                // The keys list is checked only as a reference. An empty list still reaches the
                // collection wrapped in OnMetaCountersDeleted.
                RuntimeUtils.checkNotNull(list, "keys");
                if (!(baseChannel instanceof OpenChannel)) {
                    ChannelEventType eventType = ChannelEventType.EVENT_CHANNEL_METACOUNTER_DELETED;
                    OnMetaCountersDeleted onMetaCountersDeleted = new OnMetaCountersDeleted(list);
                    this.target.onOtherLeaveChannel(eventType, onMetaCountersDeleted, baseChannel);
                    return;
                }
                return;
            default:
                super.onMetaCountersDeleted(baseChannel, list);
                return;
        }
    }

    @Override
    public final void onMetaCountersCreated(BaseChannel baseChannel, Map map) {
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                RuntimeUtils.checkNotNull(map, "metaCounterMap");
                if (!(baseChannel instanceof OpenChannel)) {
                    ChannelEventType eventType = ChannelEventType.EVENT_CHANNEL_METACOUNTER_UPDATED;
                    OnMetaCountersUpdated onMetaCountersUpdated = new OnMetaCountersUpdated(map);
                    this.target.onOtherLeaveChannel(eventType, onMetaCountersUpdated, baseChannel);
                    return;
                }
                return;
            default:
                super.onMetaCountersCreated(baseChannel, map);
                return;
        }
    }

    @Override
    public final void onMetaDataCreated(BaseChannel baseChannel, Map map) {
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                // The metadata handlers repeat the counter handlers' checks and routing. They
                // differ only in event type and wrapper class.
                RuntimeUtils.checkNotNull(map, "metaDataMap");
                if (!(baseChannel instanceof OpenChannel)) {
                    ChannelEventType eventType = ChannelEventType.EVENT_CHANNEL_METADATA_CREATED;
                    OnMetaDataCreated onMetaDataCreated = new OnMetaDataCreated(map);
                    this.target.onOtherLeaveChannel(eventType, onMetaDataCreated, baseChannel);
                    return;
                }
                return;
            default:
                super.onMetaDataCreated(baseChannel, map);
                return;
        }
    }

    @Override
    public final void onMetaDataDeleted(BaseChannel baseChannel, List list) {
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                RuntimeUtils.checkNotNull(list, "keys");
                if (!(baseChannel instanceof OpenChannel)) {
                    ChannelEventType eventType = ChannelEventType.EVENT_CHANNEL_METADATA_DELETED;
                    OnMetaDataDeleted onMetaDataDeleted = new OnMetaDataDeleted(list);
                    this.target.onOtherLeaveChannel(eventType, onMetaDataDeleted, baseChannel);
                    return;
                }
                return;
            default:
                super.onMetaDataDeleted(baseChannel, list);
                return;
        }
    }

    @Override
    public final void onMetaDataUpdated(BaseChannel baseChannel, Map map) {
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                RuntimeUtils.checkNotNull(map, "metaDataMap");
                if (!(baseChannel instanceof OpenChannel)) {
                    ChannelEventType eventType = ChannelEventType.EVENT_CHANNEL_METADATA_UPDATED;
                    OnMetaDataUpdated onMetaDataUpdated = new OnMetaDataUpdated(map);
                    this.target.onOtherLeaveChannel(eventType, onMetaDataUpdated, baseChannel);
                    return;
                }
                return;
            default:
                // Modes 1 and 2 hand every meta callback to the forwarder, with no checks in this
                // class.
                super.onMetaDataUpdated(baseChannel, map);
                return;
        }
    }

    @Override
    public final void onChannelFrozen(BaseChannel baseChannel) {
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                if (!(baseChannel instanceof OpenChannel)) {
                    ChannelEventType eventType = ChannelEventType.EVENT_OPERATOR_UPDATED;
                    EventKey eventKey = EventKey.operatorUpdatedTag;
                    this.target.onOtherLeaveChannel(eventType, eventKey, baseChannel);
                    return;
                }
                return;
            default:
                // Modes 1 and 2 drop frozen events after the check, as they do with entered and
                // exited events.
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                return;
        }
    }

    @Override
    public final void onReactionUpdated(BaseChannel baseChannel, ReactionEvent reactionEvent) {
        // In mode 1 the reaction is applied to the cached message here. In mode 2 the collection's
        // eventHandler takes it as is, with no initialization or channel check in this class.
        int mode = this.mode;
        // The target is read once into a local before the switch. Only cases 1 and 2 use it, and
        // the default branch ignores it.
        BaseCollection baseCollection = this.target;
        switch (mode) {
            case 1:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                RuntimeUtils.checkNotNull(reactionEvent, "reactionEvent");
                // The cast runs before the initialization and channel checks. So a target that is
                // not a BaseMessageCollection throws for every reaction event, even one for
                // another channel.
                BaseMessageCollection baseMessageCollection = (BaseMessageCollection) baseCollection;
                // Initialization is checked before the channel URL, and both must pass or nothing
                // happens.
                if (baseMessageCollection.isInitialized() && baseMessageCollection.isCurrentChannel(baseChannel.getChannelUrl())) {
                    // applyReactionEvent is called on the object the cache returned. That same
                    // object, not a copy, is what the collection receives.
                    BaseMessage2 message = baseMessageCollection.messageCache.getMessageById(reactionEvent.messageId);
                    // A change goes out only if the message is in messageCache and
                    // applyReactionEvent returns true. Unknown messages and reactions that change
                    // nothing emit no event.
                    if (message != null && message.applyReactionEvent(reactionEvent)) {
                        // Reaction changes go through onMessagesRemoved with
                        // EVENT_REACTION_UPDATED. This is the same list-of-one form that mode 0
                        // uses for updated messages.
                        baseMessageCollection.onMessagesRemoved(ChannelEventType.EVENT_REACTION_UPDATED, baseChannel, RuntimeUtils.listOf(message));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // In mode 2 the arguments are checked, then the target is cast and the event goes
                // to eventHandler on the calling thread. Any channel or initialization filter is
                // left to that handler.
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                RuntimeUtils.checkNotNull(reactionEvent, "reactionEvent");
                ((MessageCollection) baseCollection).eventHandler.onReactionUpdated(baseChannel, reactionEvent);
                return;
            default:
                // Mode 0 hands reactions to the forwarder, so only modes 1 and 2 act on them in
                // this class.
                super.onReactionUpdated(baseChannel, reactionEvent);
                return;
        }
    }

    @Override
    public final void onThreadInfoUpdated(BaseChannel baseChannel, DiskCacheWrapper diskCacheWrapper) {
        int mode = this.mode;
        BaseCollection baseCollection = this.target;
        switch (mode) {
            case 1:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                RuntimeUtils.checkNotNull(diskCacheWrapper, "threadInfoUpdateEvent");
                // As with reactions, the cast comes before any state check, so a target that is
                // not a BaseMessageCollection throws for every thread event.
                BaseMessageCollection baseMessageCollection = (BaseMessageCollection) baseCollection;
                if (baseMessageCollection.isInitialized() && baseMessageCollection.isCurrentChannel(baseChannel.getChannelUrl())) {
                    // The thread update's value field is used as the message id for the cache
                    // lookup.
                    BaseMessage2 message = baseMessageCollection.messageCache.getMessageById(diskCacheWrapper.value);
                    // As with reactions, an event is emitted only when the cached message exists
                    // and reports a change.
                    if (message != null && message.applyThreadInfoUpdateEvent(diskCacheWrapper)) {
                        // EVENT_THREAD_INFO_UPDATED goes through the same onMessagesRemoved path
                        // as reaction updates, again with a list of one.
                        baseMessageCollection.onMessagesRemoved(ChannelEventType.EVENT_THREAD_INFO_UPDATED, baseChannel, RuntimeUtils.listOf(message));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                // Mode 2 mirrors the reaction branch: the checks, the cast, then a direct
                // eventHandler call with the raw event.
                RuntimeUtils.checkNotNull(diskCacheWrapper, "threadInfoUpdateEvent");
                ((MessageCollection) baseCollection).eventHandler.onThreadInfoUpdated(baseChannel, diskCacheWrapper);
                return;
            default:
                super.onThreadInfoUpdated(baseChannel, diskCacheWrapper);
                return;
        }
    }

    @Override
    public final void onUserBanned(BaseChannel baseChannel, MemberWithState memberWithState) {
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                // memberWithState is checked under the name restrictedUser. Both checks run before
                // the OpenChannel test.
                RuntimeUtils.checkNotNull(memberWithState, "restrictedUser");
                if (!(baseChannel instanceof OpenChannel)) {
                    ChannelEventType eventType = ChannelEventType.EVENT_USER_BANNED;
                    OnUserBanned onUserBanned = new OnUserBanned(memberWithState);
                    BaseCollection baseCollection = this.target;
                    // memberWithState goes both inside OnUserBanned and as the last argument of
                    // onLeaveChannel2, the same shape as the leave and invite handlers.
                    BaseCollection.onLeaveChannel2(baseCollection, eventType, onUserBanned, baseChannel, memberWithState);
                    return;
                }
                return;
            default:
                super.onUserBanned(baseChannel, memberWithState);
                return;
        }
    }

    @Override
    public final void onUserUnbanned(BaseChannel baseChannel, MemberWithState memberWithState) {
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                RuntimeUtils.checkNotNull(memberWithState, "restrictedUser");
                if (!(baseChannel instanceof OpenChannel)) {
                    BaseCollection baseCollection = this.target;
                    // If there is no current user, the restricted user's id is compared with null.
                    User2 currentUser = baseCollection.context.currentUser;
                    // The event's userId is compared with the current user held in the
                    // collection's context, and that field is read again on each call.
                    if (RuntimeUtils.areEqual(memberWithState.userId, currentUser != null ? currentUser.userId : null)) {
                        // The collection's own state for the current user is updated first, so it
                        // is already set when listeners get the general event below.
                        baseCollection.onUserEvent(memberWithState.muteInfo);
                    }
                    // The general event is sent for every user, whether or not the id matched.
                    baseCollection.onOtherLeaveChannel(ChannelEventType.EVENT_USER_MUTED, new OnUserMuted(memberWithState), baseChannel);
                    return;
                }
                return;
            default:
                // Modes 1 and 2 hand this to the forwarder without the current-user comparison.
                super.onUserUnbanned(baseChannel, memberWithState);
                return;
        }
    }

    @Override
    public final void onUserMuted(BaseChannel baseChannel, User2 user2) {
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                RuntimeUtils.checkNotNull(user2, "user");
                if (!(baseChannel instanceof OpenChannel)) {
                    ChannelEventType eventType = ChannelEventType.EVENT_USER_UNBANNED;
                    // No current-user comparison runs in this handler, so onUserEvent is never
                    // called here. Only the event object reaches the collection.
                    OnUserUnbanned onUserUnbanned = new OnUserUnbanned(user2);
                    this.target.onOtherLeaveChannel(eventType, onUserUnbanned, baseChannel);
                    return;
                }
                return;
            default:
                super.onUserMuted(baseChannel, user2);
                return;
        }
    }

    @Override
    public final void onUserUnmuted(BaseChannel baseChannel, User2 user2) {
        switch (this.mode) {
            case 0:
                RuntimeUtils.checkNotNull(baseChannel, "channel");
                RuntimeUtils.checkNotNull(user2, "user");
                if (!(baseChannel instanceof OpenChannel)) {
                    BaseCollection baseCollection = this.target;
                    User2 currentUser = baseCollection.context.currentUser;
                    // As in the unbanned handler, a match is decided on userId alone, against the
                    // context's current user.
                    if (RuntimeUtils.areEqual(user2.userId, currentUser != null ? currentUser.userId : null)) {
                        // Passing null clears the current user's state before the general event
                        // goes out.
                        baseCollection.onUserEvent(null);
                    }
                    // The unmute event wraps the User2 exactly as received. This class does no
                    // copy and no check beyond the non-null test.
                    baseCollection.onOtherLeaveChannel(ChannelEventType.EVENT_USER_UNMUTED, new OnUserUnmuted(user2), baseChannel);
                    return;
                }
                return;
            default:
                // Modes 1 and 2 hand unmutes to the forwarder without any check here.
                super.onUserUnmuted(baseChannel, user2);
                return;
        }
    }
}
