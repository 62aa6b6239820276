/*
 * Runs one step of foreground and background tracking for an ActivityTracker on its executor. The
 * step is chosen by type. A resume marks foreground. A pause clears the cancelled flag and
 * schedules a type 2 task 500 ms later. That task moves FOREGROUND to BACKGROUND and notifies
 * listeners when detection is on.
 */
package app.network;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import app.logging.Logger;
import app.connect.AppState;

public final class LifecycleTask implements Runnable {
    // 0: activity resumed, 1: activity paused (schedules the background check), other: background check
    public final int type;
    public final ActivityTracker owner;

    public LifecycleTask(@NonNull ActivityTracker owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                owner.markForeground();
                return;
            case 1:
                synchronized (owner.executor) {
                    owner.executor.setCancelled(false);
                }
                // The new task carries the same owner; its type 2 falls to the default branch.
                owner.executor.schedule(new LifecycleTask(owner, 2), 500, TimeUnit.MILLISECONDS);
                return;
            default:
                AppState current = owner.state.get();

                Logger.log("onActivityPausedInternal. current : " + current + ", set : " + AppState.BACKGROUND);

                // Fails if the state is already BACKGROUND, so repeated checks send
                // ENTER_BACKGROUND once.
                boolean result = owner.state.compareAndSet(AppState.FOREGROUND, AppState.BACKGROUND);
                if (!owner.autoBackgroundDetection) {
                    Logger.log("getAutoBackgroundDetection() : " + owner.autoBackgroundDetection);
                } else if (result) {
                    owner.listeners.forEachListener(CoreCallbacks.ENTER_BACKGROUND);
                }
        }
    }
}
