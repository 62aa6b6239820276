/*
 * Base activity that wires Hilt injection into the activity's startup. The constructor registers a
 * context-available callback that calls injectIfNeeded, which builds the component on first use
 * and runs the injector. The default ViewModel factory is wrapped by Hilt's activity factory so
 * ViewModels can receive injected dependencies.
 */
package com.calsazo.calsazo.feature.todo.view.sort;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SortGoalActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Created lazily in generatedComponent. Being volatile, a thread that reads it as non-null
     * outside the lock also sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_SortGoalActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SortGoalActivity.this.injectIfNeeded();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each building one.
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

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            SortGoalActivity_GeneratedInjector injector = (SortGoalActivity_GeneratedInjector) generatedComponent();
            SortGoalActivity activity = (SortGoalActivity) this;
            injector.inject();
        }
    }
}
