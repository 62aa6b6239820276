/*
 * Holds the init listener together with the one-count latch that setupDatabase awaits for up to 60
 * seconds after openDatabase.
 */
package app.chat.sort;

import callbacks.LifecycleListener;

import java.util.concurrent.CountDownLatch;

public final class DbInitWaiter {
    public final LifecycleListener handler;
    public final CountDownLatch latch;

    public DbInitWaiter(LifecycleListener lifecycleListener, CountDownLatch countDownLatch) {
        this.handler = lifecycleListener;
        this.latch = countDownLatch;
    }
}
