/*
 * Base fragment that wires Hilt injection into a fragment. It builds one component manager on
 * first use, wraps the fragment's context so lookups reach that component, and injects once on the
 * first attach. Both onAttach overloads call ensureComponentContext before generatedComponent, so
 * the wrapper exists before injection runs. getContext and onGetLayoutInflater hand out the
 * wrapped context instead of the raw activity. The injected flag keeps a second attach from
 * injecting twice.
 */
package com.calsazo.calsazo.feature.discover.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DiscoverFragment extends Fragment implements
        GeneratedComponentManager<Object> {

    /**
     * Stays null until the first ensureComponentContext call with a non-null raw context, then is
     * reused for the fragment's life.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Volatile so a manager set under the lock is seen by threads that skip the lock in the
     * unlocked null check.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids locking once set, and the inner test stops
        // two racing threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Before attach the fragment has no context unless the get-context fix is disabled.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can build injected view models, and keeps the default
        // for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the raw context at the same time the wrapper is built, so the flag and the
            // wrapper are only ever set together.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // An existing wrapper must belong to the activity passed now, so reattaching to a
        // different activity fails here instead of reusing a stale context.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((DiscoverFragment_GeneratedInjector) generatedComponent()).injectDiscoverFragment();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((DiscoverFragment_GeneratedInjector) generatedComponent()).injectDiscoverFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning onto the wrapped context lets views inflated by this fragment reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
