/*
 * Connects DiscoverActivity to Hilt. The constructor registers a context-available listener, which
 * later calls inject(). inject() gets the activity component from generatedComponent(), which
 * creates an ActivityComponentManager once, casts the component to
 * DiscoverActivity_GeneratedInjector and runs its injection method. The default view-model factory
 * is wrapped by DefaultViewModelFactories, so view models requested from this activity are built
 * through Hilt.
 */
package com.calsazo.calsazo.feature.discover.view;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DiscoverActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes injection happen at most once per instance, even if the context listener fires again.
     */
    private boolean injected = false;

    public Hilt_DiscoverActivity() {
        // Casting this to DiscoverActivity means the only valid subclass is DiscoverActivity; any
        // other subclass fails here with ClassCastException.
        addOnContextAvailableListener(new DiscoverActivityContextListener((DiscoverActivity) this));
    }

    @Override public final Object generatedComponent() {
        // Checked both outside and inside the lock, so concurrent callers share one ActivityComponentManager. Once
        // the field is set, the volatile read skips locking.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory rather than replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the injection call, so an injection that throws is not tried
            // again on a later call.
            injected = true;
            DiscoverActivity_GeneratedInjector generatedComponent = (DiscoverActivity_GeneratedInjector) generatedComponent();
            DiscoverActivity activity = (DiscoverActivity) this;
            generatedComponent.injectDiscoverActivity();
        }
    }
}
