/*
 * Base activity that injects its Hilt dependencies. The constructor registers a listener that
 * calls inject once the activity's context becomes available. inject builds the component manager
 * on first use and injects only if the injected flag is still false.
 */
package com.calsazo.calsazo.feature.profile.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_TagEditActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_TagEditActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Same double-checked locking as the fragment: only the first caller creates the
            // manager, and later callers skip the lock.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Guard so repeated calls, direct or from the listener, inject only once.
        if (!injected) {
            injected = true;
            ((TagEditActivity_GeneratedInjector) generatedComponent()).injectTagEditActivity();
        }
    }
}
