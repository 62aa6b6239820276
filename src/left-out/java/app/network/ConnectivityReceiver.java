package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * BroadcastReceiver that checks the current state of the network whenever it receives a broadcast.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final NetworkMonitor monitor;

    public ConnectivityReceiver(NetworkMonitor networkMonitor) {
        this.monitor = networkMonitor;
    }

    /**
     * Called when a broadcast is received.
     *
     * @param context The Context in which the receiver is running.
     * @param intent The Intent being received.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Passing null makes the monitor query the active network itself, because no capabilities
        // are taken from the broadcast.
        monitor.checkNetworkState(null);
    }
}
