/*
 * Bundles many unrelated zero-argument actions into one function object: invoke dispatches on
 * stateLabel and casts first, second and third to the types that label expects, so a label paired
 * with the wrong captures fails with ClassCastException. Labels 0, 1, 2, 7, 8, 10, 11 and 12 run
 * through invokeAction and yield Unit, 3 and 4 go to countDeleted, 5, 16, 17 and 18 are handled
 * inline, and every other label goes to computeList. The branches cover a child placement pass,
 * listener and back-stack cleanup, vote updates and row deletions on stored data, reflection,
 * parsing, certificate chains and proxy choice.
 */
package androidx.compose.ui.node

import android.util.Log
import android.view.View
import androidx.fragment.app.f0_2
import app.net.policy.ApiClient
import builders.ElementsBuilder
import callbacks.ResultCallback
import channeldb.ChannelTableDao
import channels.ChannelRef
import com.google.android.gms.internal.ads.i71
import com.google.android.gms.internal.measurement.j2_2
import com.sendbird.uikit.fragments.g2_2
import connection.ProxyPlanner
import containers.ViewContainers
import core.SdkCore
import daos.MessageCacheDao
import daos.MessageTableDao
import db.DatabaseDao
import db.MessageQueries
import descriptors.ClassInfo
import net.gardanex.ApiException
import factory.ClientFactory
import holder.FragmentHolder
import http.EndpointAddress
import http.HandshakeRecord
import http.PinningPolicy
import http.RequestUrl
import kinds.Descriptor
import kinds.SerialKinds
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.ChildLayer
import layout.ChildPassCallbacks
import layout.NodeDelegate
import layout.PlacementDelegate
import listeners.AttachListener
import app.logging.LogTag
import logging.Logger
import messages.ChatMessage
import messages.DeliveryStatus
import messages.VotableMessage
import navigation.BackStackItem
import navigation.EntryTracker
import parsing.Parser
import parsing.StreamParser
import payload.ResponsePayload
import reflect.ClassImpl
import reflect.JavaClasses
import reflect.TypeSource
import serial.DescriptorFactory
import serializers.ElementSerializer
import serializers.ValueSerializer
import tls.PinRegistry
import tls.SessionRecord
import tls.TargetAddress
import types.TypeHolder
import urls.UrlFormatter
import util.ImmutableLists
import views.HostView
import views.ReleaseListener
import votes.VoteChange
import votes.VoteUpdate
import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import java.net.Proxy
import java.security.cert.X509Certificate

// Zero-argument action whose behaviour is selected by stateLabel; the captured values depend on it.
@Suppress("UNCHECKED_CAST")
class b_2(
    @JvmField val stateLabel: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Runs the branches that return nothing; invoke reaches it only for labels 0, 1, 2, 7, 8, 10,
     * 11 and 12, so label 12 is the one that lands in the final else.
     */
    fun invokeAction() {
        when (stateLabel) {
            // Label 0 runs a placement pass: it marks every child as unplaced, lets the placement
            // run, then reports each child that had been placed before but was not placed this
            // time.
            0 -> {
                val placer = first as PlacementDelegate
                val delegate = placer.delegate
                var index = 0
                delegate.nextChildOrder = 0
                val children = delegate.node.s()
                val count = children.size
                if (count > 0) {
                    val items = children.items
                    var i = 0
                    do {
                        // Every child must already have a placement delegate; the !! throws
                        // otherwise.
                        val child = (items[i] as a_2).c0.placementDelegate!!
                        child.previousOrder = child.order
                        // Int.MAX_VALUE is the not-placed marker that the scan after placement
                        // looks for; the old order is kept so a newly dropped child can be told
                        // apart from one that was already unplaced.
                        child.order = Int.MAX_VALUE
                        // Only children in usage state 2 move to state 3; every other state is
                        // left as it is.
                        if (child.usageState == 2) {
                            child.usageState = 3
                        }
                    } while (++i < count)
                }
                placer.forEachChild(ChildPassCallbacks.BEFORE)
                val lookahead = placer.coordinator().lookaheadLayer
                // While placing, each node's lookahead layer takes the coordinator's
                // placingForAlignment flag; the loop after placeChildren sets them back to false,
                // so the flag only holds during that call.
                if (lookahead != null) {
                    val placing = lookahead.placingForAlignment
                    val nodes = (third as NodeDelegate).node.l()
                    val size = nodes.size
                    for (j in 0 until size) {
                        val layer = (nodes[j] as a_2).b0.innerLayer.findLookaheadLayer()
                        if (layer != null) {
                            layer.placingForAlignment = placing
                        }
                    }
                }
                (second as ChildLayer).result().placeChildren()
                if (placer.coordinator().lookaheadLayer != null) {
                    val nodes = (third as NodeDelegate).node.l()
                    val size = nodes.size
                    for (j in 0 until size) {
                        val layer = (nodes[j] as a_2).b0.innerLayer.findLookaheadLayer()
                        if (layer != null) {
                            layer.placingForAlignment = false
                        }
                    }
                }
                // The child list is fetched again after placement, and the index declared before
                // the first loop starts this scan at 0.
                val placed = placer.delegate.node.s()
                val placedCount = placed.size
                if (placedCount > 0) {
                    val items = placed.items
                    do {
                        val child = (items[index] as a_2).c0.placementDelegate!!
                        val previous = child.previousOrder
                        val current = child.order
                        // Example: previousOrder 3 with order still Int.MAX_VALUE means placed
                        // last pass but not this one, so onNotPlaced fires; previousOrder and
                        // order both Int.MAX_VALUE stay silent, as does any child given a new
                        // order.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.onNotPlaced()
                        }
                    } while (++index < placedCount)
                }
                placer.forEachChild(ChildPassCallbacks.AFTER)
            }
            1 -> {
                // Label 1 detaches: the attach-state listener comes off the view, and the release
                // listener is removed from the listener list of the view's container.
                val view: View = first as HostView
                view.removeOnAttachStateChangeListener(second as AttachListener)
                val listener = third as ReleaseListener
                ViewContainers.of(view).listeners.remove(listener)
            }
            2 -> {
                val tracker = second as EntryTracker
                val fragment = third as f0_2
                // Label 2 marks every entry in the current transitions state value complete, one
                // at a time in iteration order.
                for (entry in tracker.transitions.state.value as Iterable<BackStackItem>) {
                    // The verbose message is written only when verbose logging is enabled for the
                    // FragmentManager tag, though it is logged under FragmentNavigator.
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment $fragment viewmodel being cleared"
                        )
                    }
                    tracker.markTransitionComplete(entry)
                }
            }
            7 -> {
                // Label 7 applies a vote update to the stored message with that id in the given
                // channel; messages that are missing or not votable are left alone, and a votable
                // one is written back even without vote state.
                val dao = first as MessageTableDao
                val channelUrl = second as String
                val update = third as VoteUpdate
                val message = dao.findMessage(update.messageId, channelUrl)
                if (message is VotableMessage) {
                    val voteState = message.voteState
                    if (voteState != null) {
                        voteState.applyUpdate(update)
                    }
                    dao.updateMessage(message, channelUrl)
                }
            }
            // Label 8 mirrors label 7 but applies a VoteChange through applyChange.
            8 -> {
                val dao = first as MessageTableDao
                val channelUrl = second as String
                val change = third as VoteChange
                val message = dao.findMessage(change.messageId, channelUrl)
                if (message is VotableMessage) {
                    val voteState = message.voteState
                    if (voteState != null) {
                        voteState.applyChange(change)
                    }
                    dao.updateMessage(message, channelUrl)
                }
            }
            10 -> {
                val dao: MessageQueries = first as MessageCacheDao
                val channelUrl = second as String
                dao.findMessage((third as VoteUpdate).messageId, channelUrl)
                throw NullPointerException()
            }
            11 -> {
                val dao: MessageQueries = first as MessageCacheDao
                val channelUrl = second as String
                dao.findMessage((third as VoteChange).messageId, channelUrl)
                throw NullPointerException()
            }
            else -> {
                // Label 12 hands the same payload and exception, either of which may be null, to
                // each callback in list order; a callback that throws stops the rest.
                val callbacks = first as List<*>
                val payload = second as ResponsePayload?
                val exception = third as ApiException?
                for (callback in callbacks as Iterable<ResultCallback>) {
                    callback.onResult(payload, exception)
                }
            }
        }
    }

    /**
     * Returns Unit for the invokeAction labels and the branch's own value otherwise: a count, an
     * API client, a reflected Type, a parse result, a descriptor or a list.
     */
    override fun invoke(): Any? {
        val unit = Unit
        return when (stateLabel) {
            0, 1, 2, 7, 8, 10, 11, 12 -> {
                invokeAction()
                unit
            }
            3, 4 -> countDeleted()
            // Label 5 builds an ApiClient from the core's context and stats collector, with the
            // base URL passed through UrlFormatter.format first.
            5 -> {
                first as ClientFactory
                val core = second as SdkCore
                val context = core.context
                val baseUrl = UrlFormatter.format(third as String)
                val statsCollector = core.statsCollector()
                ApiClient(context, baseUrl, statsCollector)
            }
            16 -> {
                // Label 16 finds the reflected generic Type behind a supertype descriptor; a
                // descriptor that is not a ClassInfo, or that has no Java class, throws i71.
                val descriptor = (first as TypeHolder).typeConstructor().descriptor()
                if (descriptor !is ClassInfo) {
                    throw i71("Supertype not a class: $descriptor", 2)
                }
                val superClass = JavaClasses.toJavaClass(descriptor)
                    ?: throw i71("Unsupported superclass of ${second as TypeSource}: $descriptor", 2)
                val classImpl = third as ClassImpl
                val isDirectSuperclass = classImpl.jClass.superclass == superClass
                val jClass = classImpl.jClass
                val genericSuperclass: Type
                if (isDirectSuperclass) {
                    genericSuperclass = jClass.genericSuperclass
                } else {
                    val interfaces = jClass.interfaces
                    // getInterfaces and getGenericInterfaces list interfaces in the same declared
                    // order, so the index carries over. Example: for a class implementing A and
                    // B<String>, superClass B gives index 1 and genericInterfaces[1] is B<String>;
                    // a class not found gives -1 and throws.
                    val index = interfaces.indexOf(superClass)
                    if (index < 0) {
                        throw i71("No superclass of ${second as TypeSource} in Java reflection for $descriptor", 2)
                    }
                    genericSuperclass = jClass.genericInterfaces[index]
                }
                genericSuperclass
            }
            17 -> {
                val parser = first as StreamParser
                val stream = second as ByteArrayInputStream
                // Label 17 parses the byte stream with options read from the field p of the
                // holder's host target, which must be a g2_2.
                val options = ((third as FragmentHolder).host.target as g2_2).p
                (parser as Parser).parse(stream, options)
            }
            // Label 18 builds a STANDARD-kind descriptor named by first, with no type-parameter
            // descriptors, whose elements come from the value serializer and the element
            // serializer array.
            18 -> DescriptorFactory.build(
                first as String,
                SerialKinds.STANDARD,
                emptyArray<Descriptor>(),
                ElementsBuilder(second as ValueSerializer, 1, third as Array<ElementSerializer>)
            )
            else -> computeList()
        }
    }

    /**
     * Label 3 deletes the channel row for each URL and adds every deleted-row count to the shared
     * IntRef, so the caller holding that ref sees the same total that is returned.
     */
    fun countDeleted(): Int? {
        when (stateLabel) {
            3 -> {
                val channelUrls = first as List<*>
                val dao: DatabaseDao = third as ChannelTableDao
                val counter = second as Ref.IntRef
                val iterator = channelUrls.iterator()
                while (iterator.hasNext()) {
                    val channelUrl = iterator.next() as String
                    val args = arrayOf(channelUrl)
                    Logger.log(LogTag.DB, ">> BaseChannelDaoImpl::delete(), channelUrl=$channelUrl}")
                    // The URL is bound to the placeholder rather than spliced into the clause;
                    // delete returns how many rows it removed.
                    val deleted = dao.database.delete("sendbird_channel_table", "channel_url = ?", args)
                    // The counter is added to, never reset: starting from 0, URLs deleting 1 and 0
                    // rows give 1, while a counter starting at 5 would give 6.
                    counter.element += deleted
                }
                return counter.element
            }
            else -> {
                val items = first as List<*>
                j2_2.t(third)
                val counter = second as Ref.IntRef
                val iterator = items.iterator()
                if (iterator.hasNext()) {
                    iterator.next() as String
                    throw NullPointerException()
                }
                return counter.element
            }
        }
    }

    /**
     * Returns the list-valued results; besides labels 6, 9, 13, 14, 15 and 19, any label that no
     * other branch of invoke claims falls into the final else.
     */
    fun computeList(): List<*>? {
        when (stateLabel) {
            // Label 6 deletes only messages whose sending status is FAILED, matching channel URL,
            // request id and failed status together, and returns the request ids of those that
            // removed at least one row; other messages are never deleted or returned.
            6 -> {
                val messages = first as List<*>
                val dao: DatabaseDao = second as MessageTableDao
                val channel = third as ChannelRef
                val deleted = ArrayList<Any?>()
                for (item in messages) {
                    val message = item as ChatMessage
                    Logger.log(
                        LogTag.DB,
                        "deleteFailedMessage in channel: ${channel.url()}, messageId: ${message.messageId}, requestId: ${message.requestId()}"
                    )
                    val status = message.sendingStatus()
                    val failed = DeliveryStatus.FAILED
                    if (status == failed) {
                        val args = arrayOf(channel.url(), message.requestId(), failed.value)
                        if (dao.database.delete(
                                "sendbird_message_table",
                                "channel_url = ? AND request_id = ? AND sending_status = ?",
                                args
                            ) >= 1
                        ) {
                            deleted.add(item)
                        }
                    }
                }
                return deleted.map { (it as ChatMessage).requestId() }
            }
            9 -> {
                val messages = first as List<*>
                val dao: SqlDao = second as MessageCacheDao
                val channel = third as ChannelRef
                val deleted = ArrayList<ChatMessage>()
                for (message in messages as Iterable<ChatMessage>) {
                    Logger.log(
                        LogTag.DB,
                        "deleteFailedMessage in channel: ${channel.url()}, messageId: ${message.messageId}, requestId: ${message.requestId()}"
                    )
                    val status = message.sendingStatus()
                    val failed = DeliveryStatus.FAILED
                    if (status == failed) {
                        dao.deleteRows(
                            "sendbird_message_table",
                            "channel_url = ? AND request_id = ? AND sending_status = ?",
                            arrayOf(channel.url(), message.requestId(), failed.value)
                        )
                        throw NullPointerException()
                    }
                }
                return deleted.map { it.requestId() }
            }
            13 -> {
                // Label 13 picks the certificate chain for the name in third: the cleaner's result
                // when a cleaner exists and returns non-null, otherwise the chain passed in
                // unchanged.
                val cleaner = (first as PinningPolicy).chainCleaner
                val certificates: List<*>
                if (cleaner != null) {
                    certificates = cleaner.f(third as String, second as List<*>) ?: second as List<*>
                } else {
                    certificates = second as List<*>
                }
                // Every element must be an X509Certificate; one that is not, or a null, makes the
                // cast throw.
                return certificates.map { it as X509Certificate }
            }
            14 -> {
                // Label 14 requires a chain cleaner, failing on !! without one, and passes it the
                // endpoint URL's host with the handshake's peer certificates; its result is
                // returned as is.
                val cleaner = (first as PinningPolicy).chainCleaner!!
                val certificates = (second as HandshakeRecord).peerCertificates()
                return cleaner.f((third as EndpointAddress).url.host, certificates)
            }
            15 -> {
                // Label 15 returns the proxies to try and never an empty list: an explicit proxy
                // alone, NO_PROXY for a URI without a host, otherwise the ProxySelector's choice,
                // falling back to NO_PROXY when that is null or empty.
                val proxy = second as Proxy?
                val proxies: List<*>
                if (proxy != null) {
                    proxies = listOf(proxy)
                } else {
                    val uri = (third as RequestUrl).toUri()
                    if (uri.host == null) {
                        proxies = ImmutableLists.immutableListOf(Proxy.NO_PROXY)
                    } else {
                        val selected: List<Proxy>? = (first as ProxyPlanner).client.proxySelector.select(uri)
                        proxies = if (selected != null && !selected.isEmpty()) {
                            ImmutableLists.toImmutableList(selected)
                        } else {
                            ImmutableLists.immutableListOf(Proxy.NO_PROXY)
                        }
                    }
                }
                return proxies
            }
            19 -> {
                // Label 19 follows label 13 with the registry's cleaner, but casts elements to a
                // nullable certificate, so null entries pass through.
                val cleaner = (first as PinRegistry).cleaner
                val cleaned: List<*>?
                if (cleaner == null) {
                    cleaned = null
                } else {
                    cleaned = cleaner.u(third as String, second as List<*>)
                }
                val certificates = cleaned ?: second as List<*>
                return certificates.map { it as X509Certificate? }
            }
            else -> {
                // Remaining labels mirror label 14: the registry's cleaner is required and
                // receives the target URL's host with the session's certificates.
                val cleaner = (first as PinRegistry).cleaner!!
                val certificates = (second as SessionRecord).certificates()
                return cleaner.u((third as TargetAddress).url.host, certificates)
            }
        }
    }
}
