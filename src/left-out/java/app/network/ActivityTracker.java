/*
 * Tracks whether the app is in the foreground or background from activity resume and pause
 * callbacks. Each resume or pause posts a LifecycleTask to the executor. A resume marks the state
 * foreground at once. A pause schedules a delayed check that moves it to background. The shared
 * AtomicReference state changes only between FOREGROUND and BACKGROUND through compareAndSet.
 * Listeners hear of a switch only when it really happens and autoBackgroundDetection is true.
 */
package app.network;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicReference;

import app.logging.Logger;
import app.connect.AppState;
import app.connect.ChatMain;
import util.ScheduledExecutor;

/**
 * Tracks activity lifecycle callbacks to detect whether the app is in the foreground or in the background.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks, ListenerStore {
    /**
     * Registry made with false, so forEachListener calls listeners directly on the thread that
     * runs the task.
     */
    public final ListenerRegistry listeners = new ListenerRegistry(false);
    /**
     * Starts in BACKGROUND, so the first resume succeeds in compareAndSet and sends
     * ENTER_FOREGROUND.
     */
    public final AtomicReference<AppState> state = new AtomicReference<>(AppState.BACKGROUND);
    /**
     * Executor for processing activity lifecycle events
     */
    public final ScheduledExecutor executor = new ScheduledExecutor("a-st");

    /**
     * Determines to automatically detect background
     */
    public boolean autoBackgroundDetection = true;

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    /**
     * Marks current lifecycle state to foreground.
     */
    public final void markForeground() {
        AppState current = state.get();
        Logger.log("onActivityResumedInternal. current : " + current + ", set : " + AppState.FOREGROUND);
        // Succeeds only from BACKGROUND, so a second resume in a row changes nothing and notifies
        // no one.
        boolean result = state.compareAndSet(AppState.BACKGROUND, AppState.FOREGROUND);
        synchronized (executor) {
            // Sets the same executor flag that a pause task clears, under the same lock, before it
            // schedules its background check.
            executor.setCancelled(true);
        }

        // The state has already changed above; turning detection off only suppresses the callback.
        if (!autoBackgroundDetection) {
            Logger.log("autoBackgroundDetection : " + autoBackgroundDetection);
        } else if (result) {
            listeners.forEachListener(CoreCallbacks.ENTER_FOREGROUND);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Logger.log("onActivityResumed: " + activity.getPackageName() + ":" + activity.getLocalClassName());
        // Type 0 runs markForeground on the executor thread, not on the caller's thread.
        executor.execute(new LifecycleTask(this, 0));
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Logger.log("onActivityPaused: " + activity.getPackageName() + ":" + activity.getLocalClassName());
        executor.execute(new LifecycleTask(this, 1));
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void put(@NonNull String key, @NonNull Object instance, boolean isInternal) {
        // Any instance that is not a ChatMain throws ClassCastException here.
        listeners.put(key, (ChatMain) instance, isInternal);
    }

    @Override
    public Object take(@NonNull String key) {
        return (ChatMain) listeners.take(key);
    }
}
