/*
 * NoteActivity's base class, which hooks Hilt injection into the activity lifecycle. The
 * constructor registers a context-available listener that calls injectIfNeeded. That method builds
 * the activity component lazily through generatedComponent() and runs inject() at most once per
 * instance. getDefaultViewModelProviderFactory passes the AppCompat default factory to Hilt's
 * activity factory as the fallback.
 */
package com.calsazo.calsazo.feature.note.view;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NoteActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked first check in generatedComponent() never sees a half-built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * This is set before inject() is called, so any later call, even one made during injection,
     * returns at once.
     */
    private boolean injected = false;

    public Hilt_NoteActivity() {
        // The cast assumes every instance is a NoteActivity; any other subclass would throw
        // ClassCastException during construction.
        addOnContextAvailableListener(new Hilt_NoteActivity$1((NoteActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        NoteActivity_GeneratedInjector injector = (NoteActivity_GeneratedInjector) generatedComponent();
        NoteActivity activity = (NoteActivity) this;
        injector.inject();
    }
}
