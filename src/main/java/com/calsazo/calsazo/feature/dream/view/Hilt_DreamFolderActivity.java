/*
 * Base activity that injects itself through Hilt. A context-available listener calls inject(),
 * which gets the activity component from generatedComponent() and passes this activity to
 * injectDreamFolderActivity. The ViewModel factory is wrapped by DefaultViewModelFactories using
 * the same activity.
 */
package com.calsazo.calsazo.feature.dream.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DreamFolderActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile, paired with the double-checked lock below, so other threads never see a partially
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    public Hilt_DreamFolderActivity() {
        super();
        // ComponentActivity calls this during onCreate, once a context exists for the component to
        // use.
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
            // Only the first caller creates the manager. Later callers find it non-null and return
            // the cached component without locking.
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
        // Makes inject() idempotent, so the injector runs at most once per activity instance.
        if (injected) {
            return;
        }
        injected = true;
        ((DreamFolderActivity_GeneratedInjector) generatedComponent()).injectDreamFolderActivity((DreamFolderActivity) this);
    }
}
