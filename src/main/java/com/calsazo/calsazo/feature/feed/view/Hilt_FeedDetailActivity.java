/*
 * Injects the feed detail activity once its context exists: the constructor registers a listener
 * that calls injectMembers, which takes the injector from a lazily created activity component
 * manager and runs a single time. The default view model factory is swapped for one backed by the
 * same component.
 */
package com.calsazo.calsazo.feature.feed.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FeedDetailActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_FeedDetailActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor so it is in place before any context arrives; the cast
        // assumes this object is a FeedDetailActivity.
        this.addOnContextAvailableListener(new Hilt_FeedDetailActivity$1((FeedDetailActivity)this));
    }

    public final void injectMembers() {
        // The flag makes injection one-shot even if the listener fires more than once.
        if (!this.injected) {
            this.injected = true;
            FeedDetailActivity_GeneratedInjector injector = (FeedDetailActivity_GeneratedInjector) this.generatedComponent();
            FeedDetailActivity activity = (FeedDetailActivity)this;
            injector.injectFeedDetailActivity();
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked under the lock, so racing threads never build two activity component
        // managers.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
