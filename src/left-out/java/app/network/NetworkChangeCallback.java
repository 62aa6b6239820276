package app.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import app.logging.Logger;

/**
 * A custom implementation of ConnectivityManager.NetworkCallback that listens for network changes.
 * This class defines actions to be taken when the network capabilities change or when a network is lost.
 */
public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public NetworkChangeCallback(NetworkMonitor networkMonitor) {
        this.monitor = networkMonitor;
    }

    /**
     * Called when the network capabilities change.
     *
     * @param network             The network that has changed.
     * @param networkCapabilities the new network capabilities.
     */
    @Override
    public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
        Logger.log(
                "onCapabilitiesChanged: "
                        + monitor.lastState
                        + ", hasInternet: "
                        + networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        + ", network validated: "
                        + networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        );
        // Uses the capabilities delivered with this event instead of querying ConnectivityManager
        // again.
        monitor.checkNetworkState(networkCapabilities);
    }

    /**
     * Called when the network is lost.
     *
     * @param network The network that has been lost.
     */
    @Override
    public void onLost(@NonNull Network network) {
        Logger.log("Network lost : " + network);
        // Reports disconnected directly, without checking whether another network is active. A
        // later capabilities change or broadcast can set the state back to connected.
        monitor.setConnected(false);
    }
}
