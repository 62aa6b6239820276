/*
 * Base fragment that attaches dependency injection and a wrapped context to a ScheduleFragment. On
 * the first attach, ensureComponentContext() builds the wrapper, generatedComponent() lazily
 * creates the component manager, and its component is cast to ScheduleFragment_GeneratedInjector
 * before inject() runs once. getContext() and the layout inflater then expose that wrapper.
 */
package com.calsazo.calsazo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ScheduleFragment extends Fragment implements GeneratedComponentManager<Object> {
    // The context wrapper for this fragment.
    private ContextWrapper componentContext;

    // Whether getContext() keeps returning the wrapper when the fragment itself has no context.
    private boolean disableGetContextFix;

    /**
     * Written only under componentManagerLock; volatile so the unlocked null check in
     * generatedComponent() sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before inject() runs, so a later attach through either onAttach overload does not inject
     * again.
     */
    private boolean injected = false;

    public Hilt_ScheduleFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists, and the inner check stops two
        // threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context this returns null, unless disableGetContextFix was set; that flag
        // is only set alongside the wrapper, so the earlier wrapper comes back.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels for this fragment are created through
        // DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper and reads the fix flag once, from the base context at that call; later
     * calls keep both.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ScheduleFragment_GeneratedInjector injector = (ScheduleFragment_GeneratedInjector) generatedComponent();
            // Fails early if this is not a ScheduleFragment.
            ScheduleFragment fragment = (ScheduleFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A repeated attach must come from the same activity the existing wrapper was built on, or
        // checkState throws with the message below.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments " +
                        "should not be retained."
        );
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ScheduleFragment_GeneratedInjector injector = (ScheduleFragment_GeneratedInjector) generatedComponent();
            // Fails early if this is not a ScheduleFragment.
            ScheduleFragment fragment = (ScheduleFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone bound to a new context wrapper on every call and leaves the base inflater unchanged.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
