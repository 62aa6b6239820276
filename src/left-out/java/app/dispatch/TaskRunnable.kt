/*
 * Runs one of twenty-one deferred actions selected by an integer kind, with an else branch for
 * every other value, and reads its three untyped constructor values through casts that differ per
 * branch. The branches cover emoji font loading, fragment view and operation cleanup, auth result
 * delivery, task chaining, channel synchronisation, connection-state events, websocket message
 * dispatch, serial executor bookkeeping and delivery of a call result to a user callback. Each
 * branch works synchronously on whichever thread calls run. The object keeps no state beyond its
 * four constructor values, so a caller must place first, second and third in the role order its
 * kind expects.
 */
package app.dispatch

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.f_2
import androidx.fragment.app.h_2
import androidx.fragment.app.i_2
import androidx.fragment.app.m_2
import androidx.fragment.app.u1_2
import androidx.fragment.app.z1_2
import androidx.room.c0_2
import androidx.viewpager2.widget.ViewPager2
import app.auth.ExtrasHandler
import app.auth.RequestHolder
import app.auth.ShareResultHandler
import app.callback3.ConnectionState
import app.channel2.ChannelRegistry
import app.channel4.SwitchedFunction
import app.chat.ChatCallbacks
import app.chat.query.ChannelListOrder
import app.chat.tasks.IntentTask
import app.command.Command
import app.completion.TaskListener
import app.emoji.EmojiCallback
import app.errors.AuthException
import app.errors.ErrorException
import app.event.EventListener
import app.handler.SwitchHandler
import app.logging.LogTag
import app.logging.Logger
import app.navigation.DispatchLambda
import app.network2.DnsStatus
import app.realtime.ChannelEventDispatcher
import app.realtime.WsSession
import sync.ChannelChangeLogsSync
import sync.ChannelSync
import app.tasks.TaskCallbackAdapter
import app.tasks.TaskExecutors
import app.ui.common.EmojiInitializer
import app.util.AppUtils
import callbacks.UserCallback
import com.calsazo.calsazo.feature.diary.view.list.DiaryFragment
import com.google.android.gms.tasks.Task
import kotlin.jvm.internal.Ref
import net.gardanex.ApiException
import sdk.internal.SdkUtils
import sdk.internal.SerialExecutor
import xr.k_2
import xr.l_2
import xr.r_2
import xr.w0_2
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.ThreadPoolExecutor
import java.util.zip.GZIPInputStream

/**
 * Runnable that performs one of several deferred tasks, selected by [kind],
 * on the three captured values.
 */
class TaskRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Runnable {
    /**
     * Each branch begins by casting its values, so a value of the wrong runtime type fails with
     * ClassCastException before any of that branch's calls are made.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val init = first as EmojiInitializer
                val callback = second as EmojiCallback?
                val executor = third as ThreadPoolExecutor?
                try {
                    // A null config means no font provider was found; it is turned into a
                    // RuntimeException so that the catch below reports it through the same failure
                    // path as load errors.
                    val config = AppUtils.createEmojiConfig(init.context)
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val metadataLoader = config.metadataLoader as FontMetadataLoader
                    // The executor is stored while holding the loader's own lock, so code that
                    // reads it under that lock sees the new value.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = executor
                    }
                    // Loading finishes asynchronously: OnLoadCallback receives the same callback
                    // and executor that the failure path below uses.
                    val loadCallback = OnLoadCallback(callback, executor)
                    config.metadataLoader.load(loadCallback)
                } catch (e: Throwable) {
                    // On this path both callback and executor must be non-null; the failure is
                    // reported first, and then the executor is shut down.
                    callback!!.onFailed(e)
                    executor!!.shutdown()
                }
            }
            1 -> {
                val awaitingContainerChanges = first as MutableList<Any?>
                val operation = second as z1_2
                val controller = third as m_2
                // Removal and the call to m_2.a happen only while the operation is still listed,
                // so a second run for the same operation does nothing.
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation)
                    m_2.a(operation)
                }
            }
            2 -> {
                val impl = first as u1_2
                val view = second as View?
                val lastInEpicenterRect = third as Rect
                u1_2.g(lastInEpicenterRect, view)
            }
            3 -> {
                val controller = first as m_2
                val view = second as View?
                val animationInfo: i_2 = third as h_2
                // The controller's view transition is ended for this view before the animation
                // info's a() is invoked.
                controller.a.endViewTransition(view)
                animationInfo.a()
            }
            4 -> {
                val statement = first as c0_2
                val sql = second as String
                val inputArguments = third as List<*>
                throw NullPointerException()
            }
            5 -> {
                val view = first as View
                val viewPager = second as ViewPager2
                val fragment = third as DiaryFragment
                // The view is measured against its current width, so its measuredHeight reflects
                // that width.
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.width, 1073741824),
                    View.MeasureSpec.makeMeasureSpec(0, 0)
                )
                // The params come from the fragment's binding pager but are assigned to the
                // viewPager argument; assigning layoutParams causes the pager to be laid out again
                // at the new height.
                val params = fragment.binding2.viewPager.layoutParams
                params.height = view.measuredHeight
                viewPager.layoutParams = params
            }
            6 -> {
                val handler = first as ShareResultHandler
                val request = second as RequestHolder
                val values = third as Bundle
                // If prepareResult succeeds, the request finishes with the values and a null
                // error.
                try {
                    handler.prepareResult(values, request)
                    handler.finishRequest(request, values, null as AuthException?)
                } catch (e: AuthException) {
                    // An AuthException raised inside the try ends the request with no values and
                    // that exception.
                    handler.finishRequest(request, null, e)
                }
            }
            7 -> {
                val handler = first as ExtrasHandler
                val request = second as RequestHolder
                val extras = third as Bundle
                try {
                    handler.processExtras(extras, request)
                    handler.finishResult(extras, request)
                } catch (e: ErrorException) {
                    // The ErrorException payload supplies type, message and code; a code of 401,
                    // for example, is passed on as the string "401".
                    val apiError = e.payload
                    val type = apiError.type
                    val message = apiError.message()
                    val code = apiError.code
                    val codeStr = code.toString()
                    handler.finishWithError(request, type, message, codeStr)
                } catch (e: AuthException) {
                    // An AuthException carries only its message, so type and code are passed as
                    // null.
                    handler.finishWithError(request, null, e.message, null as String?)
                }
            }
            8 -> {
                val callable = first as Callable<*>?
                val executor = second as Executor?
                val completion = third as TaskListener?
                val background: ExecutorService = TaskExecutors.background
                // The callable's result must be a Task; the executor and a TaskCallbackAdapter of
                // kind 1 wrapping completion are handed to its e method.
                try {
                    (callable!!.call() as Task<*>).e(executor, TaskCallbackAdapter(1, completion))
                } catch (e: Exception) {
                    // Exceptions from call, from the cast or from registration all go to
                    // completion.onError instead of propagating.
                    completion!!.onError(e)
                }
            }
            9 -> {
                val service = first as IntentTask
                val intent = second as Intent?
                val completion = third as TaskListener?
                val flagsMask = IntentTask.DEFAULT_FLAGS
                try {
                    service.dispatchIntent(intent)
                } finally {
                    // Because of the finally, completion is notified even when dispatchIntent
                    // throws, and the exception still propagates afterwards.
                    completion!!.onComplete(null)
                }
            }
            10 -> {
                val sync = first as ChannelSync
                val registry = second as ChannelRegistry
                val order = third as ChannelListOrder
                // The query and the pending-orders collection are read before the try, so the
                // finally block releases this query even if sync later changes.
                val query = sync.query
                val pendingOrders = registry.pendingOrders
                try {
                    sync.loadAsync(SwitchHandler(5, registry, order, sync))
                    // The order is registered only after loadAsync returns without an
                    // ApiException.
                    registry.registerOrder(order)
                    Logger.log(LogTag.CHANNEL_SYNC, "channelSync done: $order")
                } catch (e: ApiException) {
                    val stackTraceString = Log.getStackTraceString(e)
                    Logger.log(LogTag.CHANNEL_SYNC, "channelSync interrupted: $order, e: $stackTraceString")
                } finally {
                    // On every outcome, including exceptions other than ApiException, the query is
                    // released and the order stops being listed as pending.
                    registry.releaseQuery(query)
                    pendingOrders.remove(order)
                }
            }
            11 -> {
                val changeLogsSync = first as ChannelChangeLogsSync
                val order = second as ChannelListOrder
                val registry = third as ChannelRegistry
                val changeLogMap = registry.changeLogMap
                try {
                    // The registry and the order are passed to f_2 with selector 19, which becomes
                    // the callback for the asynchronous change-log load.
                    changeLogsSync.loadChangeLogsAsync(f_2(registry, 19, order))
                    Logger.log(LogTag.CHANNEL_SYNC, "ChannelChangeLogsSync done: $order")
                } catch (e: ApiException) {
                    val handlers = Logger.handlers
                    Logger.warn(LogTag.CHANNEL_SYNC, "ChannelChangeLogsSync interrupted: $order, e: $e")
                } finally {
                    // The change-log entry for this order is removed however the load ends.
                    changeLogMap.remove(order)
                }
            }
            12 -> {
                val entry = first as Map.Entry<*, *>
                // The entry's key must be an EventListener; the latch reaches it only wrapped in
                // DispatchLambda kind 9, so any thread waiting on the latch relies on the listener
                // using that wrapper.
                val command = second as Command
                val latch = third as CountDownLatch
                (entry.key as EventListener).onEvent2(command, DispatchLambda(latch, 9))
            }
            13 -> {
                val chatCallbacks = first as ChatCallbacks
                val connectId = second as String
                val callback = third as UserCallback?
                val currentState = chatCallbacks.state.get() as ConnectionState?
                val message = "[" + connectId + "] CSM.connect() called. currentState=" + currentState
                // The connect id and the current state are logged before the request is delegated,
                // so the log shows which state handled it.
                Logger.devFormat(message)
                // How the connect request is handled depends on whichever ConnectionState object
                // is current when this runs.
                currentState!!.onRequest(chatCallbacks, callback)
            }
            14 -> {
                val chatCallbacks = first as ChatCallbacks
                val dnsStatus = second as DnsStatus?
                val error = third as ApiException
                (chatCallbacks.state.get() as ConnectionState).onSocketFailed(chatCallbacks, dnsStatus, error)
            }
            15 -> {
                val session = first as WsSession
                val webSocketId = second as String
                val data = third as String
                // Text frames are dispatched with event kind 0; decompressed binary frames below
                // use kind 1 for the same webSocketId.
                val event = ChannelEventDispatcher(webSocketId, 0, data)
                session.dispatcher.dispatch(event)
            }
            16 -> {
                // The DNS status, which may be null, is wrapped in a SwitchedFunction of kind 12
                // and dispatched like the message events.
                val session = first as WsSession
                val webSocketId = second as String
                val status = third as DnsStatus?
                val event = SwitchedFunction(webSocketId, 12, status)
                session.dispatcher.dispatch(event)
            }
            17 -> {
                val bytes = first as ByteArray
                val session = second as WsSession
                val webSocketId = third as String
                // Payload arrives gzip-compressed; a failure to decode drops the message.
                val data = try {
                    // Bytes are gunzipped and decoded as UTF-8 through an 8192-character buffer;
                    // use closes the whole reader chain.
                    val reader = InputStreamReader(GZIPInputStream(ByteArrayInputStream(bytes)), Charsets.UTF_8)
                    val br = BufferedReader(reader, 8192)
                    br.use { it.readText() }
                } catch (e: Exception) {
                    null
                }
                // A null result means decoding failed, so nothing is dispatched.
                if (data != null) {
                    val event = ChannelEventDispatcher(webSocketId, 1, data)
                    session.dispatcher.dispatch(event)
                }
            }
            18 -> {
                val runnable = first as Runnable
                val executor = second as SerialExecutor
                val future = third as Ref.ObjectRef<*>
                // The runnable runs before the bookkeeping step, and its future is then removed
                // from executor.tasks while holding the lock on that same collection.
                runnable.run()
                synchronized(executor.tasks) {
                    val futureTask = future.element
                    // The scheduler must set future.element before this point; an unset reference
                    // raises the same exception a lateinit property would.
                    if (futureTask == null) {
                        throw UninitializedPropertyAccessException("lateinit property future has not been initialized")
                    } else {
                        executor.tasks.remove(futureTask as Future<*>)
                    }
                }
            }
            19 -> {
                val block = first as (Any?) -> Any?
                val value = second
                val oldStackTrace = third as Array<StackTraceElement>?
                val handler = SdkUtils.mainHandler
                try {
                    block.invoke(value)
                    return
                } catch (e: Throwable) {
                    // Append the caller's stack trace so the failure shows where the block was scheduled.
                    val stackTrace = e.stackTrace
                    // If the exception has 3 frames and oldStackTrace has 5, the rethrown
                    // exception carries 8 frames, with its own frames first; oldStackTrace must be
                    // non-null on this path.
                    e.stackTrace = stackTrace + oldStackTrace!!
                    throw e
                }
            }
            20 -> {
                val callback = first as l_2
                val userCallback = second as k_2
                val response = third as w0_2?
                val call = callback.c as r_2
                // When call.B.C() returns true, the user callback's b receives an
                // IOException("Canceled") in place of the response; otherwise a receives the
                // response, which may be null.
                if (call.B.C()) {
                    userCallback.b(call, IOException("Canceled"))
                } else {
                    userCallback.a(call, response)
                }
            }
            else -> {
                // Every kind outside 0 to 20, such as 21 or -1, reaches this branch, which passes
                // the call taken from callback.c and the possibly null error to the user
                // callback's b.
                val callback = first as l_2
                val userCallback = second as k_2
                val error = third as Throwable?
                userCallback.b(callback.c as r_2, error)
            }
        }
    }
}
