/*
 * Packs many small callbacks into one Function1: caseId picks the body that invoke runs, and
 * primary, secondary and tertiary hold the values that body reads. invoke sends caseIds 0–3 to
 * drawLayer, 12 and 14 to dispatchEvent, 13, 16 and 20 to processChannel, 17 and 18 to
 * broadcastTo, and 7 and any id it does not list to onFailure. The remaining ids are handled
 * inside invoke. Those bodies cover drawer semantics, drag-and-drop target search, navigation,
 * schema decoding, user and member callbacks, member invitation and template variable
 * substitution. Each body casts the three slots to the types it expects, so a caseId paired with
 * values of other types makes the call throw ClassCastException.
 */
package app.chat.dispatch

import android.support.v4.media.b_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.n1_2
import app.channel2.ChannelManager
import app.channel2.ChannelState
import app.channel4.BaseMessageCollection
import app.channel4.ChannelEventType
import app.channel4.FeedChannelContext
import app.channel4.GroupChannelContext
import app.channel4.MemberQuery
import app.chat.tasks.ChangelogHolder
import app.logging.LogTag
import app.logging.Logger
import app.message2.MessageChunk
import app.message2.MessageSyncRunner
import callbacks.BaseChannelHandler
import callbacks.GroupChannelEventHandler
import callbacks.GroupChannelHandler
import callbacks.MemberListCallback
import callbacks.UserCallback
import channel2.BaseChannel
import channel.ChannelLambda
import channel.FeedChannel
import channel2.GroupChannel
import channel.HiddenState
import channels.BufferedQueue
import channels.FailedResult
import channels.QueueSymbols
import channels.UndeliveredQueue
import codec.Codec
import collections.CollectionUtils
import com.google.android.gms.internal.measurement.j2_2
import com.google.android.gms.internal.play_billing.j0_2
import coroutines.TaskScope
import draganddrop.DragAndDropEvent
import draganddrop.DragAndDropNode
import draganddrop.DropTargetNode
import drawer.DrawerLambda
import drawer.DrawerState
import drawer.DrawerValue
import exceptions.ExceptionHandling
import execution.ExecutionContext
import feed.FeedChannelHandler
import fragmentnav.FragmentNavigator
import geometry.DragAndDropBounds
import geometry.Offsets
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.MeasureScope
import layout.Placeable
import layout.PlacementScope
import navigation.BackStackEntry
import navigation.Destination
import navigation.NavOptions
import navigation.Navigator
import net.gardanex.ApiException
import node.MergedComparator
import node.Nodes
import node.TraversableNode
import node.TraversalAction
import permissions.PermissionUtils
import platform.DragAndDropManagerImpl
import platform.Owner
import renderlog.RenderLogger
import schema.SchemaScope
import schema.SchemaType
import semantics.AccessibilityAction
import semantics.SemanticsActions
import semantics.SemanticsConfig
import semantics.SemanticsProperties
import semantics.SemanticsReceiver
import sync.ListSyncRequest
import sync.MessageSync
import template.ColorMode
import template.ColorValue
import template.TemplateRenderer
import unit.LayoutDirection
import user.Member
import user.MemberState
import user.MutedState
import user.User

/**
 * Function object shared by many call sites; [caseId] selects which body runs and
 * [primary], [secondary] and [tertiary] hold the values that body captured.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    val caseId: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The argument order differs from the primary constructor: the second argument goes to
     * tertiary and the MeasureScope to secondary. This matches how drawLayer cases 1 and 3 read
     * their slots.
     */
    constructor(primary: Any?, tertiary: Any?, secondary: MeasureScope, caseId: Int) :
        this(caseId = caseId, primary = primary, secondary = secondary, tertiary = tertiary)

    /**
     * Fixes caseId 2, so drawLayer places the placeable offset by this padding node's start and
     * top padding.
     */
    constructor(placeable: Placeable, measureScope: MeasureScope, paddingNode: PaddingNode) :
        this(caseId = 2, primary = paddingNode, secondary = measureScope, tertiary = placeable)

    /**
     * Case 7 passes the error to the callback in primary first, then closes the holder's queue
     * with the same error and drains what is left. Case 22 and the fallback each hand one captured
     * element to an undelivered-element callback through j0_2.d. Any non-null value that call
     * returns goes to ExceptionHandling with the captured context.
     */
    fun onFailure(error: Throwable?) {
        when (caseId) {
            7 -> {
                (primary as (Throwable?) -> Any?).invoke(error)
                val holder = secondary as ChangelogHolder
                (holder.channel as BufferedQueue).close(error)
                // Hand every element still queued to the undelivered-element callback.
                while (true) {
                    // A FailedResult from tryReceive is turned into null, and null ends the loop.
                    // Until then, each element still in the queue reaches the tertiary callback
                    // once, always with the same error.
                    var element: Any? = (holder.channel as BufferedQueue).tryReceive()
                    if (element is FailedResult) {
                        element = null
                    }
                    if (element == null) {
                        break
                    }
                    (tertiary as (Any?, Throwable?) -> Any?).invoke(element, error)
                }
            }

            // NO_RESULT in primary means no element is held, so nothing is reported and no
            // exception can arise.
            22 -> if (primary !== QueueSymbols.NO_RESULT) {
                val onUndeliveredElement = (secondary as UndeliveredQueue).onUndeliveredElement
                val context = (tertiary as SelectImplementation).context
                val exception = j0_2.d(onUndeliveredElement, primary, null)
                if (exception != null) {
                    ExceptionHandling.handle(context, exception)
                }
            }

            else -> {
                // Fallback for any id not matched above: primary is the callback, secondary the
                // element, and tertiary the ExecutionContext used for any resulting exception.
                val onUndeliveredElement = primary as (Any?) -> Any?
                val context = tertiary as ExecutionContext
                val exception = j0_2.d(onUndeliveredElement, secondary, null)
                if (exception != null) {
                    ExceptionHandling.handle(context, exception)
                }
            }
        }
    }

    /**
     * Places content in the given PlacementScope using the node and MeasureScope captured at
     * construction. Dp-based offsets become pixels through that scope's roundToPx.
     */
    fun drawLayer(scope: PlacementScope) {
        when (caseId) {
            0 -> {
                primary as PlacementNode
                throw NullPointerException()
            }

            1 -> {
                val node = primary as OffsetNode
                val placeable = tertiary as Placeable
                val measureScope = secondary as MeasureScope
                // rtlAware chooses placeRelative over place. Both calls receive the node's x and y
                // rounded to pixels by the captured MeasureScope.
                if (node.rtlAware) {
                    scope.placeRelative(placeable, measureScope.roundToPx(node.x), measureScope.roundToPx(node.y))
                } else {
                    scope.place(placeable, measureScope.roundToPx(node.x), measureScope.roundToPx(node.y))
                }
            }

            2 -> {
                val placeable = tertiary as Placeable
                val measureScope = secondary as MeasureScope
                val node = primary as PaddingNode
                // Start padding is looked up for the scope's layout direction; top padding needs
                // no direction.
                scope.place(
                    placeable,
                    measureScope.roundToPx(node.paddingValues.startPadding(measureScope.layoutDirection)),
                    measureScope.roundToPx(node.paddingValues.topPadding()),
                )
            }

            else -> {
                val helper = primary as RowColumnHelper
                val info = tertiary as MeasureResultInfo
                val layoutDirection = (secondary as MeasureScope).layoutDirection
                // Only placeables from startIndex up to, but not including, endIndex are placed.
                // mainAxisPositions is indexed from startIndex, so index 5 with startIndex 3 reads
                // position 2.
                for (index in info.startIndex until info.endIndex) {
                    val placeable = helper.placeables[index]!!
                    val rowColumnParentData = helper.measurables[index].parentData as? RowColumnParentData
                    val crossAxisAlignment = helper.crossAxisAlignment
                    val orientation = helper.orientation
                    // Orientation 1 takes height as the cross-axis size, any other orientation
                    // takes width. For example, info.crossAxisSize 100 and height 40 give align 60
                    // units of free space to distribute.
                    val crossAxisSize = if (orientation == 1) placeable.height else placeable.width
                    // With orientation 1 the alignment always uses Ltr, so only the other
                    // orientation follows the scope's layout direction.
                    val crossAxisPosition = crossAxisAlignment.align(
                        info.crossAxisSize - crossAxisSize,
                        if (orientation == 1) LayoutDirection.Ltr else layoutDirection,
                    )
                    val mainAxisPositions = info.mainAxisPositions
                    // Orientation 1 puts the main-axis position on x and the cross-axis position
                    // on y; the other orientation swaps them.
                    if (orientation == 1) {
                        scope.place(placeable, mainAxisPositions[index - info.startIndex], crossAxisPosition)
                    } else {
                        scope.place(placeable, crossAxisPosition, mainAxisPositions[index - info.startIndex])
                    }
                }
            }
        }
    }

    /**
     * Handles a GroupChannel for caseIds 13 and 16, and for 20 through the fallback.
     */
    fun processChannel(channel: GroupChannel) {
        when (caseId) {
            // A NONE member state sends the event to onMessageReceived with the channel URL. Any
            // other state calls onSelfLeaveChannel and, only when the channel is muted, also
            // onNetworkChanged(MUTED).
            13 ->
                if (channel.myMemberState == MemberState.NONE) {
                    (primary as BaseMessageCollection).onMessageReceived(
                        secondary as ChannelEventType,
                        tertiary as PermissionUtils,
                        channel.channelUrl,
                    )
                } else {
                    val collection = primary as BaseMessageCollection
                    collection.onSelfLeaveChannel(secondary as ChannelEventType, tertiary as PermissionUtils)
                    if (channel.myMutedState == MutedState.MUTED) {
                        collection.onNetworkChanged(MutedState.MUTED)
                    }
                }

            16 -> {
                // The current chunk is turned into a string before merging, so the log shows the
                // state before mergeChunk runs.
                val currentChunk = channel.currentMessageChunk().toString()
                val messageChunk = primary as MessageChunk
                Logger.devFormat(LogTag.MESSAGE_SYNC, "currentChunk: $currentChunk, newMessageChunk: $messageChunk")
                // The shared BooleanRef is set and the channel upserted only when mergeChunk
                // reports a change. A merge that changes nothing leaves the flag as it was, so the
                // caller can see whether any call merged.
                if (channel.mergeChunk(messageChunk)) {
                    (secondary as Ref.BooleanRef).element = true
                    Logger.devFormat(LogTag.MESSAGE_SYNC, "mergedChunk: ${channel.currentMessageChunk()}")
                    val sync = tertiary as MessageSync
                    ChannelManager.upsertChannel(sync.manager, sync.channel)
                }
            }

            else -> {
                val chunkList = (primary as ListSyncRequest).chunks
                val channelContext = channel.context
                Logger.debug(
                    "useLocalCaching: ${channelContext.useLocalCaching.get()}, isMessageCacheSupported: ${channel.isMessageCacheSupported()}, chunkList : $chunkList"
                )
                // Merging runs only when the context's local caching flag is set and the channel
                // supports a message cache; otherwise the chunk list is only logged.
                if (channelContext.useLocalCaching.get() && channel.isMessageCacheSupported()) {
                    // With no current chunk, startTs is Long.MAX_VALUE and endTs is 0, so every
                    // chunk lands in both lists. With a current chunk spanning 100..200, the first
                    // list keeps chunks whose oldestTs is below 100 and the second those whose
                    // latestTs is above 200.
                    val startTs = channel.currentMessageChunk()?.oldestTs ?: Long.MAX_VALUE
                    val endTs = channel.currentMessageChunk()?.latestTs ?: 0L
                    val newerChunkList = chunkList.filter { it.oldestTs < startTs }
                        .sortedWith(MergedComparator(13))
                    val olderChunkList = chunkList.filter { it.latestTs > endTs }
                        .sortedWith(MergedComparator(12))
                    // Because of the non-short-circuit or, the chunks in both lists are always
                    // merged. The channel is upserted only when at least one merge
                    // reported a change.
                    if ((olderChunkList.count { channel.mergeChunk(it) } > 0) or
                        (newerChunkList.count { channel.mergeChunk(it) } > 0)
                    ) {
                        // The upsert uses the runner's manager and the BaseChannel captured in
                        // tertiary, not the channel argument.
                        ChannelManager.upsertChannel((secondary as MessageSyncRunner).manager, tertiary as BaseChannel)
                    }
                }
            }
        }
    }

    /**
     * Group handlers get a GroupChannelContext and feed handlers a FeedChannelContext. A handler
     * of any other type receives nothing.
     */
    fun dispatchEvent(event: BaseChannelHandler) {
        when (caseId) {
            // Case 12 passes a channel URL string. The fallback, used for 14, passes the captured
            // channel itself and skips the call when the channel's kind does not match the
            // handler's.
            12 ->
                if (event is GroupChannelHandler) {
                    event.handleChannelUrl(
                        GroupChannelContext(primary as ChannelEventType, secondary as PermissionUtils),
                        tertiary as String,
                    )
                } else if (event is FeedChannelHandler) {
                    event.handleChannelUrl(
                        FeedChannelContext(primary as ChannelEventType, secondary as PermissionUtils),
                        tertiary as String,
                    )
                }

            else ->
                if (event is GroupChannelHandler) {
                    val baseChannel = primary as BaseChannel
                    if (baseChannel is GroupChannel) {
                        event.handleChannel(
                            GroupChannelContext(secondary as ChannelEventType, tertiary as PermissionUtils),
                            baseChannel,
                        )
                    }
                } else if (event is FeedChannelHandler) {
                    val baseChannel = primary as BaseChannel
                    if (baseChannel is FeedChannel) {
                        event.handleChannel(
                            FeedChannelContext(secondary as ChannelEventType, tertiary as PermissionUtils),
                            baseChannel,
                        )
                    }
                }
        }
    }

    /**
     * Case 17 reports one changed member and the fallback, used for 18, reports a list of users.
     * Both pass the channel and the user captured in primary and secondary.
     */
    fun broadcastTo(handler: GroupChannelEventHandler) {
        when (caseId) {
            17 -> handler.onMemberChanged(
                primary as GroupChannel,
                secondary as User,
                tertiary as Member,
            )

            else -> handler.onMembersChanged(
                primary as GroupChannel,
                secondary as User,
                tertiary as List<User>,
            )
        }
    }

    /**
     * Each branch casts p1 to the type its case expects. It returns Unit unless the case yields a
     * value; cases 5, 6, 8, 10, 19 and 21 return results their callers use.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0, 1, 2, 3 -> {
                drawLayer(scope = p1 as PlacementScope)
                return Unit
            }

            4 -> {
                // The pane title is set on every call. A Dismiss action is added only while the
                // drawer's current value is Open, built from the drawer state and the TaskScope in
                // tertiary.
                val receiver = p1 as SemanticsReceiver
                SemanticsProperties.PaneTitle.setValue(receiver, primary as String)
                val drawerState = secondary as DrawerState
                if (drawerState.anchoredState.currentValueState.value as DrawerValue == DrawerValue.Open) {
                    val dismissAction = DrawerLambda(drawerState, 1, tertiary as TaskScope)
                    (receiver as SemanticsConfig).set(SemanticsActions.Dismiss, AccessibilityAction(null, dismissAction))
                }
                return Unit
            }

            5 -> {
                val node = p1 as DragAndDropNode
                // The shared BooleanRef holds an OR over all visited nodes, so one accepting node
                // leaves it true. Each accepting node is also added to the owner manager's
                // interestedNodes.
                val anyAccepted = primary as Ref.BooleanRef
                val previous = anyAccepted.element
                val accepted = node.acceptsTransfer(secondary as DragAndDropEvent)
                val rootNode = tertiary as DragAndDropNode
                if (accepted) {
                    ((Nodes.requireOwner(rootNode) as Owner).dragAndDropManager as DragAndDropManagerImpl)
                        .interestedNodes.add(node)
                }
                anyAccepted.element = previous or accepted
                // Always returns true, whether or not this node accepted the transfer.
                return true
            }

            6 -> {
                val node = p1 as TraversableNode
                // A node qualifies only if it is a drop target that the manager already lists as
                // interested and whose bounds contain the event position. The first match is
                // stored in the ObjectRef and cancels the traversal; any other node lets it
                // continue.
                if (node is DropTargetNode) {
                    val manager = (Nodes.requireOwner(secondary as DragAndDropNode) as Owner)
                        .dragAndDropManager as DragAndDropManagerImpl
                    if (manager.interestedNodes.contains(node)) {
                        val event = tertiary as DragAndDropEvent
                        if (DragAndDropBounds.contains(node, Offsets.offset(event.motionEvent.x, event.motionEvent.y))) {
                            (primary as Ref.ObjectRef<Any?>).element = node
                            return TraversalAction.CancelTraversal
                        }
                    }
                }
                return TraversalAction.ContinueTraversal
            }

            7 -> {
                onFailure(error = p1 as Throwable?)
                return Unit
            }

            8 -> {
                val entry = p1 as BackStackEntry
                // The result stays null when the entry's destination is not a Destination or the
                // navigator returns null. The same destination returns the entry unchanged. A
                // different one is passed to n1_2.e with default arguments added to the entry's
                // arguments.
                var result: Any? = null
                val destination = entry.destination as? Destination
                if (destination != null) {
                    val navigator = primary as Navigator
                    val arguments = entry.arguments
                    val navOptions = secondary as NavOptions
                    j2_2.t(tertiary)
                    val newDestination = navigator.navigate(destination, arguments, navOptions)
                    if (newDestination != null) {
                        result = if (newDestination == destination) {
                            entry
                        } else {
                            val state = navigator.state
                            val newArguments = newDestination.addInDefaultArgs(entry.arguments)
                            val host = state.host
                            n1_2.e(host.context, newDestination, newArguments, host.hostState, host.storeOwner)
                        }
                    }
                }
                return result
            }

            9 -> {
                val lifecycleOwner = p1 as LifecycleOwner?
                val navigator = primary as FragmentNavigator
                val pendingOps = navigator.pendingOps
                val fragment = secondary as Fragment
                // pendingOps holds pairs whose first element is compared with the fragment's tag;
                // a match skips observer setup.
                val isPending = pendingOps.any { (it as Pair<*, *>).first == fragment.tag }
                if (lifecycleOwner != null && !isPending) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // The observer from observerFactory is added only when lifecycleOwner is
                    // non-null, no op is pending, and the view lifecycle is at least CREATED.
                    if (lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        lifecycle.addObserver(navigator.observerFactory.invoke(tertiary as BackStackEntry) as LifecycleObserver)
                    }
                }
                return Unit
            }

            // Decodes with the Codec in primary, passing the SchemaScope argument and the two
            // captured SchemaTypes in that order.
            10 -> return (primary as Codec).decode(p1 as SchemaScope, secondary as SchemaType, tertiary as SchemaType)

            11 -> {
                val callback = p1 as UserCallback
                val tag = primary as String
                val user = secondary as User?
                val error = tertiary as ApiException?
                Logger.debug("[$tag] handler is called $user $error")
                // The callback receives the captured user and error as they are, and either may be
                // null.
                callback.onResult(user, error)
                return Unit
            }

            12, 14 -> {
                dispatchEvent(event = p1 as BaseChannelHandler)
                return Unit
            }

            13, 16, 20 -> {
                processChannel(channel = p1 as GroupChannel)
                return Unit
            }

            15 -> {
                val callback = p1 as MemberListCallback
                // A non-null error in the shared ObjectRef takes precedence and the callback gets
                // a null list. Otherwise it gets the captured list with a null error.
                val error = (primary as Ref.ObjectRef<*>).element
                if (error != null) {
                    callback.onResult(null, error as ApiException)
                } else {
                    callback.onResult(secondary as List<Member>?, null)
                    tertiary as MemberQuery
                }
                return Unit
            }

            17, 18 -> {
                broadcastTo(handler = p1 as GroupChannelEventHandler)
                return Unit
            }

            19 -> {
                val channel = p1 as GroupChannel
                // If the member in primary is the current user, the channel is unhidden and its
                // member state becomes INVITED unless already JOINED. invitedAt takes the invite
                // time only when one is set.
                val userId = (primary as Member).userId
                val currUser = (secondary as ChannelManager).context.currentUser
                if (currUser?.userId == userId) {
                    channel.hiddenState = HiddenState.UNHIDDEN
                    if (channel.myMemberState != MemberState.JOINED) {
                        channel.myMemberState = MemberState.INVITED
                    }
                    val inviteTime = (tertiary as ChannelState).inviteTime.value as Long?
                    if (inviteTime != null) {
                        channel.invitedAt = inviteTime
                    }
                }
                // The membership check runs under the channel's lock. A missing member is added
                // with the state's timestamp unless the channel is a system channel; otherwise an
                // existing member in NONE state becomes INVITED.
                val containsMember = synchronized(channel) {
                    CollectionUtils.anyMatch(channel.memberList, ChannelLambda(1, channel, userId)) as Boolean
                }
                if (!containsMember && !channel.isSystemChannel) {
                    channel.addMember(primary as Member, (tertiary as ChannelState).timestamp)
                } else {
                    val member = channel.findMember(userId)
                    if (member != null && member.state == MemberState.NONE) {
                        member.state = MemberState.INVITED
                    }
                }
                // Returns the channel's own member object when found, and otherwise the member in
                // primary, as happens for a system channel where no member was added.
                return channel.findMember(userId) ?: (primary as Member)
            }

            21 -> {
                val result = p1 as MatchResult
                // Group 1 of the match is the variable key. A color variable for that key takes
                // precedence and is resolved for the ColorMode in tertiary; if resolution yields
                // null, the whole matched text is kept.
                val key = result.groups[1]?.value
                val colorValue = (primary as TemplateRenderer).colorVariables[key] as String?
                var replaced: Boolean
                var text: String
                if (colorValue != null) {
                    val mode = tertiary as ColorMode
                    RenderLogger.debug(b_2.m("++ color variable key=", key, ", value=", colorValue))
                    text = ColorValue(colorValue).resolve(mode) ?: result.value
                    replaced = true
                } else {
                    replaced = false
                    text = result.value
                }
                // Data variables are only consulted when no color variable matched the key.
                if (!replaced) {
                    val data = secondary as Map<*, *>
                    // A data value replaces the text only when the map has an entry for the key;
                    // otherwise the matched text is returned as found.
                    if (data.isNotEmpty()) {
                        val dataValue = data[key] as String?
                        if (dataValue != null) {
                            RenderLogger.debug(b_2.m("++ data variable key=", key, ", value=", dataValue))
                            text = dataValue
                        }
                    }
                }
                return text
            }

            else -> {
                // Every caseId not listed above, including 22, is handled as a failure callback.
                onFailure(error = p1 as Throwable?)
                return Unit
            }
        }
    }
}
