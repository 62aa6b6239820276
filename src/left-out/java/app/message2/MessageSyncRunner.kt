/*
 * Holds a per-channel queue of sync requests and drains it on a single-thread work executor,
 * blocking the caller until the drain ends. enqueue only adds to the queue. run hands the queue, a
 * slot for the request in progress and a slot for the exception to a channel task, then waits for
 * it. dispose clears the queue, disposes the current sync and shuts both executors down.
 */
package app.message2

import app.channel.tasks.ChannelTask
import app.channel2.ChannelManager
import app.connect.SdkClient
import app.logging.Logger
import app.network.ListenerRegistry
import channel2.ChannelType
import sdk.extension.isEnabled
import sdk.extension.shutdownSafely
import sdk.extension.submitIfEnabled
import sdk.internal.ExecutorFactory
import sync.MessageSync
import sync.ResultCallback
import sync.SyncRequest
import java.util.concurrent.ExecutionException
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

class MessageSyncRunner(
    val context: SdkClient,
    val channelManager: ChannelManager,
    val channelUrl: String,
    val channelType: ChannelType,
    val messageSyncLifeCycleBroadcaster: ListenerRegistry,
) {
    val syncState = AtomicReference("")
    val workExecutor = ExecutorFactory.createSingleThreadExecutor("msw-we")
    val closeExecutor = ExecutorFactory.createSingleThreadExecutor("msw-clse")
    val messageSyncParamsQueue = LinkedBlockingDeque<SyncRequest>()
    var runningMessageSync: MessageSync? = null
    var pendingSync: ResultCallback<*>? = null

    fun enqueue(request: SyncRequest) {
        Logger.debug("add($request). current count: ${messageSyncParamsQueue.size}")
        messageSyncParamsQueue.add(request)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun run() {
        Logger.devFormat("run($channelUrl). sync count: ${messageSyncParamsQueue.size}")
        if (messageSyncParamsQueue.isEmpty()) return

        // check if executor is available
        if (!workExecutor.isEnabled()) return

        // These Refs are shared with the task so that, after a failure, this thread can tell which
        // request was running.
        val currentSync = Ref.ObjectRef<SyncRequest>()
        val exception = Ref.ObjectRef<Exception>()

        try {
            val workFuture = workExecutor.submitIfEnabled {
                // Task 9 polls the queue until it is empty and runs each request's sync, keeping
                // the request in hand in currentSync.
                ChannelTask(9, this@MessageSyncRunner, currentSync, exception).call()
            }
            // get blocks until the task finishes and rethrows its failure wrapped in
            // ExecutionException. When no future comes back, nothing is awaited.
            workFuture?.get()
        } catch (e: Exception) {
            // Listeners are told only when a request was in hand at the time of the failure.
            // Either way, the exception is rethrown to the caller.
            currentSync.element?.let {
                exception.element = e
                // notify listeners that the failed sync is finished
                messageSyncLifeCycleBroadcaster.forEachListener { listener ->
                    listener.onSyncDone(it, exception.element)
                }
            }
            throw e
        }

        Logger.debug("MessageSyncRunner run($channelUrl) done.")
    }

    fun dispose() {
        Logger.debug("dispose(). runningMessageSync=$runningMessageSync")
        // The queue is cleared first, so queued requests are dropped before the running sync is
        // disposed.
        messageSyncParamsQueue.clear()
        runningMessageSync?.dispose()
        workExecutor.shutdownSafely()
        closeExecutor.shutdownSafely()
    }

    override fun toString(): String {
        return "MessageSyncRunner(" +
                "channelUrl='$channelUrl', " +
                "messageSyncParamsQueue=$messageSyncParamsQueue, " +
                "runningMessageSync=$runningMessageSync" +
                ")"
    }
}
