/*
 * Gives a plain dialog fragment for the habit-achieve dialog its Hilt wiring. On first attach it
 * wraps the host context in a component context, builds the fragment component manager on demand,
 * fetches the generated injector from it and calls inject once. After that, context lookups and
 * layout inflation go through that wrapper, and view-model creation goes through Hilt's fragment
 * factory.
 */
package com.calsazo.calsazo.feature.todo.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_HabitCheckAchieveDialog extends DialogFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Guards both onAttach overloads; once it is true, a re-attach skips injection.
     */
    private boolean injected;
    private final Object componentManagerLock;
    private volatile FragmentComponentManager componentManager;

    public Hilt_HabitCheckAchieveDialog(int i) {
        super(i);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This must follow super.onAttach, which gives super.getContext() the host context that
        // the wrapper is built around.
        initComponentContext();
        if(!this.injected) {
            this.injected = true;
            HabitCheckAchieveDialog_GeneratedInjector injector = (HabitCheckAchieveDialog_GeneratedInjector)this.generatedComponent();
            HabitCheckAchieveDialog dialog = (HabitCheckAchieveDialog)this;
            injector.inject();
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws when a stored wrapper belongs to another activity, as when one retained instance
        // is attached to a second activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if(!this.injected) {
            this.injected = true;
            HabitCheckAchieveDialog_GeneratedInjector injector = (HabitCheckAchieveDialog_GeneratedInjector)this.generatedComponent();
            HabitCheckAchieveDialog dialog = (HabitCheckAchieveDialog)this;
            injector.inject();
        }
    }

    /**
     * Does nothing once componentContext is set, so later calls keep the first wrapper and the
     * first reading of disableGetContextFix.
     */
    public final void initComponentContext() {
        if(this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override  // componentholder.ComponentManagerHolder
    public final Object generatedComponent() {
        // The unlocked first check keeps the common path free of locking; the second check under
        // the lock stops two racing threads from each creating a manager.
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override  // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attachment the fragment has no context unless the fix is disabled.
        if(super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Past the null check, this makes sure a wrapper exists even when getContext is called
        // before onAttach with disableGetContextFix true.
        this.initComponentContext();
        return this.componentContext;
    }

    @Override  // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory, so view models requested through it can receive
        // Hilt-provided dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override  // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle0) {
        LayoutInflater layoutInflater0 = super.onGetLayoutInflater(bundle0);
        // Views inflated through this inflater see a @@CTX bound to this dialog.
        return layoutInflater0.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater0, this));
    }
}
