/*
 * Serves as the base activity for DreamDetailActivity, supplying its dependency component and
 * view-model factory through Hilt. The constructor registers a context-available listener that
 * calls inject, which gets the component from generatedComponent and hands it to the injector. The
 * component manager is created on first use and shared by both paths.
 * getDefaultViewModelProviderFactory wraps the superclass factory with Hilt's activity factory.
 */
package com.calsazo.calsazo.feature.dream.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DreamDetailActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Stays null until the first generatedComponent call; being volatile lets other threads see
     * the fully built manager after the unlocked check.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    public Hilt_DreamDetailActivity() {
        super();
        // Runs injection once a context is attached, not during construction.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Checked twice, the second time under the lock, so only one manager is ever built.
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
        // Passes the superclass factory as the delegate that Hilt's activity factory builds on.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The flag makes injection run at most once per instance.
        if (injected) {
            return;
        }
        injected = true;
        // The cast requires the component to implement this injector interface.
        DreamDetailActivity_GeneratedInjector injector = (DreamDetailActivity_GeneratedInjector) generatedComponent();
        DreamDetailActivity activity = (DreamDetailActivity) this;
        injector.injectDreamDetailActivity();
    }
}
