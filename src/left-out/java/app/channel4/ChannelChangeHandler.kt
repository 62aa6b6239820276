/*
 * Runs one of several reactions chosen by caseIndex, invoked with a single untyped argument. Cases
 * 0 and 1 react to a GroupChannel change, case 2 forwards a NOTIFY callback, and cases 3 and above
 * answer a ListCallback. Case 0 reacts to the user's member state: JOINED leads to a refresh, join
 * handling, an optional gap fill and an unsafe follow-up, and any other state dispatches a
 * SwitchedFunction. Case 1 trims cached messages older than the channel's message offset and
 * reports them as deleted. In every branch the collection acted on is the stored channel, not the
 * invoke argument.
 */
package app.channel4

import com.google.android.gms.internal.ads.gd1
import fk.MemberState
import hh.CollectionState
import app.net.params.JsonUtils
import java.util.TreeSet
import kotlin.jvm.internal.Lambda
import app.logging.Logger
import channel2.GroupChannel
import sdk.internal.SdkUtils
import net.gardanex.ApiException
import chat.message.BaseMessage
import callbacks.ListCallback

class ChannelChangeHandler(
    val channel: MessageCollection,
    val caseIndex: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> onGroupChannelUpdated(p1 as GroupChannel)
            1 -> onGroupChannelUpdated(p1 as GroupChannel)
            2 -> {
                // The argument is only type-checked here; the NOTIFY callback goes to the stored
                // channel's event handler, and only once that channel reports it is initialized.
                p1 as MessageCollection
                val owner = channel
                if (owner.isInitialized()) {
                    SdkUtils.dispatchCallback(owner.eventHandler, HandlerCallbacks.NOTIFY)
                }
            }
            3 -> checkInitialized(p1 as ListCallback)
            else -> checkInitialized(p1 as ListCallback)
        }
    }

    /**
     * Case 0 handles a member-state change, and every other caseIndex handles a message-offset
     * change.
     */
    fun onGroupChannelUpdated(groupChannel: GroupChannel) {
        when (caseIndex) {
            0 -> {
                Logger.devFormat(">> " + channel.getClassName() + "::checkChanges(), memberState: " + groupChannel.myMemberState + ", unsafe: " + channel.isUnsafe)
                if (groupChannel.myMemberState == MemberState.JOINED) {
                    channel.refreshChannel(ChannelEventType.CHANNEL_CHANGELOG, RefreshHandlers.DEFAULT)
                    Logger.devFormat(">> " + channel.getClassName() + "::checkChanges(), memberState after refresh: " + groupChannel.myMemberState)
                    // The state is read again after refreshChannel, so join handling runs only if
                    // the channel still reports JOINED once the refresh has returned.
                    if (groupChannel.myMemberState == MemberState.JOINED) {
                        channel.handleJoined()
                        val owner = channel
                        Logger.debug("internalCheckHugeGapAndFillGap(). cachedMessages size=" + (owner.messageCache.D as TreeSet<*>).size + ", hasNext: " + owner.hasNext + ", prefetchMessagesOnReconnect: " + owner.prefetchMessagesOnReconnect)
                        // A gap-fill task is queued on hiddenGapExecutor only when
                        // JsonUtils.isActive accepts the executor's kind and the collection is
                        // initialized; if either check fails, no fill runs.
                        if (JsonUtils.isActive(owner.hiddenGapExecutor.kind) && owner.isInitialized()) {
                            JsonUtils.execute(owner.hiddenGapExecutor, GapFillTask(owner, 1))
                        }

                        if (channel.isUnsafe) {
                            channel.confirmHasPrevious2()
                        }
                    }
                } else {
                    // For any member state other than JOINED, the work goes through a
                    // SwitchedFunction built with index 0 and this groupChannel instead of a
                    // refresh.
                    SdkUtils.dispatchCallback(channel, SwitchedFunction(channel, 0, groupChannel))
                }
            }

            else -> {
                Logger.debug("onMessageOffsetTimestampChanged. offset: " + groupChannel.getMessageOffset())
                val cache: gd1 = channel.messageCache
                val offset = groupChannel.getMessageOffset()
                // Drops cached messages older than the new offset and collects them for the delete event.
                @Suppress("UNCHECKED_CAST")
                val removed = synchronized(cache) {
                    val list = ArrayList<BaseMessage>()
                    for (item in cache.D as TreeSet<BaseMessage>) {
                        // The comparison is strict. With offset 1000 and cached timestamps 900,
                        // 1000 and 1100, only 900 is removed and 1000 is kept.
                        if (item.timestamp < offset) {
                            list.add(item)
                        }
                    }
                    (cache.D as TreeSet<BaseMessage>).removeAll(list)
                    list
                }

                // The removed list is passed even when no message was older than the offset.
                channel.deleteMessages(ChannelEventType.EVENT_CHANNEL_CHANGED, removed, true)
            }
        }
    }

    /**
     * Cases 3 and above share one rule for answering the callback.
     */
    fun checkInitialized(callback: ListCallback) {
        val emptyMessages: List<Nothing> = emptyList()
        when (caseIndex) {
            3 -> {
                // CREATED, INITIALIZE_STARTED and INITIALIZED_CACHE report error 800100, DISPOSED
                // reports 800600, and any other state gets an empty list with a null error, so the
                // callback is always called once.
                when (channel.getLifecycle()) {
                    CollectionState.CREATED,
                    CollectionState.INITIALIZE_STARTED,
                    CollectionState.INITIALIZED_CACHE ->
                        callback.onList(null, ApiException("Collection has not been initialized.", 800100))
                    CollectionState.DISPOSED ->
                        callback.onList(null, ApiException("Collection has been disposed.", 800600))
                    else -> callback.onList(emptyMessages, null)
                }
            }

            else -> {
                when (channel.getLifecycle()) {
                    CollectionState.CREATED,
                    CollectionState.INITIALIZE_STARTED,
                    CollectionState.INITIALIZED_CACHE ->
                        callback.onList(null, ApiException("Collection has not been initialized.", 800100))
                    CollectionState.DISPOSED ->
                        callback.onList(null, ApiException("Collection has been disposed.", 800600))
                    else -> callback.onList(emptyMessages, null)
                }
            }
        }
    }
}
