package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import sdk.internal.ScheduledTask;

public final class NetworkMonitor implements ListenerStore {
    public final ConnectivityManager connectivityManager;
    public boolean registered;
    public long retryDelay = 10000;
    public final ListenerRegistry listeners = new ListenerRegistry(false);
    public ScheduledTask retryTask;
    /**
     * null until the first check. Any true or false differs from null, so the first check always
     * notifies listeners.
     */
    public Boolean lastState;
    public final long timeoutMs = 10000;

    public final ln.m_2 networkCallback = new ln.m_2(
            new NetworkStateFactory(this, 0)
    );

    public NetworkMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    /**
     * Sets the new network state and notifies listeners if the state has changed.
     *
     * @param isConnected the new network state (null, true, or false)
     */
    public final void setConnected(Boolean isConnected) {
        // Listeners hear only about changes. Setting null records the state without notifying, so
        // the next true or false is broadcast even if it matches the value from before the null.
        if (!Intrinsics.areEqual(lastState, isConnected)) {
            lastState = isConnected;
            if (isConnected != null) {
                if (isConnected) {
                    Logger.log("broadcastNetworkConnected");
                    listeners.forEachListener(CoreCallbacks.NETWORK_CONNECTED);
                } else {
                    Logger.log("broadcastNetworkDisconnected");
                    listeners.forEachListener(CoreCallbacks.NETWORK_DISCONNECTED);
                }

            }
        }
    }

    /**
     * Checks the current network state, either using the provided capabilities or by querying the active network.
     */
    public final void checkNetworkState(NetworkCapabilities networkCapabilities) {
        Logger.log("checkNetworkState. current state: " + lastState);
        boolean isConnected;
        if (networkCapabilities != null) {
            // Connected needs both INTERNET and VALIDATED, so a network with internet that is not
            // yet validated counts as disconnected.
            isConnected = hasInternetAndValidatedCapability(networkCapabilities);
        } else {
            Network network = connectivityManager.getActiveNetwork();
            // No active network, or no capabilities for it, counts as disconnected.
            if (network == null) {
                isConnected = false;
            } else {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                isConnected = capabilities != null && hasInternetAndValidatedCapability(capabilities);
            }
        }

        this.setConnected(isConnected);
    }

    /**
     * Registers a network callback to monitor network changes.
     * It first tries to unregister any existing callback and then registers a new one.
     * If the registration fails, it retries after a delay.
     *
     * @param context the context used for network monitoring
     */
    public final void registerNetworkCallback(@NonNull Context context) {
        ln.m_2 callbackLazy = this.networkCallback;
        Intrinsics.checkNotNullParameter(context, "context");

        Logger.log("registerNetworkCallback");
        // Unregistering first lets this method run again with the same callback instance, which
        // ConnectivityManager rejects while it is still registered. Unregistering a callback that
        // isn't registered throws; that is logged and ignored.
        try {
            this.connectivityManager.unregisterNetworkCallback((NetworkChangeCallback) callbackLazy.getValue());
        } catch (Throwable e) {
            Logger.log("unregister fails: " + e.getMessage());
        }

        try {
            Logger.log("registerDefaultNetworkCallback");
            this.connectivityManager.registerDefaultNetworkCallback((NetworkChangeCallback) callbackLazy.getValue());
            this.registered = true;
            // A successful registration ends any pending retry.
            ScheduledTask currRetry = this.retryTask;
            if (currRetry != null) {
                currRetry.cancel(true);
            }

            this.retryTask = null;
        } catch (SecurityException se) {
            Logger.error("NetworkCallback register fails: " + se.getMessage() + ". Auto-reconnection may not work.");
        } catch (Throwable t) {
            Logger.error("NetworkCallback register fails: " + t.getMessage() + ". Auto-reconnection may not work.");
        }

        // registered is never set back to false here, so once an attempt has succeeded, later
        // failures don't schedule a retry.
        if (!this.registered) {
            Logger.log("registerNetworkCallback. register failed");
            // The previous retry is cancelled before a new one starts, so at most one retry task
            // is kept. retryDelay, 10000 ms by default, is passed as both time arguments.
            ScheduledTask currRetry = this.retryTask;
            if (currRetry != null) {
                currRetry.cancel(true);
            }

            long scheduleTime = this.retryDelay;
            (this.retryTask = new ScheduledTask("a", scheduleTime, scheduleTime, false,
                    new androidx.fragment.app.f_2(this, 18, context), null)).start();
        }

    }

    /**
     * Checks if the provided network capabilities indicate that the network has internet access
     * and that the capability has been validated.
     *
     * @param capabilities the network capabilities to check
     * @return true if the network has internet access and validated capabilities, false otherwise
     */
    private boolean hasInternetAndValidatedCapability(NetworkCapabilities capabilities) {
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    @Override
    public void put(String key, Object value, boolean isInternal) {
        // value must be a MessageRouter, or ClassCastException is thrown before the registry
        // changes.
        listeners.put(key, (MessageRouter) value, isInternal);
    }

    @Override
    public Object take(String key) {
        return (MessageRouter) listeners.take(key);
    }
}
