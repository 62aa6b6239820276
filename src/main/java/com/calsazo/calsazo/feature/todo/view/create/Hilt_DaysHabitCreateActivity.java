/*
 * Base class for DaysHabitCreateActivity that performs its Hilt injection. The constructor
 * registers a listener, so injectActivity runs as soon as the activity's context exists.
 * injectActivity gets the component from generatedComponent and casts it to the injector type. The
 * default ViewModel factory is wrapped so Hilt view models can be built.
 */
package com.calsazo.calsazo.feature.todo.view.create;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DaysHabitCreateActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Flipped before injecting, so the injector runs at most once per instance even if the
     * listener fires again.
     */
    private boolean injected = false;

    public Hilt_DaysHabitCreateActivity() {
        // Registering in the constructor ties injection to the first moment a context exists,
        // rather than to any subclass code.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so only one ActivityComponentManager is ever created.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectActivity() {
        if (!injected) {
            injected = true;
            // Builds the ActivityComponentManager on first use if nothing has yet.
            DaysHabitCreateActivity_GeneratedInjector injector = (DaysHabitCreateActivity_GeneratedInjector) generatedComponent();
            DaysHabitCreateActivity activity = (DaysHabitCreateActivity) this;
            injector.injectDaysHabitCreateActivity();
        }
    }
}
