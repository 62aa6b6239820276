/*
 * Base activity that sets up Hilt field injection. The constructor registers a context-available
 * listener that calls inject(), and inject() casts the lazily built component from
 * generatedComponent() to the injector. The same component manager backs the default ViewModel
 * factory, so injection and ViewModel creation share one ActivityComponentManager per activity
 * instance.
 */
package com.calsazo.calsazo.feature.dream.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DreamAddActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the double-checked creation in generatedComponent() makes a fully
     * constructed manager visible to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    public Hilt_DreamAddActivity() {
        super();
        // ComponentActivity dispatches this callback during onCreate, so injection happens once
        // the activity has a context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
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
        // Wraps the superclass default factory so that ViewModels requested through this activity
        // can come from the Hilt component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The flag makes any repeated callback a no-op, so the injector runs at most once per
        // instance.
        if (injected) {
            return;
        }
        injected = true;
        DreamAddActivity_GeneratedInjector injector = (DreamAddActivity_GeneratedInjector) generatedComponent();
        DreamAddActivity activity = (DreamAddActivity) this;
        injector.injectDreamAddActivity();
    }
}
