/*
 * Routes a fixed list of items to whatever object it is invoked with, using the integer kind
 * chosen at construction to decide how the argument is cast and which of its methods receives the
 * list. Most kinds hand the whole list to a single callback with a null second argument. Some walk
 * the list instead, inviting members, running stored functions, binding session items or sending
 * upsert results one by one. Kinds without a case of their own fall through to the list-result
 * callback path.
 */
package chat.channel.ops

import app.channel.MessageUpsertResult
import app.channel2.BroadcastInternal
import app.channel4.ChannelEventType
import app.channel4.EventKey
import app.channel4.GroupChannelContext
import callbacks.ChannelCallback
import callbacks.ChannelListCallbacks
import callbacks.ChannelListLoadHandler
import callbacks.GroupChannelEventHandler
import callbacks.KeyListCallback
import callbacks.ListCallback
import callbacks.ListResultCallback
import callbacks.ListSink
import channel2.GroupChannel
import channel2.User2
import com.google.android.gms.internal.measurement.j2_2
import events.ChannelEvent
import events.ChannelListener
import events.ChannelSink
import kotlin.jvm.internal.Lambda
import session.Session
import session.SessionItem

// Hands a fixed list to a callback; kind selects the callback type.
class BroadcastAction(val kind: Int, val items: List<Any?>) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Kinds 12, 16 and any other value all make the same call, so the branch changes nothing; the
     * list always goes out with a null second argument.
     */
    fun dispatch(callback: ListResultCallback) {
        when (kind) {
            12 -> callback.onListResult(items, null)
            16 -> callback.onListResult(items, null)
            else -> callback.onListResult(items, null)
        }
    }

    override fun invoke(p1: Any?): Any {
        when (kind) {
            10 -> {
                val channel = p1 as GroupChannel
                // Each item must be a User2. Users whose id has no member in the channel are
                // skipped, and the whole original list is returned, not only the invited ones.
                items.forEach { user ->
                    val member = channel.getMember((user as User2).userId)
                    if (member != null) user.invite(member)
                }
                return items
            }
            9 -> {
                j2_2.t(p1)
                throw NullPointerException()
            }
            0 -> {
                val arg = p1
                // Each item must be a one-argument function. All of them get the same argument in
                // list order, and their results are discarded.
                for (f in items) {
                    (f as (Any?) -> Any).invoke(arg)
                }
                return Unit
            }
            12, 16 -> { dispatch(p1 as ListResultCallback); return Unit }
            13, 15 -> {
                val callbacks = p1 as ChannelListCallbacks
                when (kind) {
                    13 -> (callbacks as ListSink).deliver(items, null)
                    else -> (callbacks as ListSink).deliver(items, null)
                }
                return Unit
            }
            14 -> { (p1 as KeyListCallback).onKeyList(items, null); return Unit }
            7 -> { (p1 as ChannelListLoadHandler).onChannelListLoaded(items); return Unit }
            1 -> {
                val session = p1 as Session
                // Every item is bound to the same session with both trailing arguments set to
                // zero.
                items.forEach { Session.bind(session, it as SessionItem, 0, 0) }
                return Unit
            }
            11 -> { (p1 as ListCallback).onList(items, null); return Unit }
            4 -> { ((p1 as ChannelCallback) as ChannelSink)(null); return Unit }
            5 -> {
                val event = p1 as ChannelEvent
                GroupChannelContext(ChannelEventType.CHANNEL_CHANGELOG, EventKey.messageTag).also {
                    event.context.refresh()
                }
                return Unit
            }
            6 -> {
                val handler = p1 as GroupChannelEventHandler
                handler.onGroupChannelsDeleted(items)
                return Unit
            }
            8 -> {
                val receiver = p1 as BroadcastInternal
                // Results are sent one at a time in list order; an item that is not a
                // MessageUpsertResult throws ClassCastException.
                for (result in items) receiver.send(result as MessageUpsertResult)
                return Unit
            }
            3 -> {
                val listener = p1 as ChannelListener
                listener(items, null)
                return Unit
            }
            else -> { dispatch(p1 as ListResultCallback); return Unit }
        }
    }
}
