/*
 * Base activity that sets up dependency injection for a backup-and-restore screen. The constructor
 * registers a listener, so inject runs once the activity's context becomes available. inject
 * lazily builds the activity component through generatedComponent and then asks it to perform
 * injection. ViewModels are created through a factory that wraps the default one.
 */
package com.calsazo.calsazo.feature.settings.view;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.appcompat.app.AppCompatActivity;


public abstract class Hilt_BackupAndRestoreActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set to true on the first inject call, so later calls return without injecting again.
     */
    private boolean injected = false;

    public Hilt_BackupAndRestoreActivity() {
        addOnContextAvailableListener(new BackupAndRestoreContextListener((BackupAndRestoreActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            Object componentManagerLock;
            componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to the wrapping factory, so the activity's component takes
        // part in creating ViewModels.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before injecting, so a second callback on the same instance does
            // nothing.
            injected = true;
            BackupAndRestoreActivity_GeneratedInjector injector = (BackupAndRestoreActivity_GeneratedInjector) generatedComponent();
            BackupAndRestoreActivity activity = (BackupAndRestoreActivity) this;
            injector.injectBackupAndRestoreActivity();
        }
    }
}
