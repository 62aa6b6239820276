/*
 * Runs the two timer actions of the ping loop against a shared Pinger. Type 0 decides whether a
 * ping is due, sends it through pingSender and replaces the pong timer with a new task of type 1.
 * Type 1 runs when that pong timer fires and reports a timeout with error code 7 through
 * onTimeout.
 */
package app.net.policy;

import java.util.ArrayList;

import app.command.receive.PingCommand;

import app.logging.LogTag;
import app.logging.Logger;

import net.gardanex.ApiException;
import net.gardanex.ErrorCodeException;

import sdk.internal.PollingTask;
import sdk.internal.ScheduledTask;

import kotlin.jvm.internal.Intrinsics;

public final class PingerTask implements PollingTask {
    // 0: ping timer fired, 1: pong timer expired
    public final int taskType;
    public final Pinger pinger;

    public PingerTask(Pinger pinger, int taskType) {
        this.taskType = taskType;
        this.pinger = pinger;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                Pinger pinger = this.pinger;
                Intrinsics.checkNotNullParameter(pinger, "this$0");
                ArrayList arrayList = Logger.handlers;
                Logger.log(LogTag.PINGER, ">> Pinger::onTimeout(timer : " + pinger.timeoutTimer + ")");
                // getAndSet uses up a forced ping at most once. The 500 ms added to the elapsed
                // time lets a tick that comes slightly early still count. For example, with an
                // interval of 15000 and 14600 ms since lastPingTime, diff is 15100, so the ping is
                // sent.
                boolean andSet = pinger.forcePing.getAndSet(false);
                long diff = System.currentTimeMillis() - pinger.lastPingTime + 500;
                if (andSet || diff >= pinger.pingInterval) {
                    Logger.log(LogTag.PINGER, "[Pinger] sendPing(forcedPing: " + andSet + ")");
                    PingCommand pingCommand = new PingCommand(pinger.context.enabled);
                    try {
                        pinger.pingSender.invoke(pingCommand);
                    } catch (ApiException e) {
                        Logger.logError("Failed to send ping. e = " + e);
                    }
                    // Locking pinger and calling stopPongTimer first keeps at most one pong timer
                    // live. The nested synchronized call re-enters the same monitor.
                    synchronized (pinger) {
                        Logger.log(LogTag.PINGER, "++ startPongTimer() pongTimer: " + pinger.pongTimer);
                        pinger.stopPongTimer();
                        long timeout = pinger.pongTimeout;
                        pinger.pongTimer = new ScheduledTask("pong", timeout, timeout, false, new PingerTask(pinger, 1), null);
                        pinger.pongTimer.start();
                    }
                    return;
                }
                Logger.log(LogTag.PINGER, "-- skip sendPing interval=" + pinger.pingInterval + ", diff=" + diff);
                return;
            }
            default: {
                Pinger pinger = this.pinger;
                Intrinsics.checkNotNullParameter(pinger, "this$0");
                ArrayList arrayList = Logger.handlers;
                Logger.log(LogTag.PINGER, "[Pinger] sendPing timeout");
                ErrorCodeException errorCodeException = new ErrorCodeException(7, "sendPing timed out.");
                pinger.onTimeout.invoke(errorCodeException);
                return;
            }
        }
    }
}
