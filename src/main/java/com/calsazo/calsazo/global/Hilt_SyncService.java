/*
 * Injects the dependencies of SyncService once, in onCreate, before the platform's own onCreate
 * runs. The component comes from a ServiceComponentManager that is built on first use.
 */
package com.calsazo.calsazo.global;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SyncService extends Service implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that sees the field non-null outside the lock also sees a fully built
     * manager.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock, so two threads that both passed the first check
                // build only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Service
    public void onCreate() {
        // The flag keeps a repeated onCreate on the same instance from injecting a second time.
        if (!this.injected) {
            this.injected = true;
            ((SyncService_GeneratedInjector) generatedComponent()).injectSyncService((SyncService) this);
        }
        super.onCreate();
    }
}
