/*
 * Forms the base activity for FeedDreamActivity, wiring Hilt injection and the default view-model
 * factory. Construction registers a listener whose callback runs inject once a context exists.
 * inject reads the component through generatedComponent, which builds the shared
 * ActivityComponentManager on first use, and then calls the injector.
 * getDefaultViewModelProviderFactory layers Hilt's activity factory over the superclass one.
 */
package com.calsazo.calsazo.feature.feed.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FeedDreamActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the component is fetched, so it stays true even if fetching or injecting throws,
     * and inject is not retried.
     */
    private boolean injected = false;

    public Hilt_FeedDreamActivity() {
        super();
        // The constructor has no context yet, so injection waits for this callback.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field yields a single manager under concurrent
        // first calls.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Returns early so a second callback does not inject again.
        if (injected) {
            return;
        }
        injected = true;
        // Casting requires the component to implement FeedDreamActivity_GeneratedInjector, or a
        // ClassCastException is thrown.
        FeedDreamActivity_GeneratedInjector injector = (FeedDreamActivity_GeneratedInjector) generatedComponent();
        FeedDreamActivity activity = (FeedDreamActivity) this;
        injector.injectMembers();
    }
}
