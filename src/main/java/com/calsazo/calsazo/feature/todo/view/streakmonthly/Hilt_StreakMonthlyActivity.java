package com.calsazo.calsazo.feature.todo.view.streakmonthly;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_StreakMonthlyActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent() hands other threads a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_StreakMonthlyActivity() {
        super();
        // Injection waits for the context-available callback, so injected fields stay unset until
        // then.
        addOnContextAvailableListener(new Hilt_StreakMonthlyActivity$1((StreakMonthlyActivity) this));
    }

    // Lazily creates the component manager under a lock and returns its generated component.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Runs injection only once, when the context first becomes available.
    public final void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated callback never injects twice.
            injected = true;
            StreakMonthlyActivity_GeneratedInjector injector = (StreakMonthlyActivity_GeneratedInjector) generatedComponent();
            StreakMonthlyActivity activity = (StreakMonthlyActivity) this;
            injector.inject();
        }
    }
}
