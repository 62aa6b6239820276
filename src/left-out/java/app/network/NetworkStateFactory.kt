/*
 * Provides factory lambdas that build a new NetworkChangeCallback or ConnectivityReceiver, bound
 * to the NetworkWrapperHelper, on every call, so repeated calls never share an instance.
 */
package app.network

private fun buildNetworkCallback(helper: NetworkWrapperHelper) = {
    NetworkChangeCallback(helper)
}

private fun buildConnectivityReceiver(helper: NetworkWrapperHelper) = {
    ConnectivityReceiver(helper)
}

internal val NetworkWrapperHelper.callback: () -> NetworkChangeCallback
    get() {
        return buildNetworkCallback(this)
    }

internal val NetworkWrapperHelper.connectivity: () -> ConnectivityReceiver
    get() {
        return buildConnectivityReceiver(this)
    }
