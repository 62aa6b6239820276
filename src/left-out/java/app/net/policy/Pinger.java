/*
 * Holds the state that the ping loop shares across timer threads: the interval, the pong deadline,
 * the callbacks that send a ping and report a timeout, and the live pong timer. PingerTask reads
 * and updates this state each time a timer fires.
 */
package app.net.policy;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.chat.CallbackDispatcher;
import app.connect.SdkClient;
import app.logging.LogTag;
import app.logging.Logger;
import app.realtime.CommandForwarder;

import sdk.internal.ScheduledTask;

import kotlin.jvm.internal.Intrinsics;

import functions.Function1;

public final class Pinger {
    public final SdkClient context;
    /**
     * Starts true, so the first timer tick sends a ping whatever the elapsed time. That tick
     * clears it with getAndSet.
     */
    public final AtomicBoolean forcePing;

    public long lastPingTime;

    public final int pingInterval;

    public final Function1 pingSender;
    public final int pongTimeout;
    public ScheduledTask pongTimer;
    public final Function1 onTimeout;
    public ScheduledTask timeoutTimer;

    public Pinger(SdkClient context, int pingInterval, int pongTimeout, CommandForwarder pingSender, CallbackDispatcher onTimeout) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.pingInterval = pingInterval;
        this.pongTimeout = pongTimeout;
        this.pingSender = pingSender;
        this.onTimeout = onTimeout;
        this.forcePing = new AtomicBoolean(true);
    }

    /**
     * Synchronized so that cancelling and clearing pongTimer cannot interleave with PingerTask
     * replacing it. cancel(true) stops a pending pong deadline before it can report a timeout.
     */
    public final synchronized void stopPongTimer() {
        ArrayList arrayList = Logger.handlers;
        Logger.log(LogTag.PINGER, "++ stopPongTimer() pongTimer: " + this.pongTimer);
        ScheduledTask scheduledTask = this.pongTimer;
        if (scheduledTask != null) {
            scheduledTask.cancel(true);
        }
        this.pongTimer = null;
    }
}
