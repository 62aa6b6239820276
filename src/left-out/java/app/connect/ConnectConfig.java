/*
 * Holds one fixed set of connection settings, all assigned in the no-argument constructor: enabled
 * on, UI-thread mode, four timing values and a retry policy built from LazyDefaults.
 */
package app.connect;

import app.chat.sort.InvocationThread;

import ln.m_2;

public final class ConnectConfig {
    public final boolean enabled;
    public final InvocationThread threadMode;
    public final long initialDelay, maxDelay, timeout, interval;
    public final m_2 retryPolicy;

    public ConnectConfig() {
        this.enabled = true;
        this.threadMode = InvocationThread.UI_THREAD;
        this.initialDelay = 10L;
        this.maxDelay = 1000L;
        this.timeout = 30L;
        this.interval = 60L;
        this.retryPolicy = new m_2(LazyDefaults.RETRY_POLICY);
    }
}
