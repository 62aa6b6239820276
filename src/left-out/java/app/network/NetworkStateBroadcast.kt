/*
 * Turns connectivity and app-lifecycle changes into events on the ChatMain command queue. The
 * companion extensions hand out lambdas that call the private handlers. The network ones take a
 * MessageRouter and cast it to ChatMain, so any other router throws ClassCastException. Each
 * handler logs and then skips dispatch when the config has no session and there is no connection
 * state manager; otherwise it dispatches through EventDispatcher. The background and foreground
 * handlers set config.enabled before that check, so the flag changes even when no event is sent.
 */
package app.network

import app.connect.ChatMain
import app.event.EventDispatcher
import app.event.EnterBackgroundEvent
import app.event.EnterForegroundEvent
import app.event.NetworkConnectedEvent
import app.event.NetworkDisconnectedEvent
import app.logging.Logger

/**
 * Lambdas broadcast to listeners
 * on connection and app state changes.
 */

/** Broadcast network disconnected */
private fun ChatMain.onNetworkDisconnected() {
    Logger.devFormat("onNetworkDisconnected")
    if (config.hasNoSession() && connectionStateManager == null) return
    EventDispatcher.dispatch(
        commandQueue,
        NetworkDisconnectedEvent
    )
}

/** Broadcast network connected */
private fun ChatMain.onNetworkConnected() {
    Logger.devFormat("onNetworkConnected")
    if (config.hasNoSession() && connectionStateManager == null) return
    // With a session but no manager this still dispatches, and the event then carries false.
    EventDispatcher.dispatch(
        commandQueue,
        NetworkConnectedEvent(connectionStateManager != null)
    )
}

/** Broadcast entering the background */
private fun ChatMain.onEnterBackground() {
    Logger.devFormat("onEnterBackground")
    config.enabled = false
    if (config.hasNoSession() && connectionStateManager == null) return
    EventDispatcher.dispatch(
        commandQueue,
        EnterBackgroundEvent
    )

}

/** Broadcast entering the foreground */
private fun ChatMain.onEnterForeground() {
    Logger.devFormat("onEnterForeground")
    config.enabled = true
    if (config.hasNoSession() && connectionStateManager == null) return
    EventDispatcher.dispatch(
        commandQueue,
        EnterForegroundEvent(connectionStateManager != null)
    )
}

private val NetworkEvent2String = { event: NetworkEvent ->
    event.toString()
}

/**
 * Joins a pair as key=value, e.g. ("a", "b") gives a=b.
 */
private val Pair2String = { pair: Pair<String, String> ->
    "${pair.first}=${pair.second}"
}

internal val NetworkStateBroadcast.Companion.enterBackground: (ChatMain) -> Unit
    get() {
        return {
            it.onEnterBackground()
        }
    }

internal val NetworkStateBroadcast.Companion.enterForeground: (ChatMain) -> Unit
    get() {
        return {
            it.onEnterForeground()
        }
    }

internal val NetworkStateBroadcast.Companion.networkConnected: (MessageRouter) -> Unit
    get() {
        return {
            (it as ChatMain).onNetworkConnected()
        }
    }

internal val NetworkStateBroadcast.Companion.networkDisconnected: (MessageRouter) -> Unit
    get() {
        return {
            (it as ChatMain).onNetworkDisconnected()
        }
    }

internal val NetworkStateBroadcast.Companion.networkEvent2String: (NetworkEvent) -> String
    get() {
        return NetworkEvent2String
    }

internal val NetworkStateBroadcast.Companion.pair2String: (Pair<String, String>) -> String
    get() {
        return Pair2String
    }
/**
 * A fun interface that takes and returns Any; its empty companion is the receiver the extension
 * properties above attach to.
 */
internal fun interface NetworkStateBroadcast {
    operator fun invoke(data: Any): Any

    companion object
}
