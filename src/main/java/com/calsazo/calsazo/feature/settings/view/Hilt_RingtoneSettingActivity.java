/*
 * Hilt base class for RingtoneSettingActivity. Its constructor adds a context-available listener
 * that invokes injectIfNeeded, which obtains the activity component through generatedComponent and
 * injects once, guarded by a flag. The manager behind generatedComponent is created lazily under a
 * lock, with a re-check on a volatile field, so racing callers get the same one. ViewModels come
 * from Hilt's activity factory, layered on the default.
 */
package com.calsazo.calsazo.feature.settings.view;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RingtoneSettingActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_RingtoneSettingActivity() {
        addOnContextAvailableListener(new Hilt_RingtoneSettingActivity$1((RingtoneSettingActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set ahead of inject(), so a throwing inject() is never run a second time.
            this.injected = true;
            ((RingtoneSettingActivity_GeneratedInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
